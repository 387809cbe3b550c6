/*
 * Sends a fixed success value of 1 to the waiting Flutter result.
 */
package com.telnelix.cloudeye.channel

import io.flutter.plugin.common.MethodChannel

internal class ReplyOneSuccessAlt(private val result: MethodChannel.Result) : () -> Unit {
    override fun invoke() {
        result.success(1)
    }
}
