package com.telnelix.cloudeye.channel

import com.telnelix.cloudeye.thirdparty.ezviz.EzvizErrorHandler
import com.telnelix.cloudeye.util.launchSafely
import com.videogo.exception.BaseException
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * Device jobs for Dart on "com.telnelix.cloudeye/device": device info, storage status, format and
 * record file search. 120018 and 120014 from the SDK get their own replies; other SDK errors
 * become a text event.
 */
object DeviceChannel {
    fun initChannel(engine: FlutterEngine) {
        MethodChannel(engine.dartExecutor.binaryMessenger, "com.telnelix.cloudeye/device").setMethodCallHandler { call, result ->
            val deviceSerial = call.argument<String>("deviceSerial") ?: ""
            when (call.method) {
                "getDeviceInfo" -> launchSafely({ getDeviceInfo(deviceSerial) }, null, null,
                    DeviceInfoBytesCallback(result),
                    errorHandler(DeviceInfoNotOwnedError(result), DeviceInfoSerialError(result)))
                "getStorageStatus" -> launchSafely({ getStorageStatus(deviceSerial) }, null, null,
                    StorageStatusListCallback(result),
                    errorHandler(StorageStatusNotOwnedError(result), StorageStatusSerialError(result)))
                "formatStorage" -> launchSafely({ formatStorage(deviceSerial, call.argument<Int>("storageIndex")) }, null, null,
                    IntSuccessCallback(result),
                    errorHandler(FormatStorageNotOwnedError(result), FormatStorageSerialError(result)))
                "searchRecordFiles" -> launchSafely({
                    searchRecordFiles(deviceSerial, call.argument<Int>("cameraNo") ?: 1, call.argument<Number>("startTime")!!.toLong())
                }, null, null,
                    RecordFilesBytesCallback(result),
                    errorHandler(RecordFilesNotOwnedError(result), RecordFilesSerialError(result)))
                else -> result.notImplemented()
            }
        }
    }

    private fun errorHandler(notOwned: (BaseException) -> Unit, wrongSerial: (BaseException) -> Unit) =
        EzvizErrorHandler().apply {
            registerErrorHandler(120018) { notOwned(it as BaseException) }
            registerErrorHandler(120014) { wrongSerial(it as BaseException) }
        }
}
