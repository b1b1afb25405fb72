/*
 * Holds one issue record, in which only isUnfold is mutable; it defaults to false and still counts
 * in equality.
 */
package com.model.sketch3d.data

data class IssueBean(
    val createTime: String,
    val id: Long,
    val orderNo: Int,
    val requestParam: String,
    val status: Int,
    val title: String,
    var isUnfold: Boolean = false
)
