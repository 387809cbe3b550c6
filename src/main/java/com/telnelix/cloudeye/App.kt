/*
 * Initializes the shared application context holder when the process starts.
 */
package com.telnelix.cloudeye

import android.app.Application
import app.AppContextHolder

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.getInstance().init(this)
    }
}
