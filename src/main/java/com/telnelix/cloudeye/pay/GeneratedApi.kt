package com.telnelix.cloudeye.pay

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Binds PaymentProvider to its message channel, as generated Flutter API code does: a list of
 * arguments in, a list with the result, or with the error's code, message and details, out.
 */
object GeneratedApi {
    const val PAY_CHANNEL = "dev.flutter.pigeon.cloudeye.PaymentProvider.pay"

    fun setUp(binaryMessenger: BinaryMessenger, api: PaymentProvider?) {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, PAY_CHANNEL, StandardMessageCodec.INSTANCE)
        if (api == null) {
            channel.setMessageHandler(null)
            return
        }
        channel.setMessageHandler { message, reply ->
            val orderInfo = (message as List<*>)[0] as String
            api.pay(orderInfo) { result ->
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(wrapError(error))
                } else {
                    reply.reply(listOf(result.getOrNull()))
                }
            }
        }
    }

    private fun wrapError(exception: Throwable): List<Any?> =
        listOf(exception.javaClass.simpleName, exception.toString(), "Cause: " + exception.cause)
}
