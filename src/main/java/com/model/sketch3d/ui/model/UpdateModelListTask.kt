/*
 * Submits models to the list adapter's differ; an empty list is ignored, so the current contents
 * stay.
 */
package com.model.sketch3d.ui.model

import com.model.sketch3d.data.ModelBean

internal fun updateModelListTask(modelList: List<ModelBean>, activity: ModelListActivity) {
    if (modelList.isNotEmpty()) {
        activity.adapter?.differ?.submitList(modelList)
    }
}
