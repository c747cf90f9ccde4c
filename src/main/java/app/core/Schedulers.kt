/*
 * Gathers the RxJava schedulers in one object, with static accessors for Java callers. The
 * database and network schedulers are the same instance as ioScheduler. main, main() and
 * mainThread() all return the Android main-thread scheduler.
 */
package app.core

import io.reactivex.Scheduler
import java.util.concurrent.Executors

object Schedulers {
  @JvmField
  val ioScheduler: Scheduler = io.reactivex.schedulers.Schedulers.io()
  /**
   * Backed by a fixed pool of three threads, so at most three tasks run at once.
   */
  @JvmField
  val poolScheduler: Scheduler =
      io.reactivex.schedulers.Schedulers.from(Executors.newFixedThreadPool(3))
  @JvmField
  val mainScheduler: Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()

  @JvmField
  val databaseScheduler: Scheduler = ioScheduler

  @JvmField
  val networkScheduler: Scheduler = ioScheduler

  @JvmField
  val main: Scheduler = mainScheduler

  @JvmStatic
  fun main(): Scheduler = mainScheduler

  @JvmStatic
  fun mainThread(): Scheduler = mainScheduler

  @JvmStatic
  fun getIoScheduler() = ioScheduler
  @JvmStatic
  fun getPoolScheduler() = poolScheduler
  @JvmStatic
  fun getMainScheduler() = mainScheduler
}
