/*
 * Serializes a record file list to protobuf bytes and returns them as the success value of a
 * Flutter call.
 */
package com.telnelix.cloudeye.channel

import com.telnelix.protobuf.MonitorDeviceInfo
import io.flutter.plugin.common.MethodChannel

internal class RecordFilesBytesCallback(
    private val result: MethodChannel.Result
) : (MonitorDeviceInfo.HDeviceRecordFileList) -> Unit {
    override fun invoke(list: MonitorDeviceInfo.HDeviceRecordFileList) {
        result.success(list.toByteArray())
    }
}
