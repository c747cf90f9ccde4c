/*
 * Picks the error message and retry label once, on first attach, and routes button clicks. Back
 * leaves through the router, and retry asks the parent coordinator to reload.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.error

import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import com.github.terrakok.cicerone.Router

class DetailRecipientPointErrorPresenter(
    private val router: Router,
    private val coordinator: DetailRecipientPointErrorCoordinator,
    private val strings: LocalizedStrings,
    private val error: DetailRecipientPointError?
) : BaseMoxyPresenter<DetailRecipientPointErrorView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.run {
            showMessage(
                if (error == DetailRecipientPointError.NO_INTERNET) {
                    strings.getString(R.string.network_error)
                } else {
                    strings.getString(R.string.general_error_text)
                }
            )

            showRetryText(strings.getString(R.string.order_tracking_error_retry))
        }
    }

    fun onCloseClick() {
        router.exit()
    }

    /**
     * This presenter keeps no retry state and leaves the reload entirely to the coordinator.
     */
    fun onRetryClick() {
        coordinator.reloadRecipientPoint()
    }
}
