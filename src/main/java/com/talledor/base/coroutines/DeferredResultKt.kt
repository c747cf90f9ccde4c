package com.talledor.base.coroutines

import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await

/**
 * Converts Completable into Deferred which completes when the Completable completes.
 */
suspend fun Completable.defer(scope: CoroutineScope): Deferred<Unit> {
    // A failure here fails this async, which also cancels the scope unless it uses a supervisor
    // job.
    return scope.async {
        await()
    }
}

/**
 * Converts Completable into Deferred which doesn't throw an exception, but returns a [DeferredResult].
 */
suspend fun Completable.deferSafeCompletable(scope: CoroutineScope): Deferred<DeferredResult<Unit>> {
    return scope.async {
        // Catching keeps the failure inside the result, so the scope is not cancelled.
        // CancellationException is an Exception, so cancellation also becomes an error result.
        try {
            await()
            DeferredResult(Unit, null)
        } catch (exception: Exception) {
            DeferredResult(null, exception)
        }
    }
}

/**
 * Converts Single into Deferred which completes with the Single's value.
 */
suspend fun <T> Single<T>.defer(scope: CoroutineScope): Deferred<T> {
    return scope.async {
        await()
    }
}

/**
 * Converts Single into Deferred which doesn't throw an exception, but returns a [DeferredResult].
 */
suspend fun <T> Single<T>.deferSafeSingle(scope: CoroutineScope): Deferred<DeferredResult<T>> {
    return scope.async {
        try {
            // Same catch as the Completable version: no failure reaches the scope.
            DeferredResult(await(), null)
        } catch (exception: Exception) {
            DeferredResult(null, exception)
        }
    }
}
