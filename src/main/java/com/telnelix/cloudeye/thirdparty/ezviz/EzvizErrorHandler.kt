/*
 * Coroutine exception handler for EZVIZ SDK errors. A BaseException whose code has a registered
 * callback goes to that callback. Other BaseExceptions post their code and message as a TextEvent,
 * and other throwables only print their stack trace.
 */
package com.telnelix.cloudeye.thirdparty.ezviz

import android.util.SparseArray
import com.videogo.exception.BaseException
import event.TextEvent
import eventbus.EventBusHelper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EzvizErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    val handlers = SparseArray<(exception: Throwable)->Unit>()

    /**
     * SparseArray.put overwrites, so a later registration for the same code replaces the earlier
     * one.
     */
    fun registerErrorHandler(errorCode: Int, errorHandler: (exception: Throwable)->Unit) {
        handlers.put(errorCode, errorHandler)
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.run {
            if (this is BaseException) {
                // The fallback runs only when no handler is registered, because invoking a handler
                // returns Unit, which is not null.
                handlers.get(errorCode)?.run { this(exception) } ?: run {
                    EventBusHelper.post(TextEvent("错误信息(${errorCode})：$message"))
                }
            } else {
                printStackTrace()
            }
        }
    }
}
