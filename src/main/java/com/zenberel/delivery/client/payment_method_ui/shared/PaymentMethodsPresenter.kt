/*
 * Builds the rows of the payment method list and keeps track of the current selection. Each
 * non-card payment type becomes one row. The first BANK_CARD or QIWI type decides whether card
 * rows are added: for a signed-in user they are loaded from bankCardProvider, otherwise a single
 * generic row is shown. Rows are built on the first view attach and again after every selection,
 * and a card load still running from the previous build is disposed first so its result can't
 * replace the newer list.
 */
package com.zenberel.delivery.client.payment_method_ui.shared

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import android.annotation.SuppressLint
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import app.logging.Logger2
import app.payment.AddBankCardViewItem
import app.payment.PaymentListItem
import app.payment.PaymentMethodItemView
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.server.local.OrderPaymentProvider
import ru.mibetec.model.bank_card.BankCardSource
import ru.mibetec.model.bank_card.local.BankCard
import app.timezone.TimeZoneProvider

class PaymentMethodsPresenter(
    private val mode: PaymentMethodsView.Mode,
    private val paymentTypes: List<PaymentType>,
    private var selectedPaymentType: PaymentType,
    private var selectedBankCardId: Int?,
    private val orderPaymentProvider: OrderPaymentProvider?,
    private val bankCardProvider: BankCardSource,
    val strings: LocalizedStrings,
    private val timeZoneProvider: TimeZoneProvider,
    private val dateFormatter: DateFormatterApi,
    private val authProvider: AuthProviderContract,
    private val listener: PaymentMethodListener,
    private val currencyFormatProvider: CurrencyFormatProvider,
) : BaseMvpPresenter<PaymentMethodsView>() {

    /**
     * Holds the card load started by the latest buildViewItems call and is replaced on each
     * rebuild.
     */
    private var cardsDisposable: Disposable? = null

    fun buildCardItems(
        bankCards: List<BankCard>,
        paymentType: PaymentType,
    ): List<PaymentListItem> {
        // Makes one row per saved card, all tagged with the same card payment type. The factory
        // decides which row is marked selected, using the current selectedPaymentType and
        // selectedBankCardId.
        return bankCards.map { bankCard ->
            PaymentMethodItemView.Factory.create(
                paymentType = paymentType,
                bankCard = bankCard,
                selectedPaymentType = selectedPaymentType,
                selectedBankCardId = selectedBankCardId,
                strings = strings,
                timeZoneProvider = timeZoneProvider,
                dateFormatter = dateFormatter
            )
        }
    }

    fun buildPaymentTypeItems(): List<PaymentListItem> {
        // Card types are left out here because buildViewItems adds them separately. balanceString
        // is null when no user is signed in or the user has no balance.
        return paymentTypes.filter { it != PaymentType.BANK_CARD && it != PaymentType.QIWI  }.map { paymentType ->
            PaymentMethodItemView.Factory.create(
                paymentType = paymentType,
                bankCard = null,
                selectedPaymentType = selectedPaymentType,
                selectedBankCardId = selectedBankCardId,
                strings = strings,
                timeZoneProvider = timeZoneProvider,
                dateFormatter = dateFormatter,
                orderPaymentProvider = orderPaymentProvider,
                balanceString = authProvider.currentUser?.balance?.let {
                    currencyFormatProvider.formatUtils.formatMoney(
                        it
                    )
                }
            )
        }
    }

    @SuppressLint("CheckResult")
    fun buildViewItems() {
        cardsDisposable?.dispose()
        val paymentTypesItems = buildPaymentTypeItems()
        // find returns the first match, so when both BANK_CARD and QIWI are present only the
        // earlier one produces card rows. For example, a non-card type followed by BANK_CARD and
        // QIWI, with two saved cards, gives that type's row, two BANK_CARD card rows and the
        // add-card row.
        val cardPaymentType = paymentTypes.find {
            it == PaymentType.BANK_CARD || it == PaymentType.QIWI
        }

        var cardsListSubscriptionPerformed = false

        if (cardPaymentType != null) {
            val isAuthorized = authProvider.currentUser != null
            if (isAuthorized) {
                cardsListSubscriptionPerformed = true
                // For a signed-in user nothing is shown until this call delivers the cards or fails.
                cardsDisposable = bankCardProvider.updateBankCardsIfNeeded()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val cardItems = buildCardItems(it, cardPaymentType)
                        viewState.showItems(
                            paymentTypesItems +
                                    cardItems +
                                    AddBankCardViewItem(
                                        text = strings.getString(R.string.order_form_payment_add_card)
                                    )
                        )
                    }, {
                        // On a failure only the payment types are shown.
                        Logger2.d(it, message = { "Failed to update cards" })
                        viewState.showItems(paymentTypesItems)
                    })
                cardsDisposable?.disposeOnDestroy()
            }
            // Without a user the saved cards can't be loaded, so a single card entry is shown instead
            if (!cardsListSubscriptionPerformed) {
                viewState.showItems(
                    paymentTypesItems + PaymentMethodItemView.Factory.create(
                        paymentType = cardPaymentType,
                        bankCard = null,
                        selectedPaymentType = selectedPaymentType,
                        selectedBankCardId = selectedBankCardId,
                        strings = strings,
                        timeZoneProvider = timeZoneProvider,
                        dateFormatter = dateFormatter
                    )
                )
            }
        } else {
            viewState.showItems(paymentTypesItems)
        }
    }

    internal fun onPaymentMethodSelected(paymentType: PaymentType, bankCardId: Int?) {
        // SELECT is the only mode, so every click updates the selection and rebuilds the rows so
        // the checked row moves. For a signed-in user this requests the cards again. Only then is
        // the parent told about the choice.
        when (mode) {
            PaymentMethodsView.Mode.SELECT -> {
                selectedPaymentType = paymentType
                selectedBankCardId = bankCardId
                buildViewItems()
                listener.onPaymentMethodChosen(paymentType, bankCardId)
            }
        }
    }

    /**
     * Runs once per presenter, not on every view re-attach; a later view gets the last showItems
     * call from the view state.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        buildViewItems()
    }

    internal fun onAddCardClicked() {
        listener.onAddBankCardRequested()
    }
}
