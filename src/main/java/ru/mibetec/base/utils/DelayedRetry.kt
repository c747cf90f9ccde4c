/*
 * Retry handler for retryWhen: each error is counted and answered by a fixed-delay timer whose
 * emission resubscribes, until the count reaches maxRetries and the error is rethrown.
 */
package ru.mibetec.base.utils

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

class DelayedRetry(
  private val maxRetries: Int,
  private val delay: Long,
  private val delayUnits: TimeUnit
) : Function<Flowable<Throwable>, Flowable<Long>> {
  override fun apply(errors: Flowable<Throwable>): Flowable<Long> {
    return errors.zipWith(Flowable.range(1, maxRetries + 1), object : BiFunction<Throwable, Int, Int> {
      override fun apply(error: Throwable, i: Int): Int {
        // With maxRetries = 3, errors one and two are retried and the third is rethrown.
        if (i >= maxRetries) throw error
        return i
      }
    }).flatMap(object : Function<Int, Publisher<out Long>> {
      @Throws(Exception::class)
      override fun apply(retryIndex: Int): Publisher<out Long> {
        return Flowable.timer(delay, delayUnits)
      }
    })
  }
}
