/*
 * Private extension whose only step is suspending through waitBriefly.
 */
package com.model.sketch3d.ui.model

private suspend fun ModelExhibitionActivity.activityLoadStep() {
    waitBriefly()
}
