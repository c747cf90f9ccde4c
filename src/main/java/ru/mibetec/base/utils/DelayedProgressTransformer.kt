package ru.mibetec.base.utils

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.joda.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Each instance keeps one start time and one timer, so it tracks one subscription at a time.
 */
abstract class DelayedProgressTransformer(
  protected val showProgress: () -> Unit,
  private val hideProgress: () -> Unit,
  private val delay: Duration,
  private val minDuration: Duration
) {
    private var startTime: Long = 0
    private var timerDisposable: Disposable? = null
    private var progressShown = false

    private fun startShowProgressTimer() {
        startTime = System.currentTimeMillis()
        timerDisposable = Single
            .timer(delay.millis, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                progressShown = true
                showProgress.invoke()
            }
    }

    /**
     * Если весь запрос выполнился меньше, чем за [delay], завершить сразу
     * Если запрос выполнился дольше, чем [delay]+[minDuration] - завершить сразу
     *
     * Если запрос выполнился меньше, чем за [delay]+[minDuration], то будет скрыт после [minDuration]
     *
     * Через [delay] покажется прогресс бар.
     * Если запрос выполнится раньше - никакого мигания не будет
     *
     */
    protected fun createRemainingDelay(): Completable {
        // With a 500 ms delay and a 1000 ms minDuration: done at 300 ms means no wait; done at 700
        // ms waits 800 ms; done at 1700 ms means no wait.
        val elapsed = System.currentTimeMillis() - startTime
        return if (!progressShown) {
            Completable.complete()
        }else if (progressShown && elapsed > delay.millis + minDuration.millis){
            Completable.complete()
        } else {
            Completable.timer(delay.millis + minDuration.millis - elapsed, TimeUnit.MILLISECONDS)
        }
    }

    protected open fun finishProgress() {
        // Disposing first stops a pending timer from showing progress after the work has ended.
        // Hide runs only if show ran.
        disposeTimer()
        if (progressShown) {
            progressShown = false
            hideProgress.invoke()
        }
    }

    protected fun onStart(){
        startShowProgressTimer()
    }

    private fun disposeTimer() {
        timerDisposable?.dispose()
    }
}
