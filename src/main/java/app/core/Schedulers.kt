package app.core

import io.reactivex.Scheduler
import java.util.concurrent.Executors

object Schedulers {
  private val ioScheduler: Scheduler = io.reactivex.schedulers.Schedulers.io()
  private val ioScheduler2: Scheduler = io.reactivex.schedulers.Schedulers.io()
  private val poolScheduler: Scheduler =
      io.reactivex.schedulers.Schedulers.from(Executors.newFixedThreadPool(3))
  /**
   * Work observed on this scheduler runs on the Android main thread.
   */
  private val mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()

  @JvmStatic
  fun getIoScheduler2() = ioScheduler2
  @JvmStatic
  fun getIoScheduler() = ioScheduler
  @JvmStatic
  fun getPoolScheduler() = poolScheduler
  @JvmStatic
  fun getMainScheduler() = mainScheduler
}
