/*
 * Rejects a format request with a fixed code and a message that the device serial is incorrect.
 * The exception goes unused.
 */
package com.telnelix.cloudeye.channel

import com.videogo.exception.BaseException
import io.flutter.plugin.common.MethodChannel

internal class FormatStorageSerialError(
    private val result: MethodChannel.Result
) : (BaseException) -> Unit {
    override fun invoke(it: BaseException) {
        result.error("120014", "设备序列号不正确", null)
    }
}
