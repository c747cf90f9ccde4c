/*
 * Drives the order confirmation screen. On first attach it reuses the form's last calculation or
 * computes a new one, then fills the view with list items, a payment note, a submit label and, for
 * guests, terms text. onSubmitTapped sends guests to phone verification, sends OPENPAY card
 * holders to the view's card prompt, and otherwise calls submitOrder. submitOrder submits the form
 * and may fetch a survey. When the result carries paymentData, it stores order, calculation and
 * survey for onPaymentFlowResult; otherwise it records analytics and completes at once. The global
 * error listener is added on first attach and removed in onDestroy.
 */
package com.zenberel.delivery.client.ui.orders.compose.confirmation

import android.text.Html
import android.text.Spannable
import com.zenberel.delivery.client.App
import com.zenberel.delivery.client.api.tasks.SendCodeTask
import com.zenberel.delivery.client.model.OrderComposingInfo
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderGenericError
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.model.phone_number_validation.PhoneNumberValidation
import com.zenberel.delivery.client.payment_system_ui.PaymentSystemView
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderErrorFormatter
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import com.zenberel.utils.KeyboardUtils
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.base.utils.StringTransformer
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.bank_card.BankCardSource
import ru.mibetec.model.bank_card.local.BankCard
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.PaymentDetails
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.survey.SurveyRepository
import app.core.AppSchedulers.mainScheduler
import app.clock.Clock
import app.localization.LocalizedStrings
import app.tariff.view.AsapTariffDescriptionViewItem
import app.sameday.SameDayGeneralInfoViewItem
import orderinfo.GeneralInfoViewItem
import ui.subheader.SubheaderViewItem
import app.address.view.AddressViewItem
import app.ui.list.ListItem
import description.DescriptionViewItem
import hyperlocal.HyperlocalViewItem
import currency.CurrencyFormatProvider
import app.logging.Logger2
import survey.Survey

class ComposeOrderConfirmationPresenter(
        private val form: ComposeOrderForm,
        private val country: Country,
        private val appConfigProvider: AppConfigRepository,
        private val firebaseConfigProvider: FirebaseConfigProviderContract,
        private val orderProvider: OrderRepository,
        private val authProvider: AuthProviderContract,
        private val bankCardProvider: BankCardSource,
        private val surveyProvider: SurveyRepository,
        private val phoneNumberValidationProvider: PhoneNumberValidation,
        private val phoneFormatUtils: PhoneFormatter,
        private val errorFormatter: ComposeOrderErrorFormatter,
        private val strings: LocalizedStrings,
        private val etaStringTransformer: StringTransformer,
        private val dateFormatter: DateFormatterApi,
        private val clock: Clock,
        private val globalErrorHandler: GlobalErrorHandlerContract,
        private val currencyFormatProvider: CurrencyFormatProvider,
        private val regionsProvider: RegionProvider
) : BaseMvpPresenter<ComposeOrderConfirmationView>() {

    /**
     * Read once at construction, so it keeps reporting a guest even after a guest's submission
     * signs them in. trackOrderCreated relies on this to pick a silent registration or login
     * event. Other checks read authProvider.isAuthenticated fresh each time.
     */
    private val isAuthenticated = authProvider.isAuthenticated

    /**
     * These three fields are only set when a submission returns paymentData. onPaymentFlowResult
     * reads order and calculation with !!, so a Succeeded result must follow such a submission.
     */
    var calculation: ComposeOrderCalculation? = null
    var order: Order? = null
    var survey: Survey? = null

    /**
     * Only HYPERLOCAL_FORM_UNAVAILABLE gets a reaction, which disables submit. scheduleDirect runs
     * that view call on the main scheduler whatever thread reports the error. Every error type
     * returns NO_ACTION.
     */
    private val globalErrorListener = object : GlobalErrorHandlerContract.ErrorCallback {
        override fun handleError(error: ApiErrorType): GlobalErrorHandlerContract.Action {
            when (error) {
                ApiErrorType.HYPERLOCAL_FORM_UNAVAILABLE -> mainScheduler.scheduleDirect {
                    viewState.setSubmitEnabled(false)
                }
                else -> {
                }
            }
            return GlobalErrorHandlerContract.Action.NO_ACTION
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addErrorListener in onFirstViewAttach, so the handler stops calling back into
        // a destroyed presenter.
        globalErrorHandler.removeErrorListener(globalErrorListener)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        globalErrorHandler.addErrorListener(globalErrorListener)
        // A form that already holds a calculation skips the request and goes straight to rendering
        // it.
        if (form.lastCalculation == null) {
            loadCalculation()
        } else {
            onCalculationLoaded()
        }
    }

    /**
     * Requires form.lastCalculation and form.data.paymentType to be non-null; the !! throws
     * otherwise. It adds a header for the form type, then the general info, then the address rows.
     */
    private fun buildConfirmationItems(): List<ListItem> {
        val calculation = form.lastCalculation!!
        val items = mutableListOf<ListItem>()
        var pointNumber = 0

        // A local function, so every form-type branch adds the general info after its own header.
        // The bank card is the provider's card whose id matches the form's bankCardId, or null if
        // none matches.
        fun addGeneralInfo() = items.add(GeneralInfoViewItem(calculation.orders.first(),
                form.data.formType,
                form.data.vehicleTypeFor(),
                strings,
                currencyFormatProvider,
                form.data.paymentType!!,
                bankCardProvider.getBankCards().firstOrNull {
                    it.id == form.data.bankCardId
                },
                form.settings.orderPaymentProvider
        ))

        // Any form type not listed here throws IllegalStateException through error().
        when (form.data.formType) {
            OrderFormType.ASAP -> {
                // With ETA disabled, the screen shows at most a text description; otherwise a
                // tariff item built from the first order shows the ETA.
                if (form.settings.asapEtaAvailability == ComposeOrderSettings.EtaAvailability.DISABLED) {
                    // The description item is shown only when its localized text is not blank
                    val description = strings.getString(R.string.order_confirmation_asap_description)
                    if (description.isNotBlank()) {
                        items.add(DescriptionViewItem(
                                formType = form.data.formType,
                                strings = strings
                        ))
                    }
                } else {
                    items.add(AsapTariffDescriptionViewItem(
                            order = calculation.orders.first(),
                            strings = strings,
                            dateFormatter = dateFormatter,
                            etaStringTransformer = etaStringTransformer,
                            clock = clock
                    ))
                }
                addGeneralInfo()
            }
            OrderFormType.SAME_DAY,
            OrderFormType.SAME_DAY_NARROW_INTERVAL,
            OrderFormType.SAME_DAY_MIDDLE_INTERVAL,
            OrderFormType.SAME_DAY_WIDE_INTERVAL -> {
                // The description item is shown only when its localized text is not blank
                val description = strings.getString(R.string.order_confirmation_sameday_description)
                if (description.isNotBlank()) {
                    items.add(DescriptionViewItem(
                            formType = form.data.formType,
                            strings = strings
                    ))
                }
                val payment = calculation.paymentDetails?.payment
                // A null payment makes payment?.isNegative evaluate to null, so the comparison is
                // false and the item is skipped. The item is added only when a payment exists, is
                // not negative, and the first order has non-blank backpaymentDetails.
                if (payment?.isNegative == false && !calculation.orders.first().backpaymentDetails.isNullOrBlank()) {
                    items.add(SameDayGeneralInfoViewItem(
                            order = calculation.orders.first(),
                            strings = strings
                    ))
                }
                addGeneralInfo()
            }
            OrderFormType.STANDARD -> {
                // The description item is shown only when its localized text is not blank
                val description = strings.getString(R.string.order_confirmation_scheduled_description)
                if (description.isNotBlank()) {
                    items.add(DescriptionViewItem(
                            formType = form.data.formType,
                            strings = strings
                    ))
                }
                addGeneralInfo()
            }
            OrderFormType.HYPERLOCAL -> {
                items.add(HyperlocalViewItem(strings, calculation.orders.first(), etaStringTransformer))
                addGeneralInfo()
            }
            else -> error("Invalid form type")
        }
        // pointNumber numbers address rows across all orders. The first order contributes its
        // address 0 under the "from" subheader and its remaining addresses under "to". Each later
        // order contributes only addresses[1], so it needs at least two addresses.
        calculation.orders.forEachIndexed { index, it ->
            if (index == 0) {
                items.add(SubheaderViewItem(strings.getString(R.string.order_confirmation_from)))
                // pointNumber++ passes the current value, then increments it, so the first row
                // gets addressIndex 0.
                items.add(AddressViewItem(
                        address = it.addresses[pointNumber],
                        order = it,
                        orderForm = form.data.formType,
                        addressIndex = pointNumber++,
                        phoneFormatUtils = phoneFormatUtils,
                        strings = strings,
                        currencyFormatProvider = currencyFormatProvider
                ))
                items.add(SubheaderViewItem(strings.getString(R.string.order_confirmation_to)))
                // showDivider on the first order's tail rows is true when there are several
                // orders, or when the row is not the last one. For one order [A, B, C], the
                // filtered list is [B, C]: i=0 gives 0 < 1, so true, and i=1 gives 1 < 1, so
                // false.
                it.addresses
                        .filterIndexed { i, _ -> i > 0 }
                        .forEachIndexed { i, address ->
                            items.add(AddressViewItem(
                                    address = address,
                                    order = it,
                                    orderForm = form.data.formType,
                                    addressIndex = pointNumber++,
                                    phoneFormatUtils = phoneFormatUtils,
                                    strings = strings,
                                    currencyFormatProvider = currencyFormatProvider,
                                    showDivider = calculation.orders.size > 1 || i < it.addresses.size - 2
                            ))
                        }
            } else {
                // With three orders, index 1 gives 2 > 1, so a divider, and index 2 gives 2 > 2,
                // so none; only the final order's row lacks one.
                items.add(AddressViewItem(
                        address = it.addresses[1],
                        order = it,
                        orderForm = form.data.formType,
                        addressIndex = pointNumber++,
                        phoneFormatUtils = phoneFormatUtils,
                        strings = strings,
                        currencyFormatProvider = currencyFormatProvider,
                        showDivider = calculation.orders.size - 1 > index
                ))
            }
        }
        return items
    }

    /**
     * On success it renders through onCalculationLoaded; on failure it only disables submit. The
     * view calls run at subscribe time and in doFinally, on both success and failure.
     * disposeOnDestroy ties the request to the presenter's lifetime.
     */
    private fun loadCalculation() {
        form
                .calculate()
                .observeOn(mainScheduler)
                .doOnSubscribe {
                    viewState.hideCalculationProgress()
                }
                .doFinally {
                    viewState.showCalculationProgress()
                }
                .subscribe({
                    onCalculationLoaded()
                }, {
                    viewState.setSubmitEnabled(false)
                }).disposeOnDestroy()
    }

    /**
     * Requires lastCalculation and its paymentDetails to be non-null for the note below.
     */
    private fun onCalculationLoaded() {

        var disposable: Disposable? = null
        // The three callbacks handle a value, an error and an empty completion. Each path reports
        // the summary once, with the order or with null.
        form.referenceOrderId?.let { referenceOrderId ->
            disposable = orderProvider.getOrder(
                    referenceOrderId
            )
                    .subscribe({
                        updatePaymentSummary(it)
                    }, {
                        Logger2.log(
                                it,
                                message = { "Failed to get order for form opening event" }
                        )
                        updatePaymentSummary(null)
                    }, {
                        updatePaymentSummary(null)
                    })
        }
        // disposable stays null only when there is no referenceOrderId. In that case the summary
        // is reported immediately without an order.
        disposable ?: updatePaymentSummary(null)
        viewState.showItems(buildConfirmationItems())
        viewState.showNote(currencyFormatProvider.formatUtils.formatMoney(form.lastCalculation!!.paymentDetails!!.payment))

        // True only for a guest whose payment type requires a bank card. A null paymentType yields
        // false.
        val forceRequiresBankCard = when (!authProvider.isAuthenticated) {
            true -> form.data.paymentType?.isBankCardRequired ?: false
            else -> false
        }
        // The label is chosen in priority order: a guest paying by bank card first, then edit
        // mode, then the default create label.
        viewState.showAddressError(when {
            forceRequiresBankCard -> strings.getString(R.string.order_confirmation_submit_to_payment_button)
            form.origin == ComposeOrderOrigin.EDIT -> strings.getString(R.string.edit_order_save)
            else -> strings.getString(R.string.order_form_create_submit_button)
        })
        // Guests get terms text, picked by payment kind. Its named placeholders eula_url and
        // privacy_policy_url are filled from the server config, and the result is parsed as HTML.
        if (authProvider.isAuthenticated) {
            viewState.showPlaceholder()
        } else {
            val html = Html.fromHtml(
                    strings.formatNamed(
                            if (forceRequiresBankCard) {
                                R.string.order_confirmation_bank_card_eula
                            } else {
                                R.string.order_confirmation_cash_eula
                            },
                            mapOf(
                                    "eula_url" to appConfigProvider.serverConfig.eulaUrl,
                                    "privacy_policy_url" to appConfigProvider.serverConfig.privacyPolicyUrl
                            )
                    )
            )
            // The cast assumes the parsed Spanned is also Spannable. Underline stripping runs
            // before the text reaches the view.
            KeyboardUtils.stripUnderlines(html as Spannable)
            viewState.showTitle(html)
        }
    }

    private fun submitOrder() {
        // For a signed-in user with a client phone set, changeMatter(null) is applied to the form
        // before submitting.
        if (authProvider.isAuthenticated) {
            if (form.data.clientPhone != null) {
                form.changeMatter(null)
            }
        }
        form
                .submit()
                .flatMap { calculation ->
                    val isSurveyAvailable = (form.origin == ComposeOrderOrigin.NEW || form.origin == ComposeOrderOrigin.CLONE)
                            && firebaseConfigProvider.isSurveyEnabled
                            && appConfigProvider.clientConfig.isSurveyEnabledInOrderDetails
                    if (!isSurveyAvailable) {
                        Single.just(Pair<ComposeOrderCalculation, Survey?>(calculation, null))
                    } else {
                        surveyProvider.queryRequiredSurvey().map { surveyOptional ->
                            Pair<ComposeOrderCalculation, Survey?>(calculation, surveyOptional.value)
                        }.onErrorReturn {
                            Pair(calculation, null)
                        }
                    }
                }
                .observeOn(mainScheduler)
                .doOnSubscribe {
                    viewState.hideSubmitProgress()
                }
                .doFinally {
                    viewState.showSubmitProgress()
                }
                .subscribe({
                    val calc = it.first
                    val order = calc.orders.first()
                    // Non-null paymentData means the order must go through an external payment
                    // flow. Analytics and completion then wait for onPaymentFlowResult, which
                    // reads the three fields stored here.
                    val requiresRedirectToPayment = calc.paymentData
                    val survey = it.second
                    if (requiresRedirectToPayment != null) {
                        this.order = order
                        this.calculation = calc
                        this.survey = survey
                        viewState.showCalculation(requiresRedirectToPayment)
                    } else {
                        trackOrderCreated(
                                order,
                                calc.isUserCreated,
                                calc.isFirstOrder
                        )
                        onOrderSubmitted(order, survey)
                    }
                }, {
                    // Every error reaching this callback is treated as a SubmitOrderException.
                    // Survey errors never arrive here because onErrorReturn absorbs them.
                    it as ComposeOrderForm.SubmitOrderException
                    val calc = it.calculation
                    // Without a calculation, the underlying cause is formatted. An
                    // INVALID_PARAMETERS generic error shows its own message and re-enables
                    // submit. Any other calculation errors are formatted together.
                    if (calc == null) {
                        viewState.showToast(errorFormatter.formatError(it.cause))
                    } else {
                        if (calc.genericErrors.any { it.code == ComposeOrderGenericError.Code.INVALID_PARAMETERS }) {
                            viewState.showLink(strings.getString(R.string.order_confirmation_invalid_parameters_error))
                            viewState.setSubmitEnabled(true)
                        } else {
                            viewState.showToast(errorFormatter.formatCalculationErrors(calc))
                        }
                    }
                }).disposeOnDestroy()
    }

    /**
     * Shared by the direct path and the external payment path. It resets the form without
     * recalculating and reloads the user in the background; a reload failure is only logged.
     */
    private fun onOrderSubmitted(order: Order, survey: Survey?) {
        form.resetState(shouldRecalculate = false)
        authProvider.loadUser().subscribe({
        }, {
            Logger2.log(
                    message = {
                        "Failed to update profile"
                    }
            )
        })
        OrderComposingInfo.getInstance().update(true)
        // Edit mode reloads the edited order in the background and ends with showSuccess. New
        // orders call showOrderCreated, with isSameDayError false when a survey came back and true
        // otherwise. A returned survey is also passed to showPaymentMethod.
        if (form.origin == ComposeOrderOrigin.EDIT) {
            orderProvider.loadOrder(order.id).subscribe({}, {
                Logger2.log(
                        throwable = it, message = {
                    "Failed to update order"
                }
                )
            })
            viewState.showSuccess()
        } else if (survey != null) {
            viewState.showOrderCreated(order, isSameDayError = false)
            viewState.showPaymentMethod(survey, order)
            viewState.showSuccess()
        } else {
            viewState.showOrderCreated(order, isSameDayError = true)
            viewState.showSuccess()
        }
    }

    /**
     * isRequiredPasswordCreation comes from calc.isUserCreated and only matters for guests, where
     * it picks REGISTRATION_SILENT over LOGIN_SILENT. The guest check uses the construction-time
     * isAuthenticated snapshot.
     */
    private fun trackOrderCreated(order: Order, isRequiredPasswordCreation: Boolean, isFirstOrder: Boolean) {
        val eventOrderId = order.orderId.toString()
        val eventVehicleType = form.data.vehicleTypeFor()
        val eventPaymentType = PaymentType.fromPaymentMethod(order.effectivePaymentMethod)
        val pickupAddress = if (order.hasPendingAddress()) true else false
        val onfoot = if (order.isLoadingRequired) true else false
        // True unless the order's insurance reports isNegative.
        val insuranceEnabled = !order.insurance.isNegative
        val clientSms = if (order.isSmsNotificationEnabled) true else false
        val recipientSms = if (order.isRecipientSmsNotificationEnabled) true else false
        val routeOptimized = form.data.isRouteOptimized

        // Sent for every created order. The buyout and taking flags are true when any address has
        // a non-null amount that is not negative.
        form.analytics.showOrderDetails(eventOrderId, eventVehicleType, eventPaymentType, pickupAddress, onfoot, insuranceEnabled, clientSms, recipientSms,
                order.formType, order.addresses.any { it.buyout != null && !it.buyout.isNegative }, order.addresses.any { it.taking != null && !it.taking.isNegative },
                order.addresses.map { it.addressString.orEmpty() },
                order.addresses.map { it.id },
                routeOptimized)

        // openOrderForm is sent in addition, but only when the calculation marks this as the
        // client's first order.
        if (isFirstOrder) {
            form.analytics.openOrderForm(eventOrderId, isAuthenticated, eventVehicleType, eventPaymentType, pickupAddress, onfoot, insuranceEnabled,
                    clientSms, recipientSms,
                    order.formType, order.addresses.any { !it.buyout.isNegative }, order.addresses.any { !it.taking.isNegative },
                    order.addresses.map { it.addressString.orEmpty() }, routeOptimized)
        }
        if (form.data.isRouteOptimized) {
            AnalyticsTracker.track(null, AnalyticsTracker.AnalyticsEvent.ORDER_WITH_OPTIMIZED_ROUTE_CREATED)
        }
        if (!isAuthenticated) {
            if (isRequiredPasswordCreation) {
                AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.REGISTRATION_SILENT)
            } else {
                AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.LOGIN_SILENT)
            }
        }
        // Uses the order-level buyout, separately from the per-address buyouts above.
        if (!order.buyout.isNegative) {
            AnalyticsTracker.track(App.getInstance(), AnalyticsTracker.AnalyticsEvent.ORDER_CREATED_BUYOUT)
        }
    }

    private fun sendVerificationCode() {
        // A phone that normalizes to null is sent as an empty string.
        val phone = phoneFormatUtils.normalizeNumber(form.data.clientPhone) ?: ""
        phoneNumberValidationProvider
                .requestVerificationCode(phone, SendCodeTask.SmsRequestContext.CREATE_ORDER)
                .observeOn(mainScheduler)
                .doOnSubscribe {
                    viewState.hideSubmitProgress()
                }
                .doFinally {
                    viewState.showSubmitProgress()
                }
                .subscribe({
                    // On success the view receives the normalized phone and whether the payment
                    // type needs a bank card. A null payment type counts as not needing one.
                    viewState.showPromoCode(phone, form.data.paymentType?.isBankCardRequired == true)
                }, {
                    // An ApiException shows the localized texts for its error codes, joined with
                    // ", ". Any other error, or a null apiErrors list, shows the general error
                    // text.
                    viewState.showLink(
                            (it as? ApiException)?.apiErrors?.map {
                                strings.getApiErrorText(it.code)
                            }?.joinToString()
                                    ?: strings.getString(R.string.general_error_text))
                }).disposeOnDestroy()
    }

    fun openDocumentUrl(url: String) {
        // The suffix check is case-sensitive, so "terms.pdf" goes to showMessage but "terms.PDF"
        // goes to showError.
        if (url.endsWith(".pdf")) {
            viewState.showMessage(url)
        } else {
            viewState.showError(url)
        }
    }

    fun onBackTapped() {
        AnalyticsTracker.track(null, AnalyticsTracker.AnalyticsEvent.ORDER_CONFIRM_BACK_TAPPED)
        viewState.setSubmitEnabled(false)
    }

    /**
     * Saves the CVV for the card, then submits. There is no doFinally here: the closing view call
     * runs only on failure, because on success submitOrder runs its own start and end calls.
     */
    fun onCvvEntered(cardId: Int, cvv: String) {

        bankCardProvider
                .updateCvv(cardId, cvv)
                .observeOn(mainScheduler)
                .doOnSubscribe {
                    viewState.hideSubmitProgress()
                }
                .subscribe({
                    submitOrder()
                }, {
                    viewState.showSubmitProgress()
                    viewState.showLink(strings.getString(R.string.general_error_text))
                }).disposeOnDestroy()
    }

    fun onPaymentConfirmed(newCard: Boolean) {
        if (newCard) {
            // Assumes a newly added card is the last one in the provider's list. The !! throws if
            // the list is empty.
            val card = bankCardProvider.getBankCards().lastOrNull()!!
            form.changeBankCardId(card.id)
        }
        submitOrder()
    }

    fun enableSubmitForGuest() {
        // Uses the construction-time snapshot, so a user who signed in after the screen opened
        // still counts as a guest here.
        if (!isAuthenticated) {
            viewState.setSubmitEnabled(true)
        }
    }

    /**
     * Guests must verify their phone first. Signed-in users paying by card need the selected card
     * to exist in the provider (the !! throws otherwise). OPENPAY cards go to showFieldError with
     * the card id and name instead of submitting; onCvvEntered then submits.
     */
    fun onSubmitTapped() {

        AnalyticsTracker.track(null, AnalyticsTracker.AnalyticsEvent.ORDER_SUBMIT_BUTTON_TAP)
        if (!authProvider.isAuthenticated) {
            sendVerificationCode()
        } else {
            val paymentType = form.data.paymentType
            if (paymentType != null && paymentType.isBankCardRequired) {
                val card = bankCardProvider.getBankCards().firstOrNull { it.id == form.data.bankCardId }!!
                when (card.provider) {
                    BankCard.Provider.OPENPAY -> {
                        viewState.showFieldError(card.id, card.displayName)
                    }
                    else -> {
                        submitOrder()
                    }
                }

            } else {
                submitOrder()
            }
        }
    }

    /**
     * Cancelled and Failed both disable submit; Failed also shows a message. Succeeded finishes
     * the order stored by submitOrder's redirect branch, with the same analytics and completion as
     * the direct path.
     */
    fun onPaymentFlowResult(flowResult: PaymentSystemView.Result) {
        when (flowResult) {
            is PaymentSystemView.Result.Cancelled -> {
                viewState.setSubmitEnabled(false)
            }
            is PaymentSystemView.Result.Failed -> {
                viewState.showLink(strings.getString(R.string.order_confirmation_payment_failed))
                viewState.setSubmitEnabled(false)
            }
            is PaymentSystemView.Result.Succeeded -> {
                val order = this.order!!
                val calculation = this.calculation!!
                viewState.showWarning(strings.getString(R.string.order_confirmation_payment_success))
                trackOrderCreated(
                        order,
                        calculation.isUserCreated,
                        calculation.isFirstOrder
                )
                onOrderSubmitted(order, survey)
            }
        }
    }

    fun showNoPdfViewersDialog() {
        viewState.showPdfViewers(
                message = strings.getString(R.string.order_confirmation_no_pdf_viewers_message),
                ok = strings.getString(R.string.order_confirmation_no_pdf_viewers_ok_button),
                cancel = strings.getString(R.string.order_confirmation_no_pdf_viewers_cancel_button)
        )
    }

    /**
     * The order status is sent only when an order was fetched. Without a last calculation, surge
     * pricing is reported as false and the surge correction and delivery fee as null. The delivery
     * fee is the money of the first detail with slug DELIVERY_FEE, converted through BigDecimal to
     * Float, or null if there is no such detail.
     */
    fun updatePaymentSummary(
            order: Order?
    ) {
        form.analytics.updateSummary(
                form.data.formType,
                orderStatus = order?.let { order.status },
                regionId = regionsProvider.currentRegion.regionId,
                isPriceSurgeEnabled = form.lastCalculation?.paymentDetails?.isSurgePricingEnabled ?: false,
                surgeCorrection = form.lastCalculation?.paymentDetails?.clientSurgeCorrectionPart,
                deliveryFee = form
                        .lastCalculation
                        ?.paymentDetails
                        ?.details
                        ?.firstOrNull { it.slug == PaymentDetails.Slug.DELIVERY_FEE }
                        ?.money
                        ?.toBigDecimal()
                        ?.toFloat(),
                vehicleType = form.data.vehicleTypeFor(form.data.formType),
                paymentType = form.data.paymentType
        )
    }
}
