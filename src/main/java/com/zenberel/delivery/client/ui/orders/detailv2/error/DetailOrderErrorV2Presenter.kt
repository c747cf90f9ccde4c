/*
 * Picks the message for the error and the retry label once, on first view attach. It then maps
 * back presses to router exit and retry presses to the coordinator found by the factory.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.error

import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import com.github.terrakok.cicerone.Router
import ru.mibetec.base.ui.base.BaseMoxyPresenter

class DetailOrderErrorV2Presenter(
    private val router: Router,
    private val coordinator: OrderErrorListener,
    private val strings: LocalizedStrings,
    private val error: DetailOrderError?
) : BaseMoxyPresenter<DetailOrderErrorView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showMessage(
            when (error) {
                DetailOrderError.NO_INTERNET -> strings.getString(R.string.network_error)
                // A null error, from an unknown stored ordinal, falls back to the general text.
                DetailOrderError.SOMETHING_WENT_WRONG, null  -> strings.getString(R.string.general_error_text)
            }
        )
        viewState.showRetryButtonText(strings.getString(R.string.order_tracking_error_retry))
    }

    fun navigateBack() {
        router.exit()
    }

    fun retry() {
        coordinator.retry()
    }
}
