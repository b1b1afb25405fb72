/*
 * Data record for one nested entry; only isSelect is mutable and defaults to false, and as a
 * constructor property it counts in equals, hashCode and copy.
 */
package com.model.sketch3d.data

data class BuyVipChildren(
    val children: List<Any>,
    val code: String,
    val content: String?,
    val cover: String?,
    val createTime: String,
    val createUserId: Long,
    val customEr: Any,
    val customYi: String?,
    val id: Long,
    val isDelete: Boolean,
    val orderNo: Int,
    val pid: Long,
    val remark: Any,
    val status: Int,
    val updateTime: String,
    val updateUserId: Long,
    val value: String,
    var isSelect: Boolean = false,
)
