/*
 * Creates MonitorPlayerView instances for Flutter and keeps every created player in a process-wide
 * registry keyed by viewId, so other code can find a view's player by id. Null or non-map
 * arguments, or an exception while constructing, yield an unregistered PlaceholderPlatformView
 * instead.
 */
package com.telnelix.cloudeye.monitor

import android.content.Context
import androidx.collection.SparseArrayCompat
import com.telnelix.cloudeye.util.AppLogger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class NativeMonitorViewFactory  : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

        /**
         * Registering a second player under the same viewId replaces the first. lookup returns
         * null for an unknown id.
         */
        companion object {
            private val viewCache = SparseArrayCompat<DevicePlayer>()
            fun register( viewId:Int, view: DevicePlayer){
                views.put(viewId, view)
            }

            fun lookup(viewId:Int): DevicePlayer? {
                return views[viewId]
            }
            val views: SparseArrayCompat<DevicePlayer> get() = viewCache

            fun unregister( viewId:Int){
                views.remove(viewId)
            }
        }
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        try {
            AppLogger.debug(
                "NativeMonitorViewFactory",
                    "createPlatformView >> viewId=" + viewId)

            val argsMap = args as HashMap<String, Any?>? ?: return PlaceholderPlatformView(context)
            val view =MonitorPlayerView(context, viewId, argsMap)
            register(viewId, view)
            return view
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return PlaceholderPlatformView(context)
    }
}
