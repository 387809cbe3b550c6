/*
 * Builds a protobuf storage status list from the SDK entries and sends its bytes as a Flutter
 * success reply.
 */
package com.telnelix.cloudeye.channel

import com.telnelix.protobuf.MonitorDeviceInfo
import com.videogo.openapi.bean.EZStorageStatus
import io.flutter.plugin.common.MethodChannel

internal class StorageStatusListCallback(private val result: MethodChannel.Result) : (List<EZStorageStatus>?) -> Unit {
    override fun invoke(statuses: List<EZStorageStatus>?) {
        val builder = MonitorDeviceInfo.HStorageStatusList.newBuilder()
        // A null list adds no items, so the reply is an empty list's bytes, not an error.
        statuses?.forEach { st ->
            builder.addStatusArr(
                MonitorDeviceInfo.HStorageStatus.newBuilder()
                    .setIndex(st.index)
                    .setStatus(st.status)
                    .setFormatRate(st.formatRate)
                    .setName(st.name)
                    .build()
            )
        }
        result.success(builder.build().toByteArray())
    }
}
