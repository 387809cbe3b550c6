/*
 * View and Context helpers for a one-shot layout callback, rounded-corner clipping and dp-to-pixel
 * conversion.
 */
package com.telnelix.cloudeye.util

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver

fun View.runOnceOnGlobalLayout(block: (view: View) -> Unit) {
    val view = this
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first means block runs once, on the first layout pass after
            // registration.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            block(view)
        }

    })
}

fun View.setRoundedOutline(cornerRadius: Float) {
    outlineProvider = object : ViewOutlineProvider() {  // 自定义outline provider
        override fun getOutline(view: View, outline: Outline) {  // 通过viewOutlinesProvider 返回outline来设置View形状
            // Reads the size each time the outline is queried, so corners follow resizing.
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
        }
    }
    clipToOutline = true  // 设置clipToOutline属性
}

/**
 * For example, 8 dp at density 2.0 gives 16.0 px.
 */
fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density
