package billing

import android.content.Context
import fensatix.FensaTix

object PurchaseLogger {
    private fun flushPendingEvents() {
        // A shielded class returns at once. Throwables are reported to FensaTix rather than
        // rethrown.
        if (FensaTix.isShielded(this)) {
            return
        }
        try {
            PurchaseEventManager.persistEvents(SessionStore.pendingEvents, SessionStore.pendingStore)
            // Events are cleared only after persisting succeeds, so on failure they stay pending
            // for the next flush.
            SessionStore.pendingEvents.clear()
        } catch (th: Throwable) {
            FensaTix.report(th, this)
        }
    }

    @JvmStatic
    private fun flushAfterSuccess() {
        if (FensaTix.isShielded(PurchaseLogger::class.java)) {
            return
        }
        try {
            flushPendingEvents()
        } catch (th: Throwable) {
            FensaTix.report(th, PurchaseLogger::class.java)
        }
    }

    @JvmStatic
    private fun flushAfterFailure() {
        if (FensaTix.isShielded(PurchaseLogger::class.java)) {
            return
        }
        try {
            flushPendingEvents()
        } catch (th: Throwable) {
            FensaTix.report(th, PurchaseLogger::class.java)
        }
    }

    @JvmStatic
    fun initialize(context: Context) {
        if (FensaTix.isShielded(PurchaseLogger::class.java)) {
            return
        }
        try {
            // This runs only when the billing library's Purchase class is present at runtime.
            if (GeocoderProvider.findClass("com.android.billingclient.api.Purchase") != null) {
                val store = SessionStore
                val session = store.sessionFor(context)
                if (session != null && store.flushEnabled().get()) {
                    // Both branches end in flushPendingEvents. They differ only in how the session
                    // triggers the flush.
                    if (PurchaseEventManager.isPersistEnabled) {
                        session.flushAsync("inapp") { flushAfterSuccess() }
                    } else {
                        session.scheduleFlush("inapp") { flushAfterFailure() }
                    }
                }
            }
        } catch (th: Throwable) {
            FensaTix.report(th, PurchaseLogger::class.java)
        }
    }
}
