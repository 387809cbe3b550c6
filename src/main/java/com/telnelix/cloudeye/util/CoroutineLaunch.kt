package com.telnelix.cloudeye.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs block on the IO dispatcher, then hands its result (or the caught exception) to onSuccess/exHandler on observeOn.
// A null scope or observeOn takes the default.
@Suppress("UNCHECKED_CAST")
fun <T> launchSafely(
    block: suspend () -> T,
    scope: CoroutineScope? = null,
    observeOn: CoroutineDispatcher? = null,
    onSuccess: (T) -> Unit = { _ -> },
    exHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error("ContextScope", exception.message ?: "")
        }
    }
) {
    val scope = scope ?: AutoCloseCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val observeOn = observeOn ?: Dispatchers.Main
    scope.launch {
        // Exceptions from block are caught and returned as the result, so exHandler is called by
        // hand below. Only Exception is caught; an Error still propagates.
        val result = withContext(Dispatchers.IO + exHandler) {
            try {
                block()
            } catch (e: Exception) {
                e
            }
        }
        // Runs as a child of scope, so the result is delivered on observeOn.
        launch(observeOn) {
            when (result) {
                is Exception -> exHandler.handleException(coroutineContext, result)
                else -> onSuccess(result as T)
            }
            // Only the AutoCloseCoroutineScope type is closed after delivery; other
            // caller-supplied scopes stay open.
            if (scope is AutoCloseCoroutineScope) {
                scope.close()
            }
        }
    }
}
