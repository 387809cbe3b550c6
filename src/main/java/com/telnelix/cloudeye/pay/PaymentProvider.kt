package com.telnelix.cloudeye.pay

/**
 * The payment API that the Dart side calls.
 */
interface PaymentProvider {
    fun pay(orderInfo: String, callback: (Result<String>) -> Unit)
}
