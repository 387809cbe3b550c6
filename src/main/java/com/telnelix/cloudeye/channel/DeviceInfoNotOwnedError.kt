/*
 * Fails a Flutter call with a fixed code and a message saying the user does not own the device.
 * The exception itself is dropped.
 */
package com.telnelix.cloudeye.channel

import com.videogo.exception.BaseException
import io.flutter.plugin.common.MethodChannel

internal class DeviceInfoNotOwnedError(
    private val result: MethodChannel.Result
) : (BaseException) -> Unit {
    override fun invoke(it: BaseException) {
        result.error("120018", "该用户不拥有该设备", null)
    }
}
