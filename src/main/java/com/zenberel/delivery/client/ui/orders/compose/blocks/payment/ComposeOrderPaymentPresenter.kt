/*
 * Drives the payment block of the order composition screen. It builds a view model from the shared
 * order form, the user's bank cards and the auth state, and it writes the user's choices back into
 * the form. On first attach it subscribes to the bank card list and to user changes, and each
 * emission either selects a card or refreshes the view model. Binding a new card takes two steps:
 * onBankCardBindingResult records the last known card and sets a waiting flag, then the bank card
 * subscription sees a different last card, selects it and clears the flag. showPaymentTypes relies
 * on settings cached by createViewModel, so it does nothing before a view model has been built.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.payment

import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import app.logging.Logger2
import app.core.AppSchedulers
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.shared.PaymentMethod
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowResult
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.bank_card.BankCardSource
import ru.mibetec.model.bank_card.local.BankCard
import app.timezone.TimeZoneProvider
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType

class ComposeOrderPaymentPresenter(
    form: ComposeOrderForm,
    private val authProvider: AuthProviderContract,
    private val bankCardProvider: BankCardSource,
    private val strings: LocalizedStrings,
    private val timeZoneProvider: TimeZoneProvider,
    private val dateFormatter: DateFormatterApi,
    private val currencyFormatProvider: CurrencyFormatProvider,
    private val appConfigProvider: AppConfigRepository
) : MvpComposeOrderBlockPresenter<ComposeOrderPaymentView, ComposeOrderPaymentViewModel>(form) {

    /**
     * Set only by a Dismissed binding result and cleared once a new last card arrives. While it is
     * set, emissions that bring no new card only refresh the view.
     */
    private var waitingForBankCard = false
    /**
     * The last card known before the binding flow, or null if there were no cards. An emission
     * whose last card still equals it is treated as "no new card yet".
     */
    private var selectedBankCard: BankCard? = null
    /**
     * Cached each time createViewModel runs and read by showPaymentTypes.
     */
    private var settings: ComposeOrderSettings? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Each emission is handled on the main scheduler because it changes the form and the view
        // state.
        val bankCardsDisposable = bankCardProvider.updateBankCardsIfNeededAndObserve()
            .observeOn(AppSchedulers.main())
            .subscribe { bankCards ->
                val selectedBankCardReceived =
                    form.data.bankCardId != null && bankCards.any { it.id == form.data.bankCardId }
                if (waitingForBankCard) {
                    // A newly bound card shows up as a new last element of the list
                    if (bankCards.isEmpty() || bankCards.last() == selectedBankCard) {
                        refreshViewModel()
                        return@subscribe
                    }
                    waitingForBankCard = false

                    // Switches the payment type to the user's first method that is BANK_CARD or
                    // QIWI. If the user has neither method, or there is no current user, the type
                    // is left as it is.
                    authProvider.currentUser?.paymentMethods?.firstOrNull {
                        it == PaymentMethod.BANK_CARD || it == PaymentMethod.QIWI
                    }?.let {
                        form.changePaymentType(PaymentType.fromPaymentMethod(it))
                    }
                    // The new card is the last element of the list, as the comment above notes.
                    form.changeBankCardId(bankCards.last().id)
                    bindViewModel(
                        createViewModel(
                            form.settings,
                            form.data,
                            form.lastCalculation
                        )
                    )
                } else if (!selectedBankCardReceived && bankCards.isNotEmpty()) {
                    // If the form has no card ID, or its card is not in the list, the first card
                    // is selected. For example, with a stored ID of 7 and cards 3 and 5, card 3 is
                    // selected.
                    form.changeBankCardId(bankCards.first().id)
                    bindViewModel(
                        createViewModel(
                            form.settings,
                            form.data,
                            form.lastCalculation
                        )
                    )
                } else {
                    refreshViewModel()
                }
            }
        addDisposable(bankCardsDisposable)
        val userDisposable = authProvider.observeUserChanges().subscribe(
            { refreshViewModel() },
            { Logger2.d { "Failed to update user" } }
        )
        addDisposable(userDisposable)
    }

    fun onBankCardBindingResult(result: BankCardBindingFlowResult) {
        when (result) {
            // Success and Cancelled do nothing here. Only Dismissed starts waiting for a new card.
            BankCardBindingFlowResult.Success,
            BankCardBindingFlowResult.Cancelled -> {
            }
            BankCardBindingFlowResult.Dismissed -> {
                waitingForBankCard = true
                // The snapshot must be taken before the refresh below, so that the subscription
                // can tell whether a card was added.
                selectedBankCard = bankCardProvider.getBankCards().lastOrNull()

                bankCardProvider
                    .updateBankCards()
                    .subscribe(
                        { },
                        { throwable ->
                            Logger2.d(throwable) { "Failed to update bank cards" }
                        }
                    )
            }
        }
    }

    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): ComposeOrderPaymentViewModel {
        // Cached for showPaymentTypes.
        this.settings = settings

        return ComposeOrderPaymentViewModel.create(
            authProvider.currentUser,
            settings,
            data,
            calculation,
            bankCardProvider.getBankCards(),
            authProvider.isAuthenticated,
            strings,
            timeZoneProvider,
            dateFormatter,
            currencyFormatProvider,
            appConfigProvider.serverConfig.findKnownTopUpBalanceProvider() != null
        )
    }

    fun onUrlClicked(url: String) {
        // For example, "/app-links/top-up" becomes "top-up" and opens the top-up screen. A blank
        // remainder becomes null, and other app links are ignored.
        if (url.startsWith(APP_LINK_PART)) {
            url.replace(APP_LINK_PART, "")
                .takeIf { it.isNotBlank() }
                .run {
                    when (this) {
                        APP_LINK_TOP_UP -> {
                            viewState.showTopUpScreen()
                        }
                    }
                }
        } else {
            // Any URL without the app-link part is handed to the view to open.
            viewState.openUrl(url)
        }
    }

    fun onAddBankCardClicked() {
        // Clicks from a user who is not signed in are ignored, and no analytics are tracked for
        // them.
        if (authProvider.isAuthenticated) {
            form.analytics.trackAddBankCardClicked()
            viewState.showBankCardBinding()
        }
    }

    fun selectPaymentType(paymentType: PaymentType, bankCardId: Int?) {
        if (bankCardId != null) {
            form.changeBankCardId(bankCardId)
            // Reports the card's position in the current card list, which is -1 if the ID is not
            // in that list.
            form.analytics.showDistanceError(bankCardProvider.getBankCards().indexOfFirst { it.id == bankCardId })
        }
        form.analytics.setPaymentType(paymentType)
        form.changePaymentType(paymentType)
    }

    override fun bindViewModel(viewModel: ComposeOrderPaymentViewModel) {
        // If the form has no payment types, CASH is set and nothing is shown. Otherwise the view
        // model is passed to the view.
        if (form.data.paymentTypes == null) {
            form.changePaymentType(PaymentType.CASH)
        } else {
            viewState.showViewModel(viewModel)
        }
    }

    fun showPaymentTypes() {
        val settings = settings ?: return
        // Requires an entry for the current form type. PAYMENT_SYSTEM is dropped for form types
        // listed in formTypesWithoutPaymentSystem.
        val paymentTypes = settings.availablePaymentTypes[form.data.formType]!!
            .filter { paymentType ->
                !(paymentType == PaymentType.PAYMENT_SYSTEM &&
                        form.data.formType in settings.formTypesWithoutPaymentSystem)
            }
        // With no payment type chosen yet, CASH is shown as the selected type.
        val selectedType = form.data.paymentType ?: PaymentType.CASH
        val selectedBankCardId = form.data.bankCardId
        viewState.showPaymentOptions(
            paymentTypes = paymentTypes,
            selectedPaymentType = selectedType,
            selectedBankCardId = selectedBankCardId,
            orderPaymentProvider = form.settings.orderPaymentProvider
        )
    }

    fun selectBankCard(bankCardIndex: Int) {
        // Passes the index on to the form unchanged.
        form.markSelectedAddress(bankCardIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private companion object {

        /**
         * Prefix that marks in-app links. It is stripped to leave the command name, such as
         * APP_LINK_TOP_UP.
         */
        private const val APP_LINK_PART = "/app-links/"
        private const val APP_LINK_TOP_UP = "top-up"
    }
}
