package com.telnelix.cloudeye

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import android.view.ViewGroup
import com.telnelix.cloudeye.activity.MainActivity
import com.telnelix.cloudeye.monitor.SimplePlayerView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.platform.PlatformView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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
        fun launch(): DartSide = DartSide(Robolectric.buildActivity(MainActivity::class.java).setup())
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
