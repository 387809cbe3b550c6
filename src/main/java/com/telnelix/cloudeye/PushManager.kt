/*
 * Sets up push messaging at startup and passes incoming push messages on to the app's event bus.
 * getInstance lazily creates a single PushManager. Its init method initializes and configures the
 * push SDK and registers the vendor channel. It then registers the device inside launchSafely,
 * whose onSuccess callback attaches the message and click handlers. The registration callback
 * saves the token under UM_PUSH_DEVICETOKEN, and deviceToken reads that stored value first. Each
 * message handler callback posts a text event whose string starts with the callback's name.
 */
package com.telnelix.cloudeye

import android.app.Notification
import android.content.Context
import push.UmengSdk
import com.telnelix.cloudeye.util.AppLogger
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import event.TextEvent
import eventbus.EventBusHelper
import org.android.agoo.huawei.HuaWeiRegister
import app.AppContextHolder
import storage.KvStorage
import com.telnelix.cloudeye.util.launchSafely

class PushManager {
    companion object {

        /**
         * The volatile field plus the second null check inside synchronized mean that concurrent
         * first calls all get the same instance.
         */
        @Volatile
        private var instance: PushManager? = null

        fun getInstance(): PushManager =
            instance ?: synchronized(this) { instance ?: PushManager().also { instance = it } }
    }

    private var messageHandler: UmengMessageHandler = MessageHandler()
    private var clickHandler: UmengNotificationClickHandler = ClickHandler()

    /**
     * Prefers the token saved by the registration callback. Before one is saved, it falls back to
     * the agent's registrationId.
     */
    val deviceToken: String?
        get() = KvStorage.getInstance().getString("UM_PUSH_DEVICETOKEN") ?: PushAgent.getInstance(
            AppContextHolder.getInstance().context
        ).registrationId

    fun init() {
        val context = AppContextHolder.getInstance().context
        UmengSdk.initialize(context)
        UmengSdk.configure(context)

        HuaWeiRegister.register(context)

        // Handlers are attached once the registration call has finished.
        launchSafely({
            UmengSdk.register(
                AppContextHolder.getInstance().context,
                { deviceToken ->
                    AppLogger.log("NotificationProxy", "##### deviceToken: $deviceToken")
                    KvStorage.getInstance().putString("UM_PUSH_DEVICETOKEN", deviceToken)
                },
                { errCode, errDesc ->
                    AppLogger.log("NotificationProxy", "##### register failed! code:$errCode,desc:$errDesc")
                }
            )
        }, onSuccess = { registerHandlers() })
    }

    private fun registerHandlers() {
        // When neither source yields a token, the handlers are not attached and onAppStart is not
        // called.
        if (deviceToken != null) {
            AppLogger.log("NotificationProxy", "##### 设置消息处理器")
            PushAgent.getInstance(AppContextHolder.getInstance().context).apply {
                setMessageHandler(messageHandler)
                setNotificationClickHandler(clickHandler)
                onAppStart()
            }
        }
    }

    class MessageHandler : UmengMessageHandler() {
        /**
         * Custom messages only reach the event bus. Super is not called, so the base handler does
         * nothing further with them.
         */
        override fun dealWithCustomMessage(context: Context, msg: UMessage) {
            AppLogger.log("NotificationProxy", "##### dealWithCustomMessage:${msg.content}")
            EventBusHelper.post("dealWithCustomMessage:" + TextEvent(msg.content).toString())
        }

        override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
            AppLogger.log("NotificationProxy", "##### dealWithNotificationMessage:${msg.content}")
            EventBusHelper.post("dealWithNotificationMessage:" + TextEvent(msg.content).toString())
            super.dealWithNotificationMessage(context, msg)
        }

        override fun getNotification(context: Context, msg: UMessage): Notification {
            AppLogger.log("NotificationProxy", "##### getNotification:${msg.content}")
            EventBusHelper.post("getNotification:" + TextEvent(msg.content).toString())
            return super.getNotification(context, msg)
        }
    }

    /**
     * Each override has an empty body and skips super, so tapping a notification runs none of the
     * base class's click actions.
     */
    class ClickHandler : UmengNotificationClickHandler() {
        override fun launchApp(context: Context, msg: UMessage) {
        }

        override fun openActivity(context: Context, msg: UMessage) {
        }

        override fun dealWithCustomAction(context: Context, msg: UMessage) {
        }

        override fun dismissNotification(context: Context, msg: UMessage) {
        }
    }
}
