/*
 * Holds one information record as an immutable data class, so equals, hashCode and copy work over
 * all twenty-two properties.
 */
package com.model.sketch3d.data

/**
 * Only videoFile and videoUrl accept null, while remark, updateTime and updateUserId take any
 * non-null value.
 */
data class InformationBean(
    val brief: String,
    val content: String,
    val cover: String,
    val createTime: String,
    val createUserId: Long,
    val id: String,
    val isDelete: Boolean,
    val isTop: Int,
    val manikinId: String,
    val orderNo: Int,
    val remark: Any,
    val status: Int,
    val tenantId: Long,
    val title: String,
    val type: Int,
    val updateTime: Any,
    val updateUserId: Any,
    val videoFile: String?,
    val videoUrl: String?,
    val viewsNumber: Int,
    val isSc: Int,
    val scId: String
)
