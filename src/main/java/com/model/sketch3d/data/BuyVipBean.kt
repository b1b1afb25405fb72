/*
 * Immutable data record whose children list holds BuyVipChildren entries; several fields are typed
 * Any, so callers must cast or check them before use.
 */
package com.model.sketch3d.data

data class BuyVipBean(
    val children: List<BuyVipChildren>,
    val code: String,
    val content: Any,
    val cover: Any,
    val createTime: String,
    val createUserId: Long,
    val customEr: Any,
    val customYi: Any,
    val id: Long,
    val isDelete: Boolean,
    val orderNo: Int,
    val pid: Long,
    val remark: Any,
    val status: Int,
    val updateTime: Any,
    val updateUserId: Any,
    val value: String
)
