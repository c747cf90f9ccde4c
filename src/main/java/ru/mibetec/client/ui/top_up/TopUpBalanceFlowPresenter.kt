/*
 * Drives navigation inside the top-up flow and reports its analytics events. On first attach it
 * picks the first screen, and it then reacts to callbacks from child screens through the three
 * listener interfaces it implements. Payment is pushed on top of the current screen, while the
 * email step is swapped for the top-up screen as a new root. A successful payment starts a user
 * reload and closes the flow.
 */
package ru.mibetec.client.ui.top_up

import com.github.terrakok.cicerone.Router
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.ProfileTopUpEmailAddedEvent
import ru.mibetec.model.analytics.events.ProfileTopUpFailureEvent
import ru.mibetec.model.analytics.events.ProfileTopUpOpenedEvent
import ru.mibetec.model.analytics.events.ProfileTopUpSuccessEvent
import ru.mibetec.model.appconfig.AppConfigRepository

class TopUpBalanceFlowPresenter(
    innerRouter: Router,
    private val screenFactory: TopUpScreenFactory,
    private val appConfigProvider: AppConfigRepository,
    private val authProvider: AuthProviderContract,
) : BaseMoxyFlowPresenter<TopUpBalanceFlowView>(innerRouter),
    TopUpScreenFactory.PaymentFlowListener,
    TopUpScreenFactory.TopUpActionListener,
    TopUpScreenFactory.PaymentResultListener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A null provider makes the check below false, so the top-up screen opens directly.
        val balanceProvider = appConfigProvider.serverConfig.findKnownTopUpBalanceProvider()
        // True only when the provider requires an email and the current user has none. For
        // example, with isEmailRequired true and email "" or null, the authorized screen opens
        // first.
        val needShowTopUpScreen = (
                balanceProvider?.isEmailRequired == true && authProvider.currentUser?.email.isNullOrBlank()
                )
        if (needShowTopUpScreen) {
            router.newRootScreen(screenFactory.createAuthorizedScreen())
        } else {
            router.newRootScreen(screenFactory.createTopUpScreen())
        }
        // The event records whether the email step was shown.
        AnalyticsTracker.track(ProfileTopUpOpenedEvent(needShowTopUpScreen))
    }

    override fun onPaymentRequested(paymentUrl: String, successUrl: String, failUrl: String) {
        // Pushed onto the stack, so router.exit() returns to the screen that asked for payment.
        router.navigateTo(screenFactory.createPaymentScreen(paymentUrl, successUrl, failUrl))
    }

    override fun onPaymentCancelled() {
        AnalyticsTracker.track(ProfileTopUpFailureEvent())
        router.exit()
    }

    override fun onPaymentSucceeded() {
        AnalyticsTracker.track(ProfileTopUpSuccessEvent())
        // The reload is not awaited; the flow closes right away, and its result and errors are
        // ignored here.
        authProvider.loadUser()
            .subscribe()
        viewState.closeFlow()
    }

    override fun onCloseRequested() {
        // This one override serves both PaymentResultListener and TopUpActionListener.
        router.exit()
    }

    override fun onTopUpRequested() {
        AnalyticsTracker.track(ProfileTopUpEmailAddedEvent())
        // Replacing the root drops the email screen, so going back does not return to it.
        router.newRootScreen(screenFactory.createTopUpScreen())
    }
}
