/*
 * Presents the payment-methods flow and serves as the coordinator its child screens call. Their
 * error, loading, success and hide requests are forwarded to the flow view through viewState. On
 * first attach the presenter sets the root screen from the injected factory. Back navigation
 * leaves the flow through the router handed to the base presenter.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.root

import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfileCoordinator
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import com.github.terrakok.cicerone.Router

class PaymentMethodsProfileFlowPresenter(
    innerRouter: Router,
    private val screenFactoryContract: PaymentMethodsScreenFactory,
) : BaseMoxyFlowPresenter<PaymentMethodsProfileFlowView>(innerRouter),
    PaymentMethodsProfileCoordinator {

    override fun showError(text: String) = viewState.showError(text)

    /**
     * Loading text is passed to showProgress unchanged; an empty string shows the spinner without
     * a caption.
     */
    override fun showLoading(loadingText: String) = viewState.showProgress(loadingText)

    override fun showSuccess(text: String) = viewState.showSuccess(text)

    /**
     * onFirstViewAttach runs once per presenter, so the flow screen is passed to router.newRootScreen once,
     * not again when the view is recreated.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        router.newRootScreen(screenFactoryContract.createFlowScreen())
    }

    override fun hideProgress() = viewState.hideProgress()

    /**
     * Back exits through the router given to the base class, which is the fragment's own router
     * when built by the presenter factory.
     */
    override fun onBackPressed() {
        router.exit()
    }
}
