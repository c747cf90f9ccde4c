/*
 * Drives a courier-instructions screen for one address of an order being composed: it picks which
 * money operations (buyout, taking money, COD) the address may use, shows the chosen one with its
 * amount, card number, note and the server's validation errors, and writes user edits back into
 * the shared ComposeOrderForm. onFirstViewAttach sets up the static texts and visibility, then
 * subscribes to the form's data and calculation streams so that updateOperationViews redraws
 * everything from the form after each change. Amount edits are clamped to configured limits, and
 * the clamping is reported to analytics. A global API error listener is added on first attach and
 * removed in onDestroy. The listener is told whether the user confirmed only when the screen is
 * left by back.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions

import app.core.Schedulers
import app.localization.LocalizedStrings
import com.zenberel.delivery.client.api.ParameterError
import com.zenberel.delivery.client.model.MoneyOperation
import com.zenberel.delivery.client.model.order.compose.local.ComposeAddressData
import com.zenberel.delivery.client.model.order.compose.local.ComposeAddressParameterError
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.model.order.compose.remote.AddressParameter
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import currency.CurrencyFormatProvider
import io.reactivex.subjects.PublishSubject
import money.Money
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.base.utils.CrashReporter
import ru.mibetec.base.utils.isApproximatelyEqual
import ru.mibetec.base.utils.isZero
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.local.PaymentDetails
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class CourierInstructionsPresenter(
    private val form: ComposeOrderForm,
    private val addressIndex: Int,
    private val strings: LocalizedStrings,
    private val listener: CourierInstructionsListener,
    private val globalErrorHandler: GlobalErrorHandlerContract,
    private val appConfigProvider: AppConfigRepository,
    private val authProvider: AuthProviderContract,
    private val currencyFormatProvider: CurrencyFormatProvider
) : BaseMvpPresenter<CourierInstructionsView>() {

    /**
     * Wraps a lambda as an error callback; equals and hashCode compare the wrapped function, so
     * the fresh wrapper built in onDestroy matches the one registered in onFirstViewAttach, as
     * both wrap the same globalApiErrorCallback instance.
     */
    private class GlobalErrorCallback(
        private val function: (ApiErrorType) -> GlobalErrorHandlerContract.Action
    ) : GlobalErrorHandlerContract.ErrorCallback {

        override fun handleError(errorType: ApiErrorType): GlobalErrorHandlerContract.Action {
            return function(errorType)
        }

        override fun equals(other: Any?): Boolean = other is GlobalErrorCallback && other.function == function

        override fun hashCode(): Int = function.hashCode()
    }


    /**
     * Operations offered for this address, built once at construction. Taking money and COD are
     * offered only for addressIndex above 0, and COD additionally needs the client config flag and
     * a user allowed to issue cash vouchers. Buyout depends only on form settings and is never
     * offered for SAME_DAY forms. Example: index 2, COD enabled, user allowed, buyout enabled, not
     * SAME_DAY gives [TAKE_MONEY, COD, BUYOUT]; index 0 with the same settings gives [BUYOUT].
     */
    private val moneyOperations = arrayListOf<MoneyOperation>().also { destination ->
        if (addressIndex > 0) {
            destination.add(MoneyOperation.TAKE_MONEY)
            if (appConfigProvider.clientConfig.isCodEnabled) {
                if (authProvider.currentUser?.isCashVoucherIssueAllowed == true) {
                    destination.add(MoneyOperation.COD)
                }
            }
        }
        if (form.settings.isBuyoutEnabled && form.data.formType != OrderFormType.SAME_DAY) {
            destination.add(MoneyOperation.BUYOUT)
        }
    }

    /**
     * Read fresh from the form on every access, so it always reflects the latest form data rather
     * than a snapshot.
     */
    private val currentAddress: ComposeAddressData
        get() = form.data.addresses[addressIndex]

    /**
     * True when some other address already takes money; back-payment details live on the form as a
     * whole, so editing the card number here changes them for that address too.
     * showCardNumberChangeMessage consumes this flag once.
     */
    private var cardNumberChanged = form.data.addresses.any { it.index != addressIndex && it.moneyOperation == MoneyOperation.TAKE_MONEY }

    /**
     * Set by onConfirmClicked; the back handlers read it to choose between listener.onConfirm and
     * onCancel.
     */
    private var submitted = false

    private val takingLimit: BigDecimal? = form.settings.maxPointTakingAmount

    /**
     * availableBuyout, buyoutLimit and totalBuyout are captured once at construction from the
     * calculation that existed then, so later recalculations do not change the limit checks in
     * onAmountChanged.
     */
    private val availableBuyout = form.lastCalculation?.orders?.firstOrNull()?.maxBuyoutAmount

    private val buyoutLimit = form.calculateBuyoutLimit(addressIndex)

    private val totalBuyout = form.lastCalculation?.orders?.firstOrNull()?.availableBuyoutAmount

    // No positive minimum balance configured means the balance is always enough
    private val hasEnoughBalance: Boolean = appConfigProvider.serverConfig.minBalanceAmountForCreatingBuyout?.takeIf { it.isPositive() }?.let { minBalance ->
        authProvider.currentUser?.let {
            // A user without a balance counts as having zero; the comparison is strict, so a
            // balance of 100 against a minimum of 100 is not enough. With no current user the
            // result is false.
            val currentBalance = it.balance ?: Money(BigDecimal.ZERO)
            minBalance < currentBalance
        } ?: false
    } ?: true

    /**
     * The address's server-side amount error, used both for display and to block confirmation.
     * Only BUYOUT and TAKE_MONEY map to a parameter; for COD and NO_OPERATION this is always null.
     */
    private val amountError: String?
        get() {
            val parameter = when (currentAddress.moneyOperation) {
                MoneyOperation.BUYOUT -> AddressParameter.BUYOUT
                MoneyOperation.TAKE_MONEY -> AddressParameter.TAKING
                else -> null
            }
            // MAX_VALUE and INVALID_BACK_PAYMENT_METHOD get dedicated messages; every other code
            // falls back to the generic per-code message.
            return parameter?.let { buildParameterError(currentAddress, form.lastCalculation, it, strings) {
                when (it) {
                    ParameterError.MAX_VALUE -> R.string.parameter_error_max_value
                    ParameterError.INVALID_BACK_PAYMENT_METHOD -> R.string.parameter_error_invalid_backpayment_method
                    else -> null
                }
            } }
        }

    private fun buildParameterError(
        address: ComposeAddressData,
        calculation: ComposeOrderCalculation?,
        parameter: AddressParameter,
        strings: LocalizedStrings,
        parameterOverride: (ParameterError) -> Int? = { null }
    ): String? {
        return buildErrorString(address, calculation, { it.parameter == parameter }, strings, parameterOverride)
    }

    /**
     * Takes the first error for the address that passes the filter and joins the messages for at
     * most three of its raw codes. Example: codes a, b, c, d give "A, B, C, ..." with the
     * joinToString default truncation marker. A null calculation, no matching error or a null code
     * list gives null.
     */
    private fun buildErrorString(
        address: ComposeAddressData,
        calculation: ComposeOrderCalculation?,
        filter: (ComposeAddressParameterError) -> Boolean,
        strings: LocalizedStrings,
        parameterOverride: (ParameterError) -> Int?
    ) = calculation?.getErrorsForAddress(address)?.firstOrNull(filter)?.rawCodes?.joinToString(limit = 3) { rawError ->
        val messageResId = parameterOverride(ParameterError.fromLabel(rawError))
        // An override resource id takes priority; a null id falls back to the generic message for
        // the raw code.
        messageResId?.let { strings.getString(it) } ?: strings.parameterErrorMessage(rawError)
    }

    /**
     * An order-level error, not a per-address one, because back-payment details belong to the
     * whole order; formatted with the same three-code limit.
     */
    private val backpaymentDetailsError: String?
        get() {
            return form.lastCalculation
                ?.findParameterError(OrderParameter.BACKPAYMENT_DETAILS)
                ?.rawCodes
                ?.joinToString(limit = 3, transform = strings::parameterErrorMessage)
        }

    private val noteError: String?
        get() = buildParameterError(currentAddress, form.lastCalculation, AddressParameter.NOTE, strings)


    /**
     * These subjects only feed the debounced analytics events set up in onFirstViewAttach.
     */
    private val buyoutLimitExceeded: PublishSubject<Unit> = PublishSubject.create()

    private val takingLimitExceeded: PublishSubject<Unit> = PublishSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setTitle(strings.getString(R.string.order_form_courier_instructions_title))

        // The screen counts as an edit when the address already has a money operation or a
        // non-blank note; this only chooses the confirm button text.
        val isEdit = currentAddress.moneyOperation != MoneyOperation.NO_OPERATION || !currentAddress.note.isNullOrBlank()
        viewState.setButtonText(if (isEdit) strings.getString(R.string.courier_instructions_edit_confirm_button) else strings.getString(R.string.courier_instructions_confirm_button))
        viewState.setBuyoutText(strings.getString(R.string.courier_instructions_buyout_money_operation))
        viewState.setTakingText(strings.getString(R.string.courier_instructions_taking_money_operation))
        viewState.setCodText(strings.getString(R.string.courier_instructions_cod_money_operation))

        viewState.setAmountHint(strings.getString(R.string.courier_instructions_amount_hint))
        viewState.setCardNumberHint(strings.getString(R.string.courier_instructions_card_number_hint))
        viewState.setInstructionsHint(strings.getString(R.string.courier_instructions_hint))
        viewState.setInstructionsPlaceholder(strings.getString(R.string.courier_instructions_placeholder))

        // Amount and card number start hidden; updateOperationViews shows them for the operations
        // that need them.
        viewState.hideAmount()
        viewState.hideCardNumber()

        // Buyout stays visible when the address already has BUYOUT even if it is no longer
        // offered, so an existing choice can still be seen and cancelled.
        if (!moneyOperations.contains(MoneyOperation.BUYOUT) && currentAddress.moneyOperation != MoneyOperation.BUYOUT) {
            viewState.hideBuyout()
        } else {
            viewState.showBuyout()
        }

        if (moneyOperations.contains(MoneyOperation.TAKE_MONEY)) {
            viewState.showTaking()
        } else {
            viewState.hideTaking()
        }

        if (moneyOperations.contains(MoneyOperation.COD)) {
            viewState.showCod()
        } else {
            viewState.hideCod()
        }

        // Only disables the buyout control; the reason message is shown separately through
        // showInsufficientBalance or the global error callback.
        if (!hasEnoughBalance) {
            viewState.disableBuyoutInsufficientBalance()
        }

        // Any change to form data redraws the views; distinctUntilChanged skips re-emissions equal
        // to the previous value.
        form
            .dataStream
            .distinctUntilChanged()
            .throttleFirst(0, TimeUnit.SECONDS, Schedulers.mainScheduler)
            .observeOn(Schedulers.mainScheduler)
            .subscribe {
                updateOperationViews()
            }
            .let { addDisposable(it) }

        // A new calculation can bring new errors, COD fee and limits for display, so it also
        // triggers a redraw.
        form.calculationStream
            .distinctUntilChanged()
            .observeOn(Schedulers.mainScheduler)
            .subscribe {
                updateOperationViews()
            }
            .let { addDisposable(it) }

        // Draws the current state at once without waiting for a stream emission.
        updateOperationViews()


        // debounce sends one analytics event only after 10 seconds with no further limit hits, so
        // a burst of over-limit edits is reported once.
        buyoutLimitExceeded
            .debounce(10, TimeUnit.SECONDS)
            .subscribe {
                form.analytics.onBuyoutLimitExceeded(addressIndex)
            }
            .let { addDisposable(it) }

        takingLimitExceeded
            .debounce(10, TimeUnit.SECONDS)
            .subscribe {
                form.analytics.onTakingLimitExceeded(addressIndex)
            }
            .let { addDisposable(it) }


        // Must be paired with the removal in onDestroy; the wrapper's equals makes the two
        // separate instances match.
        globalErrorHandler.addErrorListener(GlobalErrorCallback(
            function = globalApiErrorCallback
        ))
    }

    /**
     * Redraws the operation section from currentAddress alone, so it is safe to call repeatedly.
     * Each branch sets selection, amount visibility and warnings explicitly, because the previous
     * state may have come from a different operation.
     */
    private fun updateOperationViews() {
        when (currentAddress.moneyOperation) {
            MoneyOperation.BUYOUT -> {
                viewState.hideCardNumber()
                viewState.showAmount()
                viewState.deselectTaking()
                viewState.deselectCod()
                viewState.selectBuyout()
                // The amount field is cleared when the address has no buyout value, so text from a
                // previous operation does not linger.
                currentAddress.buyout?.let {
                    viewState.setAmount(currencyFormatProvider.formatUtils.formatMoney(it))
                } ?: viewState.setAmount("")
                viewState.setAmountError(amountError)

                // For buyout the special-warning slot either shows the bank-card requirement text
                // or is hidden.
                if (form.settings.isBankCardRequiredForClientBuyout) {
                    viewState.showSpecialWarning(strings.getString(R.string.courier_instructions_bank_card_required_for_buyout))
                } else {
                    viewState.hideBankCardRequiredWarning()
                }
            }
            MoneyOperation.TAKE_MONEY -> {
                viewState.showCardNumber()
                // Card number comes from the form-level back-payment details, not from the
                // address.
                viewState.setCardNumber(form.data.backPaymentDetails ?: "")
                viewState.setCardNumberError(backpaymentDetailsError)
                viewState.showAmount()
                viewState.deselectBuyout()
                viewState.deselectCod()
                viewState.selectTaking()
                currentAddress.taking?.let {
                    viewState.setAmount(currencyFormatProvider.formatUtils.formatMoney(it))
                } ?: viewState.setAmount("")
                viewState.setAmountError(amountError)

                viewState.hideBankCardRequiredWarning()
            }
            MoneyOperation.NO_OPERATION -> {
                viewState.hideCardNumber()
                viewState.hideAmount()
                viewState.deselectBuyout()
                viewState.deselectTaking()
                viewState.deselectCod()
                viewState.hideBankCardRequiredWarning()
            }
            MoneyOperation.COD -> {
                viewState.hideCardNumber()
                viewState.showAmount()
                viewState.deselectTaking()
                viewState.deselectBuyout()
                viewState.selectCod()
                // COD reuses the address's taking amount; onAmountChanged also stores COD amounts
                // through changeTaking.
                currentAddress.taking?.let {
                    viewState.setAmount(currencyFormatProvider.formatUtils.formatMoney(it))
                } ?: viewState.setAmount("")
                viewState.setAmountError(amountError)

                viewState.hideBankCardRequiredWarning()

            }
            else -> {
                // NOOP
            }
        }

        // The COD fee is shown only for a COD address when the calculation returned its amount
        form.lastCalculation?.orders?.firstOrNull()?.paymentDetails
            ?.firstOrNull { it.slug == PaymentDetails.Slug.COD_FEE_AMOUNT }
            ?.takeIf { currentAddress.moneyOperation == MoneyOperation.COD && it.money != null }
            ?.let { feeDetail ->
                val formattedMoney = currencyFormatProvider.formatUtils.formatMoney(feeDetail.money!!)
                // Example: title "COD fee" and formatted money "₱25.00" give "COD fee ₱25.00".
                val feeString = "${feeDetail.title} $formattedMoney"
                viewState.showCodFee(feeString)
            } ?: viewState.hideCodFee()

        viewState.setCommentText(currentAddress.note ?: "")
        viewState.setCommentError(noteError)
        // When editing an existing order, inputs for parameters the form type does not list are
        // disabled. The maps must hold an entry for the current form type, or the non-null
        // assertions throw. This code only disables inputs and never re-enables them.
        if (form.origin == ComposeOrderOrigin.EDIT) {
            val type = form.data.formType
            val orderParameters = form.orderParametersByType[type]!!
            val addressParameters = form.addressParametersByType[type]!!

            if (!orderParameters.contains(OrderParameter.BACKPAYMENT_DETAILS)) {
                viewState.disableCardNumberInput()
            }
            if (!addressParameters.contains(AddressParameter.NOTE)) {
                viewState.disableInstructionsInput()
            }
            if (!addressParameters.contains(AddressParameter.BUYOUT)) {
                viewState.disableBuyout()
            }
            if (!addressParameters.contains(AddressParameter.TAKING)) {
                viewState.disableTaking()
            }
            // The amount field is disabled only when neither taking nor buyout may be edited,
            // since it serves both.
            if (!addressParameters.contains(AddressParameter.TAKING) && !addressParameters.contains(AddressParameter.BUYOUT)) {
                viewState.disableMoneyAmountInput()
            }
        }
    }

    /**
     * Confirmation is refused while the server reports an amount error for the current operation;
     * the note and card number errors do not block it.
     */
    fun onConfirmClicked() {
        if (amountError != null) {
            return
        }

        currentAddress.also { address ->
            form.analytics.onInstructionsConfirmed(
                addressIndex,
                address.moneyOperation == MoneyOperation.BUYOUT,
                address.moneyOperation == MoneyOperation.TAKE_MONEY,
                !address.note.isNullOrBlank()
            )
        }

        // The listener is not called here; it gets onConfirm later, when the screen is left
        // through one of the back handlers.
        submitted = true
        viewState.close()
    }

    /**
     * Tells the listener the outcome, then dismisses the view.
     */
    fun onBackClicked() {
        if (submitted) {
            listener.onConfirm()
        } else {
            listener.onCancel()
        }
        viewState.dismiss()
    }

    /**
     * Same outcome reporting as onBackClicked but closes the view, and returns true to show the
     * back press was handled.
     */
    fun onBackPressed(): Boolean {
        if (submitted) {
            listener.onConfirm()
        } else {
            listener.onCancel()
        }
        viewState.close()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the callback registered in onFirstViewAttach by equality with a new wrapper
        // around the same lambda.
        globalErrorHandler.removeErrorListener(GlobalErrorCallback(
            function = globalApiErrorCallback
        ))
    }

    /**
     * Selection only updates the form; the view is redrawn when dataStream emits the change.
     */
    fun onBuyoutSelected() {
        form.changeMoneyOperation(addressIndex, MoneyOperation.BUYOUT)
    }


    fun onTakingMoneySelected() {
        form.changeMoneyOperation(addressIndex, MoneyOperation.TAKE_MONEY)
    }

    /**
     * Ignored unless BUYOUT is the current operation, so a late toggle cannot wipe a different
     * operation. Once cleared, a buyout that is not among the offered operations can't be chosen
     * again, so its control is hidden.
     */
    fun onBuyoutCancelled() {
        if (currentAddress.moneyOperation != MoneyOperation.BUYOUT) {
            return
        }
        form.changeMoneyOperation(addressIndex, MoneyOperation.NO_OPERATION)

        if (!moneyOperations.contains(MoneyOperation.BUYOUT)) {
            viewState.hideBuyout()
        }
    }

    fun onTakingMoneyCancelled() {
        if (currentAddress.moneyOperation != MoneyOperation.TAKE_MONEY) {
            return
        }
        form.changeMoneyOperation(addressIndex, MoneyOperation.NO_OPERATION)

    }

    fun onCodSelected() {
        form.changeMoneyOperation(addressIndex, MoneyOperation.COD)
    }

    /**
     * Same guard and hiding rule as buyout cancellation, applied to COD.
     */
    fun onCodCancelled() {
        if (currentAddress.moneyOperation != MoneyOperation.COD) {
            return
        }
        form.changeMoneyOperation(addressIndex, MoneyOperation.NO_OPERATION)

        if (!moneyOperations.contains(MoneyOperation.COD)) {
            viewState.hideCod()
        }
    }

    fun onNoteChanged(note: String) {
        form.changeAddressNote(addressIndex, note)
    }

    fun onCardNumberChanged(cardNumber: String) {
        form.changeBackpaymentDetails(cardNumber)
    }

    fun onCloseClicked() {
        viewState.close()
    }

    /**
     * Shows the shared-card-number notice at most once per presenter, and only when another
     * address already takes money.
     */
    fun showCardNumberChangeMessage() {
        if (cardNumberChanged) {
            cardNumberChanged = false
            viewState.showCardNumberChangeMessage(strings.getString(R.string.courier_instructions_card_number_change_message), strings.getString(R.string.courier_instructions_card_number_change_ok))
        }
    }

    /**
     * Stores the typed amount in the form, but first clamps it to the configured limit for the
     * current operation, telling the user and feeding the debounced analytics subject.
     * NO_OPERATION ignores the input.
     */
    fun onAmountChanged(amount: BigDecimal) {
        when (currentAddress.moneyOperation) {
            MoneyOperation.BUYOUT -> {
                // A null buyout limit means no cap. Example: limit 500, input 700 clamps to 500;
                // input 500 is stored as typed because the check is strictly greater.
                if (buyoutLimit != null && amount > buyoutLimit) {
                    buyoutLimitExceeded.onNext(Unit)

                    // The branches are checked in order and the first match wins: the order's
                    // total buyout above this address's limit, then a zero limit, then a limit
                    // approximately equal to the available buyout, then a limit below it, else a
                    // generic text. The first branch asserts that totalBuyout is present.
                    val message = when {
                        totalBuyout!!.toBigDecimal() > buyoutLimit ->
                            strings.formatNamed(
                                R.string.courier_instructions_buyout_limit_exceeded_in_order_validation_message_text, mapOf(
                                    "max_buyout" to currencyFormatProvider.formatUtils.formatWithCurrency(buyoutLimit),
                                    "total_order_buyout" to currencyFormatProvider.formatUtils.formatMoney(totalBuyout)
                                )
                            )
                        buyoutLimit.isZero() -> strings.getString(R.string.courier_instructions_buyout_limit_exceeded_error_empty_limit_message)
                        availableBuyout != null && buyoutLimit.isApproximatelyEqual(availableBuyout.toBigDecimal()) -> strings.formatNamed(
                            R.string.courier_instructions_buyout_limit_exceeded_validation_message_text,
                            mapOf(
                                "max_buyout" to currencyFormatProvider.formatUtils.formatWithCurrency(buyoutLimit)
                            )
                        )
                        availableBuyout != null && buyoutLimit < availableBuyout.toBigDecimal() -> strings.formatNamed(
                            R.string.courier_instructions_buyout_limit_exceeded_error_positive_limit_message,
                            mapOf(
                                "available_max_buyout" to currencyFormatProvider.formatUtils.formatWithCurrency(buyoutLimit)
                            )
                        )
                        else -> strings.getString(R.string.buyout_limit_exceeded_error_empty_limit_message)
                    }

                    viewState.showMessage(message, true)

                    // The form gets the limit, and the field is rewritten to show it so the text
                    // matches the stored value.
                    form.changeBuyout(addressIndex, buyoutLimit!!)
                    viewState.setAmount(currencyFormatProvider.formatUtils.formatWithCurrency(buyoutLimit))
                } else {
                    form.changeBuyout(addressIndex, amount)
                }
            }
            MoneyOperation.TAKE_MONEY -> {
                // Taking money and COD share the same takingLimit and the same warning text.
                if (takingLimit != null && amount > takingLimit) {
                    takingLimitExceeded.onNext(Unit)

                    viewState.showMessage(
                        strings.formatNamed(
                            R.string.taking_amount_limit_exceeded_with_exact_amount_warning, mapOf(
                                "amount" to currencyFormatProvider.formatUtils.formatWithCurrency(takingLimit)
                            )
                        ), true
                    )

                    form.changeTaking(addressIndex, takingLimit)
                    viewState.setAmount(currencyFormatProvider.formatUtils.formatWithCurrency(takingLimit))
                } else {
                    form.changeTaking(addressIndex, amount)
                }
            }
            MoneyOperation.COD -> {
                if (takingLimit != null && amount > takingLimit) {
                    takingLimitExceeded.onNext(Unit)

                    viewState.showMessage(
                        strings.formatNamed(
                            R.string.taking_amount_limit_exceeded_with_exact_amount_warning, mapOf(
                                "amount" to currencyFormatProvider.formatUtils.formatWithCurrency(takingLimit)
                            )
                        ), true
                    )

                    form.changeTaking(addressIndex, takingLimit)
                    viewState.setAmount(currencyFormatProvider.formatUtils.formatWithCurrency(takingLimit))
                } else {
                    form.changeTaking(addressIndex, amount)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The toggle handlers only report analytics; the operation itself changes through the select
     * and cancel handlers.
     */
    fun onBuyoutToggled(enabled: Boolean) {
        if (enabled) {
            form.analytics.onBuyoutChecked(addressIndex)
        } else {
            form.analytics.onBuyoutUnchecked(addressIndex)
        }
    }

    fun onTakingMoneyToggled(enabled: Boolean) {
        if (enabled) {
            form.analytics.onTakingChecked(addressIndex)
        } else {
            form.analytics.onTakingUnchecked(addressIndex)
        }
    }

    fun onCodToggled(enabled: Boolean) {
        if (enabled) {
            form.analytics.onCodChecked(addressIndex)
        } else {
            form.analytics.onCodUnchecked(addressIndex)
        }
    }

    /**
     * Reacts only to INSUFFICIENT_BALANCE_FOR_BUYOUT and always returns NO_ACTION, leaving the
     * global handler's own behaviour unchanged. The view work is posted to the main scheduler
     * because viewState is touched from there elsewhere.
     */
    private val globalApiErrorCallback = { errorType: ApiErrorType ->
        when (errorType) {
            ApiErrorType.INSUFFICIENT_BALANCE_FOR_BUYOUT -> {
                Schedulers.mainScheduler.scheduleDirect {
                    val minBalance = appConfigProvider.serverConfig.minBalanceAmountForCreatingBuyout
                    if (minBalance != null) {
                        viewState.showMessage(
                            strings.formatNamed(
                                R.string.courier_instructions_insufficent_balance_for_buyout,
                                mapOf("min_balance" to currencyFormatProvider.formatUtils.formatMoney(minBalance))
                            ),
                            true
                        )
                    } else {
                        // Without a configured minimum there is no amount to show, so the mismatch
                        // is reported instead of showing a message.
                        CrashReporter.logError(RuntimeException("No min balance in config but was INSUFFICIENT_BALANCE_FOR_BUYOUT"))
                    }
                }
            }
            else -> Unit
        }
        GlobalErrorHandlerContract.Action.NO_ACTION
    }

    /**
     * Shows nothing when no minimum balance is configured.
     */
    fun showInsufficientBalance() {
        appConfigProvider.serverConfig.minBalanceAmountForCreatingBuyout?.also {
            viewState.showMessage(strings.formatNamed(R.string.courier_instructions_insufficent_balance_for_buyout, mapOf("min_balance" to currencyFormatProvider.formatUtils.formatMoney(it))), true)
        }
    }

    fun showLoading() {
        viewState.showProgress()
    }

    fun showNonEditableError() {
        viewState.showMessage(strings.getString(R.string.order_form_non_editable_field_error), true)
    }
}
