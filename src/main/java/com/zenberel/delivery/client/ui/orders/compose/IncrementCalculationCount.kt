/*
 * Starts one price calculation request: it raises the presenter's counter and shows the price
 * block in its loading state.
 */
package com.zenberel.delivery.client.ui.orders.compose

internal class IncrementCalculationCount(private val presenter: ComposeOrderRootPresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.calculationRequestCount++
        presenter.viewState.setPriceModel(ComposeOrderPriceViewModel(isLoading = true))
    }
}
