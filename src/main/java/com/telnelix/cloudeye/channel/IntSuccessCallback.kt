/*
 * Sends an integer back to the Flutter caller as a success reply, unchanged.
 */
package com.telnelix.cloudeye.channel

import io.flutter.plugin.common.MethodChannel

internal class IntSuccessCallback(private val result: MethodChannel.Result) : (Int) -> Unit {
    override fun invoke(value: Int) {
        result.success(value)
    }
}
