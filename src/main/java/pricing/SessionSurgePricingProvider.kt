package pricing

import io.reactivex.Single

/**
 * Tells of raised prices once per app run: the popup is not shown again after it was shown or
 * dismissed.
 */
class SessionSurgePricingProvider : SurgePricingProvider {

    @Volatile
    private var isPopupSeen = false

    override fun shouldShowPopup(): Single<Boolean> = Single.fromCallable { !isPopupSeen }

    override fun onPopupShown() {
        isPopupSeen = true
    }

    override fun onPopupDismissed() {
        isPopupSeen = true
    }
}
