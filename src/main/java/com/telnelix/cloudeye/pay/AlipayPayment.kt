/*
 * Runs an Alipay payment with the SDK's PayTask on the current top activity and passes the result
 * map, serialized to JSON by Gson, to the callback as a success.
 */
package com.telnelix.cloudeye.pay

import app.AppContextHolder
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.telnelix.cloudeye.util.AppLogger
import com.telnelix.cloudeye.util.launchSafely

class AlipayPayment : PaymentProvider {
    override fun pay(orderInfo: String, callback: (result: Result<String>) -> Unit) {
        launchSafely({
            // This is what the block returns when there is no top activity, because the run block
            // is skipped.
            var result = "{}"
            AppContextHolder.getInstance().getTopActivity()?.run {
                // 调用支付宝 SDK
                AppLogger.d("Alipay", "准备打开支付宝，参数:$orderInfo")
                val resultMap = PayTask(this).payV2(orderInfo, true)
                result = Gson().toJson(resultMap ?: "{}")
                AppLogger.d("Alipay", "支付宝支付结果:$result")
            }
            result
        }, onSuccess = { ret -> callback(Result.success(ret)) })
    }
}
