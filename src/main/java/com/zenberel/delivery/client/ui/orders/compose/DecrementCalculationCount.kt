/*
 * Ends one price calculation request: it lowers the presenter's counter and, once no request is
 * left pending, renders the blocks and the price of the last calculation, or null if there is
 * none.
 */
package com.zenberel.delivery.client.ui.orders.compose

internal class DecrementCalculationCount(private val presenter: ComposeOrderRootPresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.calculationRequestCount--

        if (presenter.calculationRequestCount == 0) {
            presenter.renderBlocks()

            val calculation = presenter.composeOrderForm.lastCalculation
            if (calculation != null) {
                presenter.renderPrice(calculation.paymentDetails)
            } else {
                presenter.renderPrice(null)
            }
        }
    }
}
