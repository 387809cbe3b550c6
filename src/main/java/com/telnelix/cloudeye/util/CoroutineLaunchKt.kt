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

// Runs func on the IO dispatcher, then hands its result (or the caught exception) to observer/exHandler on observeOn.
fun launchSafely(
    func: suspend () -> Any?,
    scope: CoroutineScope = AutoCloseCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
    observeOn: CoroutineDispatcher = Dispatchers.Main,
    observer: (Any?) -> Unit = { _ -> },
    exHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error("ContextScope", exception.message ?: "")
        }
    }
) {
    scope.launch {
        // Exceptions from func are caught and returned as the result, so exHandler is called by
        // hand below. Only Exception is caught; an Error still propagates.
        val result = withContext(Dispatchers.IO + exHandler) {
            try {
                func()
            } catch (e: Exception) {
                e
            }
        }
        // Runs as a child of scope, so the result is delivered on observeOn.
        launch(observeOn) {
            when (result) {
                is Exception -> exHandler.handleException(coroutineContext, result)
                else -> observer(result)
            }
            // Only the AutoCloseCoroutineScope type is closed after delivery; other
            // caller-supplied scopes stay open.
            if (scope is AutoCloseCoroutineScope) {
                scope.close()
            }
        }
    }
}
