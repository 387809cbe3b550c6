package com.telnelix.cloudeye

import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.SurfaceView
import android.view.TextureView
import android.view.ViewGroup
import com.telnelix.cloudeye.activity.MainActivity
import com.telnelix.cloudeye.monitor.SimplePlayerView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.platform.PlatformView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * Plays the Dart side of the app: starts MainActivity, sends calls into its channels as Dart
 * would, runs the main looper until the reply comes, and records what native code sends to Dart.
 */
class DartSide(val controller: ActivityController<MainActivity>) {
    /** A reply from native code; arrived stays false while none came. */
    class Reply {
        var arrived = false
        var envelope: Any? = null

        val isSuccess get() = (envelope as? List<*>)?.size == 1
        val value get() = (envelope as List<*>)[0]
        val errorCode get() = (envelope as List<*>)[0] as String
    }

    val activity: MainActivity get() = controller.get()
    val engine get() = activity.fluEngine!!
    val toDart = mutableListOf<Pair<String, MethodCall>>()
    var onToDart: ((String, MethodCall) -> Unit)? = null

    init {
        engine.dartExecutor.setDartReceiver { channel, message, reply ->
            val call = message as MethodCall
            toDart += channel to call
            onToDart?.invoke(channel, call)
            reply.reply(null)
        }
    }

    companion object {
        private var last: ActivityController<MainActivity>? = null

        /** Starts MainActivity; the one an earlier test started is destroyed first, so it leaves the event bus. */
        fun launch(): DartSide {
            last?.takeUnless { it.get().isDestroyed }?.let { runCatching { it.pause().stop().destroy() } }
            return DartSide(Robolectric.buildActivity(MainActivity::class.java).setup().also { last = it })
        }
    }

    /** Sends a message on a channel, as Dart does, and runs the looper until the reply (or the timeout). */
    fun send(channel: String, message: Any?, timeoutMs: Long = 5000): Reply {
        val reply = Reply()
        engine.dartExecutor.dispatchFromDart(channel, message) {
            reply.envelope = it
            reply.arrived = true
        }
        runUntil(timeoutMs) { reply.arrived }
        return reply
    }

    fun call(channel: String, method: String, args: Any? = null, timeoutMs: Long = 5000): Reply =
        send(channel, MethodCall(method, args), timeoutMs)

    /** The arguments of the first call to Dart of that method, waiting for it up to the timeout. */
    fun awaitToDart(method: String, timeoutMs: Long = 5000): Any? {
        runUntil(timeoutMs) { toDart.any { it.second.method == method } }
        return toDart.first { it.second.method == method }.second.arguments
    }

    /** Android's camera manager gains a back camera with that sensor orientation and output sizes. */
    fun addBackCamera(id: String, sensorOrientation: Int, vararg sizes: Size) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, sensorOrientation)
            val map = StreamConfigurationMapBuilder.newBuilder()
            sizes.forEach { map.addOutputSize(it) }
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
        }
        shadowOf(activity.getSystemService(CameraManager::class.java)).addCamera(id, characteristics)
    }

    /**
     * Android finishing a Wi-Fi scan after delayMs: the results become its scan results and the
     * scan-results broadcast goes out; null results: the broadcast says the scan failed.
     */
    fun finishWifiScan(results: List<ScanResult>?, delayMs: Long = 100) {
        val app = RuntimeEnvironment.getApplication()
        val wifi = shadowOf(app.getSystemService(WifiManager::class.java))
        Handler(Looper.getMainLooper()).postDelayed({
            results?.let { wifi.setScanResults(it) }
            app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, results != null))
            // while it holds results, Robolectric's startScan broadcasts without that extra
            Handler(Looper.getMainLooper()).post { wifi.setScanResults(emptyList()) }
        }, delayMs)
    }

    /** Dart embeds a real_play_view: it is created and shown, and its surface becomes available. */
    fun createView(viewId: Int, args: Any?): PlatformView {
        val view = engine.platformViewsController.createForDart(activity, "real_play_view", viewId, args)
        activity.addContentView(view.view, ViewGroup.LayoutParams(640, 360))
        val child = (view.view as? SimplePlayerView)?.getChildView()
        if (child is TextureView) {
            child.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(false), 640, 360)
        } else if (child is SurfaceView) {
            shadowOf(child).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(child.holder) }
        }
        runUntil(200) { false }
        return view
    }

    /** Runs the main looper (its clock too) and lets background threads work, until cond holds. */
    fun runUntil(timeoutMs: Long, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (cond()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }
}
