package com.model.sketch3d.data

/**
 * 模型列表的条目：分组标题或模型卡片
 */
sealed class ModelListItem {

    /** 分组标题 */
    data class GroupTitle(
        val id: String,
        val title: String,
    ) : ModelListItem()

    /**
     * 模型卡片
     * @param groupPosition 该卡片所属分组的位置
     */
    data class ModelCard(
        val model: ModelBean,
        val groupPosition: Int
    ) : ModelListItem()

}
