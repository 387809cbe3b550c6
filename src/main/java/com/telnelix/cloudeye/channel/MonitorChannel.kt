package com.telnelix.cloudeye.channel

import android.graphics.Bitmap
import com.telnelix.cloudeye.monitor.DevicePlayer
import com.telnelix.cloudeye.monitor.NativeMonitorViewFactory
import com.telnelix.protobuf.MonitorDeviceInfo
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import java.util.Date

/**
 * Player controls for Dart on "com.telnelix.cloudeye/monitor", each for the view named by viewId,
 * and the player events that go back to Dart.
 */
object MonitorChannel {
    private var channel: MethodChannel? = null

    fun initChannel(engine: FlutterEngine) {
        channel = MethodChannel(engine.dartExecutor.binaryMessenger, "com.telnelix.cloudeye/monitor").apply {
            setMethodCallHandler { call, result ->
                val player = call.argument<Int>("viewId")?.let { NativeMonitorViewFactory.lookup(it) }
                if (player == null) {
                    result.error("viewId", "未找到对应的播放窗口", null)
                } else {
                    try {
                        handle(player, call, result)
                    } catch (e: Exception) {
                        result.error("1", e.message, e.localizedMessage)
                    }
                }
            }
        }
    }

    private fun handle(player: DevicePlayer, call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "startLocalRecord" -> return player.startLocalRecord(ReplyOneSuccess(result), FailureMinusOne(result))
            "stopLocalRecord" -> return player.stopLocalRecord(ReplyOneSuccessAlt(result), FailureMinusOneAlt(result))
            "capturePicture" -> return result.success(player.capturePicture(0)?.let { toPng(it) })
            "getOSDTime" -> return result.success(player.getOSDTime())
            "startRealPlay" -> player.startRealPlay()
            "stopRealPlay" -> player.stopRealPlay()
            "startVoiceTalk" -> player.startVoiceTalk()
            "stopVoiceTalk" -> player.stopVoiceTalk()
            "setSound" -> player.setSound(call.argument<Boolean>("open") == true)
            "setVideoLevel" -> player.setVideoLevel(call.argument<Int>("level")!!)
            "playRecord" -> player.playRecord(MonitorDeviceInfo.HDeviceRecordFile.parseFrom(call.argument<ByteArray>("file")))
            "pausePlayback" -> player.pausePlayback()
            "resumePlayback" -> player.resumePlayback()
            "seekPlayback" -> player.seekPlayback(Date(call.argument<Number>("time")!!.toLong()))
            "setPlaybackRate" -> player.setPlaybackRate(MonitorDeviceInfo.PlaybackRate.forNumber(call.argument<Int>("rate")!!))
            else -> return result.notImplemented()
        }
        result.success(true)
    }

    private fun toPng(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    fun didReceivedMessage(viewId: Int, event: Int) {
        channel?.invokeMethod("didReceivedMessage", mapOf("viewId" to viewId, "event" to event))
    }

    fun didPlayFailed(viewId: Int, code: Int, msg: String) {
        channel?.invokeMethod("didPlayFailed", mapOf("viewId" to viewId, "code" to code, "msg" to msg))
    }
}
