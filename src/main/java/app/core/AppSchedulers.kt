/*
 * Each field calls its Schedulers getter once, when the object is first used. main and all four
 * functions return the mainScheduler instance.
 */
package app.core

import io.reactivex.Scheduler

/**
 * The schedulers of [Schedulers] under the names their callers use.
 */
object AppSchedulers {

    @JvmField
    val mainScheduler: Scheduler = Schedulers.getMainScheduler()

    @JvmField
    val main: Scheduler = mainScheduler

    @JvmField
    val ioScheduler: Scheduler = Schedulers.getIoScheduler()

    /**
     * The network and background fields are also taken from the io getter, like ioScheduler.
     */
    @JvmField
    val networkScheduler: Scheduler = Schedulers.getIoScheduler()

    @JvmField
    val backgroundScheduler: Scheduler = Schedulers.getIoScheduler()

    @JvmField
    val poolScheduler: Scheduler = Schedulers.getPoolScheduler()

    @JvmStatic
    fun mainScheduler(): Scheduler = mainScheduler

    @JvmStatic
    fun getMainScheduler(): Scheduler = mainScheduler

    @JvmStatic
    fun mainThread(): Scheduler = mainScheduler

    @JvmStatic
    fun main(): Scheduler = mainScheduler
}
