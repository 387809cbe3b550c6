/*
 * Drives MainActivity through DartSide to check work done at startup and by app-wide jobs: the
 * context holder and the platform view factory, TextEvent toasts across the activity lifecycle, an
 * SDK error with no handler, push registration and message delivery, and the payment channel. Each
 * test launches its own activity, and DartSide destroys the previous one so that it leaves the
 * event bus.
 */
package com.telnelix.cloudeye

import com.telnelix.cloudeye.monitor.PlaceholderPlatformView
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import event.TextEvent
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.telnelix.cloudeye.pay.GeneratedApi
import app.AppContextHolder
import storage.KvStorage

@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    /**
     * Method channel name shared by the util calls below.
     */
    private val util = "com.telnelix.cloudeye/util"

    @Test
    fun startJoinsContextActivityAndViewFactory() {
        val dart = DartSide.launch()
        assertSame(dart.activity.application, AppContextHolder.getInstance().context)
        assertSame(dart.activity, AppContextHolder.getInstance().getTopActivity())
        // View id 1 with null arguments yields the placeholder view.
        val view = dart.engine.platformViewsController.createForDart(dart.activity, "real_play_view", 1, null)
        assertTrue(view is PlaceholderPlatformView)
    }

    @Test
    fun textEventsBecomeToastsHeldWhilePausedAndDroppedAfterDestroy() {
        val dart = DartSide.launch()
        EventBusHelper.post(TextEvent("hello"))
        assertEquals("hello", ShadowToast.getTextOfLatestToast())

        // While the activity is paused, posted events are held: running the looper for 100 ms
        // shows no new toast, and resume shows the held one.
        dart.controller.pause()
        EventBusHelper.post(TextEvent("later"))
        dart.runUntil(100) { false }
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        dart.controller.resume()
        assertEquals("later", ShadowToast.getTextOfLatestToast())

        // After destroy the event is dropped, so the latest toast is still the earlier one.
        dart.controller.pause().stop().destroy()
        EventBusHelper.post(TextEvent("gone"))
        dart.runUntil(100) { false }
        assertEquals("later", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sdkErrorWithoutHandlerIsShown() {
        val dart = DartSide.launch()
        dart.call(util, "preInit")
        // An empty access token is refused with false. The device call then gets no reply within
        // 1000 ms, and its error appears as a toast instead.
        assertEquals(false, dart.call("com.telnelix.cloudeye/system", "setAccessToken", mapOf("accessToken" to "")).value)

        val reply = dart.call("com.telnelix.cloudeye/device", "getDeviceInfo", mapOf("deviceSerial" to "C90000001"), 1000)

        assertFalse(reply.arrived)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("错误信息(10002)："))
    }

    /**
     * Collects every String posted on the bus, in the order it was posted.
     */
    class StringEvents {
        val posted = mutableListOf<String>()

        @Subscribe
        fun on(event: String) {
            posted += event
        }
    }

    @Test
    fun pushRegistersStoresTokenAndPostsMessages() {
        val dart = DartSide.launch()
        val events = StringEvents().also { EventBusHelper.register(it) }
        assertEquals(true, dart.call(util, "initPushNotification").value)
        // Waits up to 5 s for the push token to be stored under UM_PUSH_DEVICETOKEN.
        dart.runUntil(5000) { KvStorage.getInstance().getString("UM_PUSH_DEVICETOKEN") != null }
        dart.runUntil(200) { false }
        val token = KvStorage.getInstance().getString("UM_PUSH_DEVICETOKEN")!!
        assertEquals(40, token.length)
        // The system channel returns the same stored token.
        assertEquals(token, dart.call("com.telnelix.cloudeye/system", "getDeviceToken").value)

        PushAgent.getInstance(dart.activity).deliver(UMessage("custom", "t", "x", "open door"))
        dart.runUntil(2000) { events.posted.isNotEmpty() }
        // Unregistered before asserting, so a failing assertion does not leave this subscriber on
        // the bus for later tests.
        EventBusHelper.unregister(events)
        assertEquals(listOf("dealWithCustomMessage:TextEvent(text=open door)"), events.posted)
    }

    @Test
    fun paymentAsksAlipayOnlyWithAResumedActivity() {
        val dart = DartSide.launch()
        // With a resumed activity the reply is JSON whose resultStatus is 6001; while the activity
        // is paused, the reply is just {}.
        val unpaid = dart.send(GeneratedApi.PAY_CHANNEL, listOf("app_id=1&biz_content={}"))
        assertEquals("6001", JSONObject(unpaid.value as String).getString("resultStatus"))

        dart.controller.pause()
        assertEquals("{}", dart.send(GeneratedApi.PAY_CHANNEL, listOf("app_id=1")).value)
    }
}
