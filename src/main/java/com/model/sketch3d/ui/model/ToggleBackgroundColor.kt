/*
 * Click handler that moves the renderer's background to the next color in the activity's list. It
 * then rebuilds the ground grid texture so the grid contrasts with the new color.
 */
package com.model.sketch3d.ui.model

import android.graphics.Color
import android.view.View
import com.threed.jpct.Texture
import com.threed.jpct.TextureManager
import app.scene.ModelRenderer

class ToggleBackgroundColor(val activity: ModelExhibitionActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Steps through backgroundColors and wraps to the start; with 4 colors, index 3 goes to 0.
        val index = (activity.backgroundColors.indexOf(activity.renderer?.backgroundColor) + 1) % activity.backgroundColors.size
        val str = activity.backgroundColors[index]
        activity.renderer?.apply {
            backgroundColor = str
            val color = Color.parseColor(str)
            // Weighted brightness on a 0 to 255 scale. For example, #808080 gives 128, which is
            // not below 128, so it gets a black grid.
            val luminance =
                0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
            // Dark backgrounds get a white ground texture, light ones a black one
            val texture = Texture(
                ModelRenderer.createGridBitmap(if (luminance < 128) Color.WHITE else Color.BLACK),
                true
            ).apply {
                setMipmap(false)
            }
            // Replaces the texture when the name is already registered and adds it only the first
            // time.
            if (TextureManager.getInstance().containsTexture("groundTexture")) {
                TextureManager.getInstance().replaceTexture("groundTexture", texture)
            } else {
                TextureManager.getInstance().addTexture("groundTexture", texture)
            }
        }
    }
}
