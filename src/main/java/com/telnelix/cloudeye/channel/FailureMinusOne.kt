/*
 * Turns an error string into a normal success reply of -1 and discards the text.
 */
package com.telnelix.cloudeye.channel

import io.flutter.plugin.common.MethodChannel

internal class FailureMinusOne(private val result: MethodChannel.Result) : (String) -> Unit {
    override fun invoke(err: String) {
        result.success(-1)
    }
}
