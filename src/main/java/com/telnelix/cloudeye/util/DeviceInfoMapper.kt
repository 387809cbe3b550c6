package com.telnelix.cloudeye.util

import com.google.mlkit.vision.barcode.common.Barcode
import com.google.protobuf.Timestamp
import com.telnelix.protobuf.Scan
import com.telnelix.protobuf.StoreInfoOuterClass.DeviceInfo
import com.telnelix.protobuf.Util
import com.videogo.openapi.bean.EZSADPDeviceInfo
import java.util.Calendar

/**
 * Maps SDK and store models to the protobuf messages that Dart reads, and back.
 */
object DeviceInfoMapper {
    /**
     * Null for a code without a value or a bounding box.
     */
    fun toMlBarcode(barcode: Barcode): Scan.MLBarcode? {
        val raw = barcode.rawValue ?: return null
        val box = barcode.boundingBox ?: return null
        return Scan.MLBarcode.newBuilder()
            .setRawValue(raw)
            .setDisplayValue(barcode.displayValue ?: raw)
            .setFormat(barcode.format)
            .setValueType(barcode.valueType)
            .setLeft(box.left)
            .setTop(box.top)
            .setRight(box.right)
            .setBottom(box.bottom)
            .build()
    }

    fun toSadpDevice(info: EZSADPDeviceInfo): Util.SADPDevice = Util.SADPDevice.newBuilder()
        .setDeviceSerial(info.deviceSerial ?: "")
        .setDeviceType(info.deviceType ?: "")
        .setLocalIp(info.localIp ?: "")
        .setLocalPort(info.localPort)
        .setMac(info.mac ?: "")
        .setActivated(info.isActivated)
        .build()

    /**
     * The store's device names its camera in deviceChannel, a number as text.
     */
    fun hasCameraNo(device: DeviceInfo): Boolean = device.deviceChannel.trim().toIntOrNull() != null

    fun cameraNo(device: DeviceInfo): Int = device.deviceChannel.trim().toInt()

    fun toCalendar(timestamp: Timestamp): Calendar = Calendar.getInstance().apply {
        timeInMillis = timestamp.seconds * 1000L + timestamp.nanos / 1_000_000
    }
}
