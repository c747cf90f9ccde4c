package pricing

import io.reactivex.Single

/**
 * Decides whether the order form tells the client that prices are raised for now, and learns when
 * that popup was shown and dismissed.
 */
interface SurgePricingProvider {
    fun shouldShowPopup(): Single<Boolean>

    fun onPopupShown()

    fun onPopupDismissed()
}
