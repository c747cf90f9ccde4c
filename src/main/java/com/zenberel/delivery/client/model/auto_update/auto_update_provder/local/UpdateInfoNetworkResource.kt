/*
 * Caches Google Play update information in Room through the RoomNetworkResource base class, under
 * one fixed owner id. fetchFromNetwork turns the Play Core task into a Single. saveToDatabase
 * keeps at most one row, and only for an update newer than the installed build. loadData reads
 * that row back and reports NOT_AVAILABLE when there is none.
 */
package com.zenberel.delivery.client.model.auto_update.auto_update_provder.local

import app.core.BaseApplication
import app.clock.Clock
import database.LocalDatabase
import io.reactivex.Single
import logging.Logger
import org.joda.time.Period
import ru.mibetec.base.model.base.RoomNetworkResource

class UpdateInfoNetworkResource(
        private val database: LocalDatabase,
        private val currentVersionCode: Int,
        clock: Clock
) : RoomNetworkResource<com.google.android.play.core.appupdate.AppUpdateInfo, UpdateInfo>(clock, database) {

    private val updateInfoDao = database.getDao(UpdateInfoDao::class.java)

    /**
     * A constant owner id, so every call shares one cache entry.
     */
    private val cacheKey = "single"

    override fun getUpdatePeriod(): Period = Period.hours(1)

    override fun getOwnerId(): String = cacheKey

    /**
     * Creates a new update manager on each call and links its task listeners to the Single:
     * success emits the info and failure emits the error.
     */
    override fun fetchFromNetwork(): Single<com.google.android.play.core.appupdate.AppUpdateInfo> = Single.create { emitter ->
        Logger.d("Autoupdate") { "Loading data from google play" }
        val manager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(BaseApplication.context)
        manager.appUpdateInfo
                .addOnSuccessListener {
                    Logger.d("Autoupdate") {
                        "App update info available: ${it.updateAvailability()} ${it.availableVersionCode()} ${it.clientVersionStalenessDays()} "
                    }
                    emitter.onSuccess(it)
                }
                .addOnFailureListener {
                    Logger.e(it, "Autoupdate") {
                        "Cannot load update info"
                    }
                    emitter.onError(it)
                }
    }


    /**
     * The saved row is returned only while its version code is above the installed one. For
     * example, a saved 42 with 42 installed gives a new NOT_AVAILABLE record with id 0, no version
     * code and 0 staleness days.
     */
    override fun loadData(): UpdateInfo {
        val updateInfo = updateInfoDao.getUpdateInfo()

        val newVersionCode = updateInfo?.newVersionCode
        return if (updateInfo != null && newVersionCode != null && newVersionCode > currentVersionCode)
            updateInfo
        else
            UpdateInfo(0, UpdateStatus.NOT_AVAILABLE, null, 0)
    }


    /**
     * Availability must equal code 2 and update type 1 must be allowed. The old row is then
     * replaced inside one transaction.
     */
    override fun saveToDatabase(data: com.google.android.play.core.appupdate.AppUpdateInfo) {
        // Only an update newer than the installed version is stored
        if (data.updateAvailability() == 2 && data.isUpdateTypeAllowed(1) && data.availableVersionCode() > currentVersionCode) {
            database.useTransaction {
                updateInfoDao.deleteAll()
                // A null staleness from Play is saved as 0, and id 0 lets Room generate the key.
                updateInfoDao.insert(UpdateInfo(0L, UpdateStatus.AVAILABLE,
                        data.availableVersionCode(), data.clientVersionStalenessDays()
                        ?: 0))

            }
        } else {
            // Any other answer clears the saved row, so loadData then reports NOT_AVAILABLE.
            updateInfoDao.deleteAll()
        }

    }


}
