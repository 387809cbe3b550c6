package com.telnelix.cloudeye.util

import android.util.Log

/**
 * The app's log, over android.util.Log; each call takes a tag and a message.
 */
object AppLogger {
    fun log(tag: String, msg: String) = info(tag, msg)

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun d(tag: String, msg: String) = debug(tag, msg)

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
