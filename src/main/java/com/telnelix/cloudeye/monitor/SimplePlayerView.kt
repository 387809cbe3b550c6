package com.telnelix.cloudeye.monitor

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * A frame around the view that the player draws into. It reports the drawing surface once it is
 * available and keeps the video's aspect ratio inside the frame.
 */
abstract class SimplePlayerView(context: Context) : FrameLayout(context) {
    protected var surfaceListener: ((surface: Any) -> Unit)? = null
    private var onLayoutInited: (() -> Unit)? = null
    private var videoWidth = 0.0
    private var videoHeight = 0.0

    abstract fun getChildView(): View

    fun setOnSurfaceAvailable(block: (surface: Any) -> Unit) {
        surfaceListener = block
    }

    fun setOnLayoutInited(block: () -> Unit) {
        onLayoutInited = block
    }

    protected fun addChild(child: View) {
        addView(child, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setVideoSize(width: Double, height: Double) {
        videoWidth = width
        videoHeight = height
        fitChild()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed && width > 0 && height > 0) {
            onLayoutInited?.invoke()
            onLayoutInited = null
            post { fitChild() }
        }
    }

    private fun fitChild() {
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) return
        val scale = minOf(width / videoWidth, height / videoHeight)
        val params = getChildView().layoutParams as LayoutParams
        params.width = (videoWidth * scale).toInt()
        params.height = (videoHeight * scale).toInt()
        getChildView().layoutParams = params
    }
}
