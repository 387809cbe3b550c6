package com.telnelix.cloudeye.base

import event.AppEvent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.telnelix.cloudeye.thirdparty.EventBusObserver
import event.TextEvent
import app.AppContextHolder

/**
 * The activity's UI helper: events from the bus run through its EventBusObserver, so they are held
 * while the activity is paused; a TextEvent becomes a toast.
 */
class UiAssistant {
    private val observer = EventBusObserver()
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun bindAssistant(lifecycle: Lifecycle) {
        lifecycle.addObserver(observer)
    }

    fun sendGeneralEvent(appEvent: AppEvent) {
        observer.execute(appEvent) { event ->
            if (event is TextEvent) {
                showToast(event.text)
            }
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(AppContextHolder.getInstance().context, msg, Toast.LENGTH_SHORT).show()
    }

    fun uiHandler(): Handler = handler
}
