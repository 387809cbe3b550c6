/*
 * Converts epoch milliseconds to a protobuf Timestamp, and the SDK's EZDeviceInfo to the
 * HDeviceInfo that Dart reads, writing null strings as empty text because protobuf setters reject
 * null. Floor division keeps nanos non-negative: -1 ms becomes seconds -1 with nanos 999000000.
 */
package com.telnelix.cloudeye.util

import com.google.protobuf.Timestamp
import com.telnelix.protobuf.MonitorDeviceInfo
import com.videogo.openapi.bean.EZDeviceInfo

/**
 * Epoch milliseconds as a protobuf Timestamp.
 */
fun Long.toTimestamp(): Timestamp = Timestamp.newBuilder()
    .setSeconds(Math.floorDiv(this, 1000L))
    .setNanos((Math.floorMod(this, 1000L) * 1_000_000L).toInt())
    .build()

/**
 * The SDK's device as the HDeviceInfo that Dart reads; cameraInfo is the first camera.
 */
fun EZDeviceInfo.toDeviceInfoProto(): MonitorDeviceInfo.HDeviceInfo {
    val builder = MonitorDeviceInfo.HDeviceInfo.newBuilder()
        .setDeviceSerial(deviceSerial ?: "")
        .setDeviceName(deviceName ?: "")
        .setDeviceType(deviceType ?: "")
        .setStatus(status)
        .setDefence(defence)
        .setCameraNum(cameraNum)
        .setDeviceCover(deviceCover ?: "")
    // A null or empty camera list leaves cameraInfo unset, and any cameras after the first are
    // dropped.
    cameraInfoList?.firstOrNull()?.let {
        builder.setCameraInfo(
            MonitorDeviceInfo.HCameraInfo.newBuilder().setCameraNo(it.cameraNo).setCameraName(it.cameraName ?: "")
        )
    }
    return builder.build()
}
