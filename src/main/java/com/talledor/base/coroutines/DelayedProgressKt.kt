/*
 * Runs block alongside a timer that shows progress once delay passes and hides it after a further
 * minDuration. Work that finishes quickly never shows progress, and progress that does appear
 * stays visible for at least minDuration.
 */
package com.talledor.base.coroutines

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows progress if [block] has not completed within [delay] and hides it after [minDuration].
 */
suspend fun <R> withDelayedProgressAsync(
    showProgress: suspend () -> Unit,
    hideProgress: (suspend () -> Unit)? = null,
    delay: Duration = 300.milliseconds,
    minDuration: Duration = 1_000.milliseconds,
    block: suspend CoroutineScope.() -> R
): Deferred<R> = coroutineScope {
    // Shared with the async block, which reads it to decide whether to join or cancel the timer.
    var isProgressDisplayed = false
    val progressTimer = launch {
        delay(delay)
        isProgressDisplayed = true
        showProgress()

        delay(minDuration)
        hideProgress?.invoke()
    }

    return@coroutineScope async {
        val result = block()

        // With the default durations and a 500 ms block, progress shows at 300 ms and the result
        // waits until hiding at 1300 ms.
        if (isProgressDisplayed) {
            progressTimer.join()
        } else {
            progressTimer.cancel()
        }

        result
    }
}
