/*
 * Maps an error to a Completable that waits 300 milliseconds and then fails with that same error.
 * The timer runs on RxJava's default computation scheduler, so the failure arrives there rather
 * than on the caller's thread.
 */
package com.zenberel.delivery.client.ui.orders.compose

import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.TimeUnit

// Re-emits the error after a short delay.
internal object OnFormLoadedRetry :
    Function1<Throwable, CompletableSource> {
    override fun invoke(error: Throwable): CompletableSource {
        return Completable.timer(300, TimeUnit.MILLISECONDS).andThen(Completable.error(error))
    }
}
