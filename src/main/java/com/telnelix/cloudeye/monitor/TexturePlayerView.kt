package com.telnelix.cloudeye.monitor

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View

/**
 * Draws the video into a TextureView and hands on its SurfaceTexture.
 */
class TexturePlayerView(context: Context) : SimplePlayerView(context) {
    private val textureView = TextureView(context)

    init {
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                surfaceListener?.invoke(surface)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        addChild(textureView)
    }

    override fun getChildView(): View = textureView
}
