/*
 * Runs the card binding flow inside the fragment's nested router. On first attach it shows an
 * empty screen, tracks an analytics event and requests a binding config, keeping the result in a
 * BehaviorSubject. onResumed then swaps in the binding screen built from that config's URLs. Each
 * user outcome tracks analytics, passes a result to the caller's callback and closes the flow. A
 * failed request shows a mapped error message and closes the flow too.
 */
package ru.mibetec.client.ui.bank_card_binding

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.localization.LocalizedStrings
import app.logging.Logger2
import com.github.terrakok.cicerone.Router
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingScreenFactory.BankCardBindingFlowListener
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingScreenFactory.BankCardBindingScreenOutput
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.AddBankCardCloseEvent
import ru.mibetec.model.analytics.events.AddBankCardErrorEvent
import ru.mibetec.model.analytics.events.AddBankCardBindingOpenedEvent
import ru.mibetec.model.analytics.events.AddBankCardExplanationClosedEvent
import ru.mibetec.model.analytics.events.AddBankCardExplanationOpenedEvent
import ru.mibetec.model.analytics.events.AddBankCardSuccessEvent
import ru.mibetec.model.bank_card.BankCardSource
import ru.mibetec.model.bank_card.local.BankCardBindingConfig

class BankCardBindingFlowPresenter(
    innerRouter: Router,
    private val callback: (BankCardBindingFlowResult) -> Unit,
    private val screenFactory: BankCardBindingScreenFactory,
    private val strings: LocalizedStrings,
    private val flowType: BankCardBindingFlowType,
    private val bankCardProvider: BankCardSource
) : BaseMoxyFlowPresenter<BankCardBindingFlowView>(innerRouter),
    BankCardBindingFlowListener, BankCardBindingScreenOutput {

    /**
     * Holds the latest binding config: filled in onFirstViewAttach() and used in onResumed().
     */
    private val resultSubject = BehaviorSubject.create<BankCardBindingConfig>()
    /**
     * A BehaviorSubject replays its latest config to each new subscriber, and exposing it as an
     * Observable keeps outside code from pushing values into it.
     */
    override val results: Observable<BankCardBindingConfig> = resultSubject

    override fun onCancelled() {
        AnalyticsTracker.track(AddBankCardErrorEvent(flowType.toAnalyticsFlowType()))
        callback(BankCardBindingFlowResult.Cancelled)
        // The callback runs before the chain is finished, and each outcome handler below keeps the
        // same order.
        router.finishChain()
    }

    override fun onCardBound() {
        AnalyticsTracker.track(AddBankCardCloseEvent(flowType.toAnalyticsFlowType()))
        AnalyticsTracker.track(AddBankCardExplanationClosedEvent(flowType.toAnalyticsFlowType()))
        callback(BankCardBindingFlowResult.Success)
        router.finishChain()
    }

    override fun onDismissed() {
        AnalyticsTracker.track(AddBankCardSuccessEvent(flowType.toAnalyticsFlowType()))
        callback(BankCardBindingFlowResult.Dismissed)
        router.finishChain()
    }

    override fun onAddCardRequested() {
        AnalyticsTracker.track(AddBankCardCloseEvent(flowType.toAnalyticsFlowType()))
        callback(BankCardBindingFlowResult.Success)
        router.finishChain()
    }

    // MARK: - Life cycle

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // A placeholder root is shown while the binding config is still loading.
        router.newRootScreen(screenFactory.createEmptyScreen())

        AnalyticsTracker.track(AddBankCardExplanationOpenedEvent(flowType.toAnalyticsFlowType()))

        // The subscription is disposed with the presenter through addUntilDestroy.
        bankCardProvider.requestBankCardBinding()
            .subscribe(resultSubject::onNext) { error ->
                Logger2.d(error) { "Failed to request bank card binding" }

                val message = when (error) {
                    is ApiException -> {
                        when {
                            // The checks run in order, so an error carrying both
                            // CARD_ALREADY_EXISTS and REQUESTS_LIMIT_EXCEEDED gets the card-exists
                            // message.
                            error.apiErrors.any { it.type == ApiErrorType.CARD_ALREADY_EXISTS } -> {
                                strings.getString(R.string.card_binding_error_card_exists_message)
                            }
                            error.apiErrors.any { it.type == ApiErrorType.REQUESTS_LIMIT_EXCEEDED } -> {
                                strings.getString(R.string.card_binding_error_rate_limit_message)
                            }
                            else -> strings.getString(R.string.card_binding_error_default_message)
                        }
                    }
                    else -> {
                        // Any failure that is not an ApiException falls back to the default
                        // message.
                        strings.getString(R.string.card_binding_error_default_message)
                    }
                }

                viewState.showError(message)
                // On failure the flow is closed without calling the callback.
                router.finishChain()
            }.addUntilDestroy()
    }

    override fun onResumed() {
        // The value is null until the request succeeds, so a resume before then, or after a
        // failure, does nothing. Every later resume with a config replaces the root again and
        // tracks the opened event again.
        resultSubject.value?.let {
            router.newRootScreen(screenFactory.createBindingScreen(it.bindingUrl, it.successUrl, it.failUrl))

            AnalyticsTracker.track(AddBankCardBindingOpenedEvent(flowType.toAnalyticsFlowType()))
        }
    }
}
