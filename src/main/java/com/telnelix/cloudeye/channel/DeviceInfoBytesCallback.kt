/*
 * Replies to a Flutter method call with device info as serialized protobuf bytes. If there is no
 * info, it sends a success reply of null.
 */
package com.telnelix.cloudeye.channel

import com.telnelix.cloudeye.util.toDeviceInfoProto
import com.videogo.openapi.bean.EZDeviceInfo
import io.flutter.plugin.common.MethodChannel

internal class DeviceInfoBytesCallback(
    private val result: MethodChannel.Result
) : (EZDeviceInfo?) -> Unit {
    override fun invoke(info: EZDeviceInfo?) {
        val proto =  info?.toDeviceInfoProto()
        result.success(proto?.toByteArray())
    }
}
