/*
 * A read-only category node that nests further nodes through children and derives three flags from
 * its own fields.
 */
package com.model.sketch3d.data

data class ArCategoryBean(
    val pid: Long,
    val title: String,
    val brief: String?,
    val version: String?,
    val cover: String,
    val bizFile: String?,
    val manikinType: Int,
    val chargeType: Int,
    val isTop: Int,
    val orderNo: Int,
    val status: Int,
    val remark: String?,
    val children: List<ArCategoryBean>?,
    val isSc: Int,
    val scId: Long,
    val tenantId: Long,
    val createTime: String,
    val updateTime: String,
    val createUserId: Long,
    val updateUserId: Long,
    val isDelete: Boolean,
    val id: Long
) {
    /**
     * A pid of 0 means the node has no parent.
     */
    val isTopLevel: Boolean get() = pid == 0L
    /**
     * Null children gives 0, the same as an empty list.
     */
    val childCount: Int get() = children?.size ?: 0
    /**
     * Only chargeType 1 gives true; 0 or 2 give false.
     */
    val isVipContent: Boolean get() = chargeType == 1
}
