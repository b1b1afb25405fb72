/*
 * Holds one collect record as an immutable data class, tying a user id to a project id and a
 * project object that may be null.
 */
package com.model.sketch3d.data

data class CollectBean(
    val collectType: Int,
    val createTime: String,
    val createUserId: Any,
    val id: String,
    val infoType: Int,
    val isDelete: Boolean,
    val orderNo: Int,
    val project: Project?,
    val projectId: String,
    val status: Int,
    val tenantId: Any,
    val updateTime: Any,
    val updateUserId: Any,
    val userId: String
)
