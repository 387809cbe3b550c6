/*
 * Searches a camera's recordings from a start time and copies each SDK record file into a protobuf
 * list in the SDK's order.
 */
package com.telnelix.cloudeye.channel

import com.telnelix.cloudeye.thirdparty.ezviz.EZSdkManager
import com.telnelix.cloudeye.util.toTimestamp
import com.telnelix.protobuf.MonitorDeviceInfo
import java.util.Date

internal suspend fun searchRecordFiles(deviceSerial: String, cameraNo: Int, startTime: Long): MonitorDeviceInfo.HDeviceRecordFileList {
    // Date reads startTime as epoch milliseconds. This path calls the manager instance directly
    // instead of going through withSdk.
    val recordFiles = EZSdkManager.getInstance().searchRecordFiles(deviceSerial, cameraNo, Date(startTime))
    val listBuilder = MonitorDeviceInfo.HDeviceRecordFileList.newBuilder()
    recordFiles.forEach { file ->
        listBuilder.addFiles(
            MonitorDeviceInfo.HDeviceRecordFile.newBuilder()
                .setStartTime(file.startTime.time.toTimestamp())
                .setStopTime(file.stopTime.time.toTimestamp())
                .setType(file.type)
                .setChannelType(file.cameraType)
                .setSeq(file.seq)
                .build()
        )
    }
    // If no files come back, the result is an empty but valid list.
    return listBuilder.build()
}
