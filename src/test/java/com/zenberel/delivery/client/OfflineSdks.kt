package com.zenberel.delivery.client

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Keeps the outside SDKs of the start on this machine, as on a tester's device (README, "stubs/"):
 * Firebase Analytics collection is switched off by its own API; the others need no switch here.
 */
object OfflineSdks {
    fun switchOff(context: Context) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
    }
}
