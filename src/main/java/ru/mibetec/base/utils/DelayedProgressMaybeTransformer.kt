/*
 * Same delayed-progress flow for a Maybe: the show timer starts on subscribe, a value is
 * re-emitted only after the remaining minimum-duration wait, and finishProgress hides progress at
 * the end.
 */
package ru.mibetec.base.utils

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import org.joda.time.Duration

/**
 * Показывает прогресс спустя [delay], если работа длится долго, но не меньше [minDuration]
 */
class DelayedProgressMaybeTransformer<T>(
    showProgress: () -> Unit,
    hideProgress: () -> Unit,
    delay: Duration = Duration.millis(500),
    minDuration: Duration = Duration.millis(1000)
) : DelayedProgressTransformer(
    showProgress,
    hideProgress,
    delay,
    minDuration
), MaybeTransformer<T, T> {
    override fun apply(upstream: Maybe<T>): MaybeSource<T> {
        // flatMap runs only for a value, so an empty or failing Maybe ends without the wait.
        return upstream
            .doOnSubscribe { onStart() }
            .flatMap { result -> createRemainingDelay().andThen(Maybe.just(result)) }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { finishProgress() }
    }
}
