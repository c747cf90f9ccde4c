/*
 * Same delayed-progress flow for a Single, with @JvmOverloads so Java callers can omit delay and
 * minDuration.
 */
package ru.mibetec.base.utils

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.joda.time.Duration

/**
 * Показывает прогресс спустя [delay], если работа длится долго, но не меньше [minDuration]
 */
class DelayedProgressSingleTransformer<T> @JvmOverloads constructor(
    showProgress: () -> Unit,
    hideProgress: () -> Unit,
    delay: Duration = Duration.millis(500),
    minDuration: Duration = Duration.millis(1000)
) : DelayedProgressTransformer(
    showProgress,
    hideProgress,
    delay,
    minDuration
), SingleTransformer<T, T> {
    override fun apply(upstream: Single<T>): SingleSource<T> {
        // With defaults, a result at 1200 ms is held 300 ms more, so progress shown at 500 ms
        // stays up a full second before doFinally hides it.
        return upstream
            .doOnSubscribe { onStart() }
            .flatMap { result -> createRemainingDelay().toSingleDefault(result) }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { finishProgress() }
    }
}
