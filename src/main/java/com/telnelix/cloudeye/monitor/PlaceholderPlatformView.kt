package com.telnelix.cloudeye.monitor

import android.content.Context
import android.graphics.Color
import android.view.View
import io.flutter.plugin.platform.PlatformView

/**
 * Shown in place of a player when the view's arguments name no device.
 */
class PlaceholderPlatformView(context: Context) : PlatformView {
    private val view = View(context).apply { setBackgroundColor(Color.BLACK) }

    override fun getView(): View = view

    override fun dispose() {}
}
