/*
 * Holds one model record, which can hold further records of the same type through children, a list
 * or null.
 */
package com.model.sketch3d.data

/**
 * Only version and isUnfold can change after creation, and isUnfold is true unless a value is
 * passed.
 */
data class ModelBean(
    val bizFile: String,
    val brief: String,
    val chargeType: Int,
    val children: List<ModelBean>?,
    val cover: String,
    val createTime: String,
    val createUserId: Long,
    val id: String,
    val isDelete: Boolean,
    val isTop: Int,
    val manikinType: Int,
    val orderNo: Int,
    val pid: String,
    val remark: String,
    val status: Int,
    val tenantId: Long,
    val title: String,
    val updateTime: String,
    val updateUserId: Long,
    val isSc: Int,
    val scId: String,
    var version: String?,
    var isUnfold: Boolean = true
)
