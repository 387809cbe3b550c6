/*
 * Hosts the Flutter UI and connects it to native features. When the engine is configured, the
 * activity registers the native monitor view under the id real_play_view. It also binds the
 * payment API and the device, monitor and system channels to the engine's messenger. onCreate then
 * binds the UI assistant and the camera, utility and Bluetooth providers to the activity
 * lifecycle. Toasts, the UI handler and general events are all delegated to the UI assistant.
 */
package com.telnelix.cloudeye.activity

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Lifecycle
import event.AppEvent
import com.telnelix.cloudeye.base.UiAssistant
import com.telnelix.cloudeye.channel.BTProvider
import com.telnelix.cloudeye.channel.CameraxProvider
import com.telnelix.cloudeye.channel.DeviceChannel
import com.telnelix.cloudeye.channel.MonitorChannel
import com.telnelix.cloudeye.channel.SystemChannel
import com.telnelix.cloudeye.channel.UtilProvider
import com.telnelix.cloudeye.monitor.NativeMonitorViewFactory
import com.telnelix.cloudeye.pay.AlipayPayment
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telnelix.cloudeye.pay.GeneratedApi

class MainActivity: FlutterActivity() {
    private val uiAssistant = UiAssistant()
    val cameraxProvider by lazy { CameraxProvider() }
    val utilProvider by lazy { UtilProvider() }
    val btProvider by lazy { BTProvider() }
    val fluEngine get() = flutterEngine

    private fun bindChannel(engine: FlutterEngine) {
        GeneratedApi.setUp(
            engine.dartExecutor.binaryMessenger,
            AlipayPayment()
        )
        DeviceChannel.initChannel(engine)
        MonitorChannel.initChannel(engine)
        SystemChannel.initChannel(engine)
    }

    fun bindAssistant(lifecycle: Lifecycle) {
        uiAssistant.bindAssistant(lifecycle)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        flutterEngine.platformViewsController.registry
            .registerViewFactory("real_play_view", NativeMonitorViewFactory())

        flutterEngine.renderer.createSurfaceTexture()

        bindChannel(flutterEngine)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindAssistant(lifecycle)
        // FlutterActivity runs configureFlutterEngine during super.onCreate, so the engine
        // normally exists here. The !! throws if it does not.
        cameraxProvider.bind(flutterEngine!!, lifecycle)
        utilProvider.bind(flutterEngine!!, lifecycle)
        btProvider.bind(flutterEngine!!, lifecycle)
    }

    /**
     * Once this activity is registered with EventBus, AppEvents arrive on the main thread and go
     * to the UI assistant.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGeneralEvent(appEvent: AppEvent) {
        sendGeneralEvent(appEvent)
    }

    fun sendGeneralEvent(appEvent: AppEvent) {
        uiAssistant.sendGeneralEvent(appEvent)
    }

    fun showToast(msg: String) {
        uiAssistant.showToast(msg)
    }

    fun uiHandler(): Handler {
        return uiAssistant.uiHandler()
    }
}
