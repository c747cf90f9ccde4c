/*
 * Records a throwable with Firebase Crashlytics, but skips it whenever the build has logcat
 * enabled.
 */
package ru.mibetec.base.utils

import app.device.AppBuildConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReporter {

     @JvmStatic
     fun logError(error: Throwable) {
         if (AppBuildConfig.isLogcatEnabled) return

        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
