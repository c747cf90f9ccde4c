/*
 * Holds the amount screen's state and drives its view: the current amount, whether an input error
 * is shown, and whether a request is running. Edits arrive through setAmount and presses through
 * onContinue, which either raises the amount to the configured minimum or asks TopUpMethods for
 * payment methods. A result with a redirect goes to the flow coordinator; other results and
 * failures become snackbars, input errors or a reset amount, with the continue button kept in
 * step.
 */
package ru.mibetec.client.ui.top_up.amount

import app.core.AppSchedulers
import currency.CurrencyFormatProvider
import app.ui.util.toErrorMessage
import app.localization.LocalizedStrings
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.model.network.error.ApiParameterErrorType
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.client.ui.top_up.TopUpScreenFactory
import ru.mibetec.client.ui.top_up.TopUpStringIds
import ru.mibetec.model.appconfig.AppConfigRepository
import topup.TopUpMethods
import java.math.BigDecimal

class TopUpAmountPresenter(
    private val coordinator: TopUpScreenFactory.PaymentFlowListener,
    private val strings: LocalizedStrings,
    private val topUpBalanceProvider: TopUpMethods,
    private val appConfigProvider: AppConfigRepository,
    private val currencyFormatProvider: CurrencyFormatProvider
) : BaseMoxyPresenter<AmountView>() {
    /**
     * Construction fails with a NullPointerException when the server config has no recognised
     * top-up provider.
     */
    private val serverConfig = appConfigProvider.serverConfig.findKnownTopUpBalanceProvider()!!
    /**
     * Null unless the configured default is positive, so a zero default opens with an empty field
     * and an invalid button.
     */
    private var amount = serverConfig.defaultAmount.let { it.takeIf { it.isPositive() } }
        ?.toBigDecimal()
    /**
     * While true, onContinue does nothing; only setAmount clears it.
     */
    private var isErrorShown = false
    private var isRequestInProgress = false

    /**
     * Returns an empty string when there is no amount, which empties the field when passed to
     * showPrefix.
     */
    private fun formatAmount(): String {
        return amount?.let { currencyFormatProvider.formatUtils.formatWithCurrency(it) } ?: ""
    }

    private fun updateViewState() {
        if (amount != null) {
            viewState.showFabValid()
        } else {
            viewState.showFabInvalid()
        }
    }

    private fun requestTopUpMethods(amount: BigDecimal) {
        val disposable = topUpBalanceProvider.getTopUpMethods(serverConfig.billProvider.label, amount)
            .observeOn(AppSchedulers.mainScheduler())
            .compose(DelayedProgressSingleTransformer({
                isRequestInProgress = true
                viewState.showFabLoading()
            }, {
                isRequestInProgress = false
                viewState.showFabValid()
            }))
            .subscribe({
                val redirect = it.redirect
                if (redirect != null) {
                    viewState.hideKeyboard()
                    coordinator.onPaymentRequested(
                        redirect.url,
                        redirect.methodId,
                        redirect.token
                    )
                } else {
                    viewState.showSuggestion(strings.getString(TopUpStringIds.errorGeneric))
                }
            }, {
                // Non-API failures get a generic message; API parameter errors are handled by
                // their first parameter code; any other API errors are joined into one snackbar.
                val exception = it as? ApiException
                if (exception == null) {
                    viewState.showSuggestion(strings.getString(TopUpStringIds.errorGeneric))
                    viewState.showFabValid()
                } else if (exception.apiErrors.any { it.type == ApiErrorType.INVALID_PARAMETERS }) {
                    when (exception.getFirstParameterCode()) {
                        // The server minimum replaces both amount and field without setting
                        // isErrorShown, so a second press can submit it at once.
                        ApiParameterErrorType.MIN_VALUE -> {
                            viewState.showSuggestion(strings.getString(TopUpStringIds.minValueError))
                            this.amount = serverConfig.minAmount.toBigDecimal()
                            viewState.showPrefix(currencyFormatProvider.formatUtils.formatMoney(serverConfig.minAmount))
                        }
                        ApiParameterErrorType.INVALID_MONEY_AMOUNT -> {
                            val errorText = strings.getString(TopUpStringIds.invalidMoneyAmount)
                            // Blocks further presses until the user edits the amount.
                            isErrorShown = true
                            viewState.showInputError(errorText)
                            viewState.showFabInvalid()
                        }
                        ApiParameterErrorType.INVALID_ENUM_VALUE -> {
                            viewState.showSuggestion(strings.getString(TopUpStringIds.errorGeneric))
                            viewState.showFabValid()
                        }
                        else -> {
                            val errorText = strings.getString(TopUpStringIds.errorGeneric)
                            isErrorShown = true
                            viewState.showInputError(errorText)
                            viewState.showFabInvalid()
                        }
                    }
                } else {
                    val suggestion = exception.apiErrors.joinToString(", ") { it.toErrorMessage(strings) }
                    viewState.showSuggestion(suggestion)
                    viewState.showFabValid()
                }
            })
        disposable.addUntilDestroy()
    }

    /**
     * Example: with minAmount 100 and amount 50, the amount becomes 100, the field and a hint show
     * it, and nothing is sent; the next press sends 100. A non-positive minAmount skips this
     * check.
     */
    fun onContinue() {
        if (isRequestInProgress || isErrorShown) return
        val amountValue = amount ?: return

        if (serverConfig.minAmount.isPositive() && amountValue < serverConfig.minAmount.toBigDecimal()) {
            amount = serverConfig.minAmount.toBigDecimal()
            viewState.showPrefix(formatAmount())
            updateViewState()
            val suggestion = strings.format(
                TopUpStringIds.amountBelowMinimum,
                currencyFormatProvider.formatUtils.formatMoney(serverConfig.minAmount)
            )
            viewState.showSuggestion(suggestion)
        } else {
            requestTopUpMethods(amountValue)
        }
    }

    /**
     * Runs only on the first view attach, filling title, hint, initial amount and button state.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(TopUpStringIds.title))
        viewState.showHelperText(strings.getString(TopUpStringIds.amountHint))
        viewState.showPrefix(formatAmount())
        updateViewState()
    }

    /**
     * After any edit the amount is non-null, so the button turns valid even for zero; the minimum
     * is checked only in onContinue.
     */
    fun setAmount(amount: BigDecimal) {
        if (isErrorShown) {
            viewState.clearInputError()
            isErrorShown = false
        }

        this.amount = amount
        updateViewState()
    }

    fun close() {
        viewState.showNextStep()
    }
}
