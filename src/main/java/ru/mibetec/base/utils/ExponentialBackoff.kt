/*
 * Retry handler for retryWhen that waits baseDelay raised to the retry index before each
 * resubscription, counting errors with a range zipped against them and rethrowing once the count
 * reaches maxRetries.
 */
package ru.mibetec.base.utils

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class ExponentialBackoff @JvmOverloads constructor(
    private val maxRetries: Int = 3,
    private val baseDelay: Long = 2,
    private val baseDelayUnits: TimeUnit = TimeUnit.SECONDS
) : Function<Flowable<Throwable>, Flowable<Long>> {
    override fun apply(errors: Flowable<Throwable>): Flowable<Long> {
        return errors
            .zipWith(
                Flowable.range(1, maxRetries + 1),
                object : BiFunction<Throwable, Int, Int> {
                    @Throws(Exception::class)
                    override fun apply(error: Throwable, i: Int): Int {
                        // With defaults, the first error waits 2 s, the second 4 s, and the third
                        // is rethrown, ending the stream with that error.
                        if (i >= maxRetries) throw error
                        return i
                    }
                })
            .flatMap { retryIndex: Int ->
                Flowable.timer(
                    baseDelay.toDouble().pow(retryIndex).toLong(),
                    baseDelayUnits
                )
            }
    }
}
