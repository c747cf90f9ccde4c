/*
 * Starts in-app purchase logging once the billing client wrapper is connected. initialize queries
 * either purchase history or current purchases. Each query's callback hands the wrapper's
 * collected purchase and SKU detail maps to InAppPurchaseLoggerManager, then empties the purchase
 * map. Every entry point checks CrashShieldHandler first and routes any throwable to it, so
 * failures here never reach the caller.
 */
package billing

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseLoggerManager
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object PurchaseLogger {
    private fun flushPendingEvents() {
        // A shielded class returns at once. Throwables are reported to CrashShieldHandler rather than
        // rethrown.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // Filtering must run before the clear below, since reversing them would pass an empty
            // purchase map. Only the purchase map is cleared; the SKU map is kept for later
            // flushes.
            InAppPurchaseLoggerManager.filterPurchaseLogging(InAppPurchaseBillingClientWrapper.purchaseDetailsMap, InAppPurchaseBillingClientWrapper.skuDetailsMap)
            InAppPurchaseBillingClientWrapper.purchaseDetailsMap.clear()
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
        }
    }

    @JvmStatic
    private fun flushAfterSuccess() {
        if (CrashShieldHandler.isObjectCrashing(PurchaseLogger::class.java)) {
            return
        }
        try {
            flushPendingEvents()
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, PurchaseLogger::class.java)
        }
    }

    @JvmStatic
    private fun flushAfterFailure() {
        if (CrashShieldHandler.isObjectCrashing(PurchaseLogger::class.java)) {
            return
        }
        try {
            flushPendingEvents()
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, PurchaseLogger::class.java)
        }
    }

    @JvmStatic
    fun initialize(context: Context) {
        if (CrashShieldHandler.isObjectCrashing(PurchaseLogger::class.java)) {
            return
        }
        try {
            // Proceeds only when the billing library's Purchase class can be loaded; otherwise
            // initialize does nothing.
            if (InAppPurchaseUtils.getClass("com.android.billingclient.api.Purchase") != null) {
                val store = InAppPurchaseBillingClientWrapper
                val session = store.getOrCreateInstance(context)
                // A null instance or a disconnected service skips querying silently, and nothing
                // is retried here.
                if (session != null && store.isServiceConnected.get()) {
                    if (InAppPurchaseLoggerManager.eligibleQueryPurchaseHistory()) {
                        // "inapp" limits the query to one-time in-app products; both callbacks end
                        // in the same flush.
                        session.queryPurchaseHistory("inapp") { flushAfterSuccess() }
                    } else {
                        session.queryPurchase("inapp") { flushAfterFailure() }
                    }
                }
            }
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, PurchaseLogger::class.java)
        }
    }
}
