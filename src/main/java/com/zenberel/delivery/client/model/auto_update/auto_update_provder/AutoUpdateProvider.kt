/*
 * Decides whether the app should ask the user to update, and records version changes. Construction
 * logs an upgrade to analytics, asks Play Core to finish a pending install and starts listening
 * for API-version errors. updateCurrentState then combines the server config with Play update info
 * into pendingUpdate, which callers read through getPendingUpdate. markPromptShown stores the
 * prompt time and build in SharedPreferences and clears pendingUpdate, which throttles the next
 * optional prompt.
 */
package com.zenberel.delivery.client.model.auto_update.auto_update_provder

import android.content.SharedPreferences
import app.clock.Clock
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.PendingUpdate
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.PendingUpdate.Cause
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.PendingUpdate.Necessity
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.UpdateInfoNetworkResource
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.UpdateStatus
import com.zenberel.delivery.client.ui.utils.VersionUtils
import app.core.BaseApplication
import database.AppDatabase
import app.device.AppBuildConfig
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.Days
import ru.mibetec.base.model.base.NetworkResource.Source.PREFER_NETWORK
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract
import ru.mibetec.base.utils.Optional
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.appconfig.AppConfigRepository

class AutoUpdateProvider(
    private val database: AppDatabase,
    private val preferences: SharedPreferences,
    private val appConfigProvider: AppConfigRepository,
    private val globalErrorHandler: GlobalErrorHandlerContract,
    clock: Clock
) : AutoUpdateProviderContract {

    private var pendingUpdate: PendingUpdate? = null
    /**
     * Set by the global error listener and never reset within this class, so after any API call
     * reports INVALID_API_VERSION every later updateCurrentState yields a required update.
     */
    private var invalidApiVersion = false

    private val versionCode = AppBuildConfig.versionCode
    private val versionName = AppBuildConfig.versionName
    /**
     * Name and code joined, e.g. "1.2.0:120", compared against the stored "version_name" to detect
     * upgrades.
     */
    private val versionKey = "${versionName}:${versionCode}"

    private val apiClient = AppUpdateManagerFactory.create(BaseApplication.context)

    private val updateInfoResource = UpdateInfoNetworkResource(database, versionCode, clock)

    private val errorHandler = object : GlobalErrorHandlerContract.ErrorCallback {
        override fun handleError(error: ApiErrorType): GlobalErrorHandlerContract.Action {
            if (error == ApiErrorType.INVALID_API_VERSION) {
                markInvalidApiVersion()
            }
            return GlobalErrorHandlerContract.Action.NO_ACTION
        }
    }

    /**
     * Upgrade detection runs before the listener is registered, so API errors raised before
     * construction are not seen.
     */
    init {
        checkVersionChange()
        checkForDownloadedUpdate()
        globalErrorHandler.addErrorListener(errorHandler)
    }

    override fun getUpdateInfo(): UpdateInfoNetworkResource {
        return updateInfoResource
    }

    override fun getPendingUpdate(): PendingUpdate? {
        return pendingUpdate
    }

    override fun updateCurrentState(): Completable {
        // Errors from the update-info fetch become an empty Optional, so only a failing
        // server-config fetch fails the Completable, and in that case pendingUpdate keeps its
        // previous value.
        return Single.zip(
            appConfigProvider.getServerConfigResource().fetch(PREFER_NETWORK),
            updateInfoResource.fetch(PREFER_NETWORK)
                .map { Optional(it) }
                .onErrorReturn { Optional(null) },
            BiFunction { appConfig, updateInfo -> appConfig to updateInfo.value }
        )
        .doOnSuccess { (appConfig, updateInfo) ->

            val requiredVersionCode = appConfig?.requiredAppVersion
                ?.split(".")
                ?.last()?.toIntOrNull()

            // Only the last dot-separated part of requiredAppVersion is compared with the build
            // code: "1.4.215" gives 215, which exceeds a code of 210. A non-numeric last part
            // gives null and no critical update.
            val isCriticalUpdateNeeded = requiredVersionCode != null && requiredVersionCode > versionCode

            val isNewVersionAvailableOnGP = updateInfo?.status == UpdateStatus.AVAILABLE &&
                    updateInfo.newVersionCode?.let { it > versionCode } == true

            val shouldPromptUser = if (isNewVersionAvailableOnGP) {
                val minDays = appConfig?.suggestedAppVersion?.delayDays ?: 2
                val repromptDays = appConfig?.suggestedAppVersion?.displayIntervalDays ?: 4

                // Missing staleness counts as 0 days, which is below any positive minDays and so
                // suppresses the prompt.
                val passedDaysAfterVersionChance = updateInfo?.newVersionStalenessDays ?: 0

                if (passedDaysAfterVersionChance < minDays) {
                    Logger.logDebug("Autoupdate") {
                        "Min days haven't expired yet (passed $passedDaysAfterVersionChance, required $minDays)"
                    }
                    false
                } else {
                    val now = DateTime.now()
                    // A stored 0 means no prompt was recorded. A prompt recorded under another
                    // build never throttles, because the stored version_code must match the
                    // running build.
                    val lastPrompt = preferences.getLong("last_prompt", 0).takeIf { it != 0L }
                    val lastPromptVersionCode = preferences.getInt("version_code", 0)
                    when {
                        lastPrompt == null || lastPromptVersionCode != versionCode ->
                            true
                        else -> {
                            val lastPromptTime = DateTime(lastPrompt)
                            // Strictly greater: with repromptDays 4, a prompt 5 whole days ago
                            // allows a new one, while one 4 days ago does not.
                            Days.daysBetween(lastPromptTime, now).days > repromptDays
                        }
                    }
                }
            } else {
                false
            }

            Logger.logDebug("Autoupdate") { "Update info: $updateInfo, update available on google play: $isNewVersionAvailableOnGP, should offer new version to user: $shouldPromptUser" }

            // The order sets priority: an API-version error outranks a critical version, and both
            // are REQUIRED. A Play update only becomes OPTIONAL when the throttling above allows
            // it.
            pendingUpdate = when {
                invalidApiVersion -> PendingUpdate(Cause.INVALID_API_VERSION_ERROR, Necessity.REQUIRED)
                isCriticalUpdateNeeded -> PendingUpdate(Cause.LOWER_THAN_CRITICAL_MIN_VERSION, Necessity.REQUIRED)
                isNewVersionAvailableOnGP && shouldPromptUser -> PendingUpdate(Cause.NEWER_APP_VERSION_AVAILABLE, Necessity.OPTIONAL)
                else -> null
            }
        }
        .ignoreElement()
    }

    override fun getUpdateKey(): String {
        // Null parts become the text "null"; e.g. suggested version "2.3.0" and cached code 215
        // give "2.3.0:215". Only cached update info is read, with no fetch.
        return listOf(
            appConfigProvider.serverConfig.suggestedAppVersion?.version,
            getUpdateInfo().cachedData?.newVersionCode?.toString()
        ).joinToString(":")
    }

    override fun markPromptShown() {
        preferences.edit()
            .putLong("last_prompt", DateTime.now().millis)
            .putInt("version_code", versionCode)
            .apply()
        // Clears even a required update until updateCurrentState runs again and recomputes it.
        pendingUpdate = null
    }

    private fun checkForDownloadedUpdate() {
        apiClient.appUpdateInfo
            .addOnSuccessListener { state ->
                if (state.installStatus() == 11) {
                    // Requested only for the install status checked above. Lookup failures are
                    // just logged.
                    apiClient.completeUpdate()
                }
            }.addOnFailureListener { e ->
                Logger.logError(e, "Autoupdate") { "Cannot load update info" }
            }
    }

    private fun checkVersionChange() {
        val lastVersion = preferences.getString("version_name", null)
        if (lastVersion == null) {
            preferences.edit().putString("version_name", versionKey).apply()
        } else if (VersionUtils.compareVersions(versionKey, lastVersion) == 1){
            trackAppUpdated(lastVersion, versionKey)
            preferences.edit().putString("version_name", versionKey).apply()
        }
    }

    private fun trackAppUpdated(previousVersion: String, newVersion: String) {
        AnalyticsTracker.trackWithParams(
            null,
            AnalyticsTracker.AnalyticsEvent.APP_UPDATED,
            hashMapOf<String, Any>(
                "previous_version" to previousVersion,
                "new_version" to newVersion
            )
        )
    }

    private fun markInvalidApiVersion() {
        invalidApiVersion = true
    }
}
