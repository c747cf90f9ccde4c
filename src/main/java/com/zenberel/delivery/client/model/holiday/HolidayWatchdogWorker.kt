/*
 * Runs the holiday check in the background: it refreshes the client config, then asks the provider
 * for today's holiday and switches the launcher alias to match. A failed refresh is swallowed, so
 * the switch still runs with whatever config the repository holds and the worker always reports
 * success. schedule enqueues one delayed run under a fixed unique name, so a new call replaces a
 * pending run instead of adding another.
 */
package com.zenberel.delivery.client.model.holiday

import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import logging.Logger
import org.joda.time.Hours
import ru.mibetec.model.appconfig.AppConfigRepository

/**
 * Worker that checks if there is an active holiday and changes the icon to holiday icon.
 */
class HolidayWatchdogWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    private val appConfigProvider: AppConfigRepository,
    private val holidayProvider: HolidayProvider
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        // Only completion of the update matters, so its value is dropped before the error is
        // turned into completion.
        return appConfigProvider.getClientConfigResource().update()
            .ignoreElement()
            .onErrorComplete()
            .doOnSubscribe {
                Logger.log("HolidayWatchdogWorker") { "Checking if app icon needs change" }
            }
            .doOnComplete { holidayProvider.applyHoliday(holidayProvider.getActiveHoliday()) }
            .toSingleDefault(Result.success())
    }

    companion object {

        /**
         * The delay is taken in whole hours.
         */
        fun schedule(context: Context, delay: Hours) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                "HolidayWatchdogWorker",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(HolidayWatchdogWorker::class.java)
                    .setInitialDelay(delay.hours.toLong(), TimeUnit.HOURS)
                    .apply {
                        val constraintsBuilder = Constraints.Builder()
                        // setRequiresDeviceIdle needs API 23, so older devices run the work with
                        // no constraints.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            constraintsBuilder.setRequiresDeviceIdle(true)
                        }
                        setConstraints(constraintsBuilder.build())
                    }.build()
            )
        }
    }
}
