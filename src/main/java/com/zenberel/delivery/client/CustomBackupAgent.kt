/*
 * Sets up Android key/value backup for the app. On creation it registers two helpers: one backs up
 * every country's user database file, the other a fixed list of shared-preference groups. The
 * companion's requestBackup lets any caller tell the backup manager that data changed, so the
 * system schedules a backup that runs through this agent.
 */
package com.zenberel.delivery.client

import android.app.backup.BackupAgentHelper
import android.app.backup.BackupManager
import android.app.backup.FileBackupHelper
import android.app.backup.SharedPreferencesBackupHelper
import android.content.Context
import ru.mibetec.base.model.country.Country

class CustomBackupAgent : BackupAgentHelper() {

    /**
     * Shared-preference group names backed up together under the "preferences" helper key.
     */
    private val sharedPreferenceNames = listOf(
        "FirebaseAppHeartBeat",
        "com.google.firebase.crashlytics",
        "com.google.android.gms.measurement.prefs",
        "WebViewChromiumPrefs",
        "com.facebook.sdk.appEventPreferences",
        "com.facebook.sdk.USER_SETTINGS",
        "posthog-android-phc_POSTHOG_API_KEY",
        "app_launch",
        "INTERCOM_SDK_PREFS",
        "autoupdate",
        "com.zenberel.delivery.client.test_preferences",
        "com.zenberel.delivery.client",
        "attribution",
        "INTERCOM_SDK_USER_PREFS",
        "intercom_provider",
        "com.google.android.gms.appid",
        "payment_type_provider",
        "INTERCOM_SDK_DATA",
        "frc_FIREBASE_APP_ID_firebase_settings",
        "firebase_config",
        "permission_provider",
        "location_permission_provider",
        "time_analytics",
        "analytics",
        "com.facebook.internal.preferences.APP_SETTINGS",
        "regions_provider",
        "pushToken",
        "INTERCOM_DEDUPER_PREFS",
        "com.facebook.internal.preferences.APP_GATEKEEPERS",
        "promotion",
        "white_label"
    )

    override fun onCreate() {
        super.onCreate()
        // FileBackupHelper resolves names against the app's files directory, so the
        // "../databases/" prefix reaches the sibling databases directory.
        addHelper(
            "user_database",
            FileBackupHelper(this, *Country.values().map { "../databases/" + it.userDatabaseFileName }.toTypedArray())
        )
        addHelper("preferences", SharedPreferencesBackupHelper(this, *sharedPreferenceNames.toTypedArray()))
    }

    companion object {
        fun requestBackup(context: Context) {
            val backupManager = BackupManager(context)
            // This only schedules a backup; the system later calls this agent's backup methods.
            backupManager.dataChanged()
        }
    }
}
