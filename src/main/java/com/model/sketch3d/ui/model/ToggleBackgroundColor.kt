package com.model.sketch3d.ui.model

import android.graphics.Color
import android.view.View
import com.threed.jpct.Texture
import com.threed.jpct.TextureManager
import app.scene.ModelRenderer

class ToggleBackgroundColor(val activity: ModelExhibitionActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Steps through brushColors and wraps to the start; with 3 colors, index 2 goes to 0.
        val index = (activity.brushColors.indexOf(activity.renderer?.backgroundColor) + 1) % activity.brushColors.size
        val str = activity.brushColors[index]
        activity.renderer?.apply {
            backgroundColor = str
            val color = Color.parseColor(str)
            // Weighted luminance from 0 to 255; #000000 gives 0, so it gets a white ground, and
            // #FFFFFF gives 255, so it gets a black one.
            val luminance =
                0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
            // Dark backgrounds get a white ground texture, light ones a black one
            val texture = Texture(
                ModelRenderer.createGridBitmap(if (luminance < 128) Color.WHITE else Color.BLACK),
                true
            ).apply {
                setMipmap(false)
            }
            if (TextureManager.e().b("groundTexture")) {
                TextureManager.e().i("groundTexture", texture)
            } else {
                TextureManager.e().a("groundTexture", texture)
            }
        }
    }
}
