package com.telnelix.cloudeye.channel

import com.telnelix.cloudeye.PushManager
import com.telnelix.cloudeye.thirdparty.ezviz.EZSdkManager
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * App-wide settings for Dart on "com.telnelix.cloudeye/system": the EZVIZ access token and the
 * push device token.
 */
object SystemChannel {
    fun initChannel(engine: FlutterEngine) {
        MethodChannel(engine.dartExecutor.binaryMessenger, "com.telnelix.cloudeye/system").setMethodCallHandler { call, result ->
            try {
                when (call.method) {
                    "setAccessToken" -> {
                        EZSdkManager.getInstance().setAccessToken(call.argument<String>("accessToken") ?: "")
                        result.success(EZSdkManager.getInstance().checkAccessToken())
                    }
                    "getDeviceToken" -> result.success(PushManager.getInstance().deviceToken)
                    else -> result.notImplemented()
                }
            } catch (e: Exception) {
                result.error("1", e.message, e.localizedMessage)
            }
        }
    }
}
