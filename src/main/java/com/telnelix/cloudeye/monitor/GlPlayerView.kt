package com.telnelix.cloudeye.monitor

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

/**
 * Draws the video into a SurfaceView and hands on its SurfaceHolder.
 */
class GlPlayerView(context: Context) : SimplePlayerView(context) {
    private val surfaceView = SurfaceView(context)

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceListener?.invoke(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })
        addChild(surfaceView)
    }

    override fun getChildView(): View = surfaceView
}
