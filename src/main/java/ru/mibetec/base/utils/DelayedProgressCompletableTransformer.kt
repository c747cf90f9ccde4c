/*
 * Holds a Completable's completion until progress shown after delay has been up until delay plus
 * minDuration since subscribing, then hides it via finishProgress on completion, error or dispose.
 */
package ru.mibetec.base.utils

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import org.joda.time.Duration

/**
 * Показывает прогресс спустя [delay], если работа длится долго, но не меньше [minDuration]
 */
class DelayedProgressCompletableTransformer(
    showProgress: () -> Unit,
    hideProgress: () -> Unit,
    delay: Duration = Duration.millis(500),
    minDuration: Duration = Duration.millis(1000)
) : DelayedProgressTransformer(
    showProgress,
    hideProgress,
    delay,
    minDuration
), CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource {
        // Defer computes the wait at completion: with defaults, finishing at 700 ms waits 800 ms
        // more. Errors skip it.
        return upstream
            .doOnSubscribe { onStart() }
            .andThen(Completable.defer { createRemainingDelay() })
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { finishProgress() }
    }
}
