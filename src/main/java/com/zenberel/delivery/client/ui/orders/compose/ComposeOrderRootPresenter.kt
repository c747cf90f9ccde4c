/*
 * Drives the compose-order screen: it gets the shared form from formReferenceHolder, loading it if
 * needed, and turns the form's data, settings and last calculation into an ordered list of
 * ComposeOrderBlock items for the view. onFirstViewAttach starts the flow. onFormLoaded applies
 * the initial values and only then subscribes to the form's data and calculation streams; each
 * emission rebuilds the whole list through renderBlocks and buildBlocksForType, which picks one of
 * four per-type builders or an unavailable placeholder. Submitting runs a fresh calculation while
 * submitInProgress suppresses some view calls in the builders, and on failure getErrorBlock
 * rebuilds the list to find the topmost block with an error. Mutable state shared across these
 * paths is submitInProgress, isFormHidden, calculationRequestCount and hyperlocalAvailability; the
 * last is set by the global error callback, which is registered on first attach and removed in
 * onDestroy.
 */
package com.zenberel.delivery.client.ui.orders.compose

import com.zenberel.delivery.client.api.ParameterError
import com.zenberel.delivery.client.model.MoneyOperation
import com.zenberel.delivery.client.model.order.compose.local.CalculationRequestStatus
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderParameterError
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderPaymentDetails
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock

import currency.CurrencyFormatProvider

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.math.BigDecimal

import logging.Logger

import money.Money

import org.joda.time.Duration

import ph.speedy.express.delivery.client.R

import app.localization.LocalizedStrings

import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.base.utils.clearDisposable
import ru.mibetec.base.utils.CrashReporter
import ru.mibetec.base.utils.wrap
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider
import ru.mibetec.model.order.OrderProvider
import ru.mibetec.model.tariff_details.local.SyveVia
import ru.mibetec.model.volume_discount.Expirable

import app.core.AppSchedulers

import pricing.SurgePricingProvider

/**
 * Presenter for ComposeOrderView. The constructor's origin decides whether finished addresses show
 * as CompletedAddress and which header texts are set, while most other edit checks read
 * composeOrderForm.origin instead. initialOrderFormType and initialPromocode are applied every
 * time onFormLoaded runs, and daltaTraFormDisplayControl is consulted once, on first view attach.
 */
class ComposeOrderRootPresenter(
    private val origin: ComposeOrderOrigin,
    private val composeOrderProvider: ComposeOrderProviderContract,
    private val surgePricingProvider: SurgePricingProvider,
    private val authProvider: AuthProviderContract,
    private val mibetecAnalyticsProvider: AnalyticsProvider,
    private val formReferenceHolder: ComposeOrderFormSharedReferenceHolder,
    private val errorFormatter: ComposeOrderErrorFormatter,
    private val strings: LocalizedStrings,
    private val globalErrorHandler: GlobalErrorHandlerContract,
    private val initialOrderFormType: OrderFormType?,
    private val initialPromocode: String?,
    private val currencyFormatProvider: CurrencyFormatProvider,
    private val orderProvider: OrderProvider,
    private val daltaTraFormDisplayControl: Expirable
) : BaseMvpPresenter<ComposeOrderView>() {

    /**
     * Read through formReferenceHolder on every access rather than cached, so each method works on
     * whatever form the holder currently keeps. Callers either check isFormLoaded first or run
     * only after onFormLoaded.
     */
    internal val composeOrderForm: ComposeOrderForm
        get() = formReferenceHolder.getForm()

    /**
     * True from the subscription of the submit calculation until its doFinally runs finishSubmit.
     * While it is true the per-type builders skip their showOrderCreated and, for same-day and
     * hyperlocal, showLoading calls, so a re-render during submission leaves those view parts
     * alone.
     */
    private var submitInProgress: Boolean = false

    /**
     * Set by onFormHidden and cleared by onFormShown. showPriceRefreshed reads it to choose
     * between showing the submit button and showing the calculation error.
     */
    private var isFormHidden: Boolean = false

    /**
     * Raised and lowered only by the callbacks given to DelayedProgressSingleTransformer in
     * subscribeToFormCalculation. calculationStream results are rendered only while it is zero, so
     * a result that arrives while the counter is above zero redraws neither the blocks nor the
     * price.
     */
    internal var calculationRequestCount: Int = 0

    /**
     * Local override for the hyperlocal form. Null leaves the decision to settings. Once
     * globalErrorCallback sets STUB, buildBlocksForType shows hyperlocal as unavailable whatever
     * the settings say, and nothing in this class sets it back.
     */
    private var hyperlocalAvailability: SyveVia.Availability? = null

    /**
     * Kept so that onPriceDisplayAnimationComplete can dispose the previous popup check before it
     * starts a new one, which leaves at most one pending check.
     */
    private var surgePriceSubscription: Disposable? = null

    /**
     * Registered with globalErrorHandler in onFirstViewAttach and removed in onDestroy, so it
     * takes part in error handling only between those two calls.
     */
    private val globalErrorCallback = object : GlobalErrorHandlerContract.ErrorCallback {

        override fun handleError(error: ApiErrorType): GlobalErrorHandlerContract.Action {
            // Only HYPERLOCAL_FORM_UNAVAILABLE changes state. Every other error type falls through
            // to the same NO_ACTION result.
            when (error) {
                ApiErrorType.HYPERLOCAL_FORM_UNAVAILABLE -> {
                    hyperlocalAvailability = SyveVia.Availability.STUB
                    // The re-render is posted to the main scheduler instead of running inline, so
                    // the view calls made while the blocks are built happen on that scheduler
                    // whichever thread reports the error.
                    AppSchedulers.mainScheduler().scheduleDirect { renderBlocks() }
                }

                else -> {
                    // no op
                }
            }
            // NO_ACTION is returned for every error type, including the one handled above.
            return GlobalErrorHandlerContract.Action.NO_ACTION
        }
    }

    /**
     * Unregistering here stops a destroyed presenter from changing hyperlocalAvailability or
     * scheduling renders.
     */
    override fun onDestroy() {
        super.onDestroy()
        globalErrorHandler.removeErrorListener(globalErrorCallback)
    }

    /**
     * Runs once per presenter. The error listener is added before any loading starts. A form
     * already held by formReferenceHolder is used at once through onFormLoaded; otherwise loadForm
     * fetches it and calls onFormLoaded on success.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        globalErrorHandler.addErrorListener(globalErrorCallback)
        if (formReferenceHolder.isFormLoaded()) {
            onFormLoaded()
        } else {
            loadForm()
        }

        // check if volume discount entry point should be displayed
        if (daltaTraFormDisplayControl.isExpired()) {
            // This check runs whether or not the form has loaded yet, because it reads only
            // daltaTraFormDisplayControl.
            viewState.showNotification()
        }
    }

    /**
     * Asks the form to schedule a new calculation, and does nothing while the holder has no loaded
     * form.
     */
    fun refreshCalculationForm() {
        if (formReferenceHolder.isFormLoaded()) {
            composeOrderForm.scheduleCalculation()
        }
    }

    /**
     * Uses the form's last calculation. With no calculation yet, or when getErrorBlock finds no
     * block with an error, nothing is shown.
     */
    fun showErrorBlock() {
        composeOrderForm.lastCalculation?.let {
            getErrorBlock(it)?.let(viewState::showBlock)
        }
    }

    /**
     * Submit is enabled in both branches. When the form is hidden only the submit button is shown;
     * otherwise the form content is hidden and the calculation error is shown.
     */
    fun showPriceRefreshed() {
        viewState.setSubmitEnabled(true)

        if (isFormHidden) {
            viewState.showSubmitButton()
        } else {
            viewState.hideFormContent()
            viewState.showCalculationError()
        }
    }

    /**
     * There are two outcomes. With a surge charge (see hasSurgeCharge) only the popup check runs
     * and submit is not enabled by this method; without one, submit is enabled at once.
     */
    fun onPriceDisplayAnimationComplete() {
        if (hasSurgeCharge()) {
            // Disposing the earlier check first means repeated animation completions keep a single
            // subscription and raise at most one popup through this method.
            surgePriceSubscription?.dispose()
            surgePriceSubscription = surgePricingProvider.shouldShowPopup()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { shouldShowSurgePricePopup ->
                    if (shouldShowSurgePricePopup) {
                        // onPopupShown is reported before the message appears. The dismissal is
                        // reported later and separately through onSurgePopupDismissed.
                        surgePricingProvider.onPopupShown()
                        viewState.showInfoMessage(strings.getString(R.string.order_form_surged_pricing_popup))
                    }
                }
        } else {
            viewState.setSubmitEnabled(true)
        }
    }

    /**
     * Pairs with the onPopupShown call made in onPriceDisplayAnimationComplete.
     */
    fun onSurgePopupDismissed() {
        surgePricingProvider.onPopupDismissed()
    }

    fun dismissKeyboard() {
        viewState.hideKeyboard()
    }

    fun startPriceAnimation() {
        viewState.showSubmitButton()
    }

    fun onPriceInfoClicked() {
        viewState.hideFormContent()
    }

    /**
     * The clear button asks before the form is reset; resetOrderForm runs on confirmation.
     */
    fun onDetailsRequested() {
        // Only shows the retry button here; the form and its saved state are not touched by this
        // method.
        viewState.showRetryButton()
    }

    /**
     * The steps run in a fixed order. Analytics are dismissed and the view is cleared with an
     * empty list, the state is reset without starting a calculation, the save is started, defaults
     * are restored, and only then are blocks rebuilt from the restored data.
     */
    fun resetOrderForm() {
        composeOrderForm.analytics.dismiss()
        viewState.showBlocks(emptyList())
        composeOrderForm.resetState(shouldRecalculate = false)
        // The save is started after resetState and before restoreDefaults.
        refreshOrder()
        composeOrderForm.restoreDefaults()
        // The rebuild comes last so the new list reflects the restored defaults rather than the
        // empty reset state.
        renderBlocks()
    }

    /**
     * Saves the current form through refreshOrder, and is skipped while the holder has no loaded
     * form.
     */
    fun restoreFormDraft() {
        if (formReferenceHolder.isFormLoaded()) {
            refreshOrder()
        }
    }

    /**
     * Starts a save of the current form through composeOrderProvider. Its completion is not
     * observed by any caller.
     */
    private fun refreshOrder() {
        composeOrderProvider
            .saveForm(composeOrderForm)
            .subscribe()
            .clearDisposable()
    }

    /**
     * Submit flow: mark every address as required, report the addresses to analytics, clear a
     * leftover phone for signed-in users, then run a fresh calculation and either open the address
     * editor or point at the first error.
     */
    fun onSubmitOrderClicked() {
        composeOrderForm.setAllAddressesRequired()
        with(composeOrderForm.analytics) {
            val data = composeOrderForm.data

            // Both lists keep one entry per address in the same order. An addressId that is null
            // or not a whole number becomes null in the second list through toLongOrNull.
            setAddresses(
                data.formType,
                data.addresses.map { it.address },
                data.addresses.map { it.addressId?.toLongOrNull() },
            )
        }

        // Signed-in users never get the ClientPhone block, since the builders add it only for
        // guests, so any phone still stored is cleared before the calculation.
        if (authProvider.isAuthenticated && composeOrderForm.data.clientPhone != null) {
            composeOrderForm.changeClientPhone(null)
        }

        // Results are observed on the main scheduler. doOnSubscribe sets submitInProgress before
        // the calculation starts, and doFinally clears it through finishSubmit after success,
        // error or disposal.
        composeOrderForm
            .calculate()
            .observeOn(AppSchedulers.mainScheduler())
            .doOnSubscribe {
                // The flag must be set before any block render that the calculation may trigger,
                // so the builders skip showOrderCreated during submission.
                submitInProgress = true
                viewState.hideProgressDialog()
                viewState.showContactForm()
            }
            .doFinally { finishSubmit() }
            .subscribe({ calculation ->
                val ignoredErrors = listOf(
                    ComposeOrderParameterError(
                        OrderParameter.BANK_CARD_ID,
                        ParameterError.REQUIRED
                    ),
                    ComposeOrderParameterError(
                        OrderParameter.BANK_CARD_ID,
                        ParameterError.INVALID_BANK_CARD
                    )
                )
                // For guests the two BANK_CARD_ID errors listed above do not block submission;
                // signed-in users get an empty ignore list, so every error counts. Example: a
                // guest whose only error is BANK_CARD_ID REQUIRED is treated as valid.
                val isGuestUser = !authProvider.isAuthenticated
                val isValid = !calculation.hasUnignoredErrors(if (isGuestUser) ignoredErrors else emptyList())
                // A valid calculation opens the address editor; an invalid one goes to error
                // display. A failed calculation call ends in the error callback below instead,
                // which shows the formatted error.
                if (isValid) {
                    viewState.showAddressEditor()
                } else {
                    // The block found by getErrorBlock is shown when there is one. The elvis
                    // branch, which shows the formatted calculation errors, runs only when
                    // getErrorBlock returns null.
                    getErrorBlock(calculation)?.let(viewState::showBlock)
                        ?: viewState.showErrorMessage(errorFormatter.formatCalculationErrors(calculation))
                }
            }, { error ->
                viewState.showErrorMessage(errorFormatter.formatError(error))
            }).disposeOnDestroy()
    }

    /**
     * Marks the form as hidden for showPriceRefreshed and hides the address error.
     */
    fun onFormHidden() {
        isFormHidden = true
        viewState.hideAddressError()
    }

    /**
     * Counterpart of onFormHidden: clears the flag, shows the form content and hides the discard
     * dialog.
     */
    fun onFormShown() {
        isFormHidden = false
        viewState.showFormContent()
        viewState.hideDiscardDialog()
    }

    /**
     * Ignored until the form is loaded, like hideEditOnlyControls.
     */
    fun showEditOnlyControls() {
        if (formReferenceHolder.isFormLoaded()) {
            viewState.showDiscardDialog()
        }
    }

    /**
     * Besides hiding the calculation error, this disables submit. Submit is enabled again by
     * showPriceRefreshed or onPriceDisplayAnimationComplete.
     */
    fun hideEditOnlyControls() {
        if (formReferenceHolder.isFormLoaded()) {
            viewState.hideCalculationError()
            viewState.setSubmitEnabled(false)
        }
    }

    /**
     * Returns null when insurance is disabled, so callers add nothing. Otherwise it returns
     * InsuranceV2 when templates are enabled, else Insurance, and both carry isLastItemInBlock.
     */
    private fun createTariffInfoBlock(
        settings: ComposeOrderSettings,
        isLastItemInBlock: Boolean
    ): ComposeOrderBlock? {
        return if (!settings.isInsuranceEnabled) {
            null
        } else {
            if (settings.isInsuranceTemplatesEnabled) {
                ComposeOrderBlock.InsuranceV2(isLastItemInBlock)
            } else {
                ComposeOrderBlock.Insurance(isLastItemInBlock)
            }
        }
    }

    /**
     * Block list for ASAP, in this order: transport, addresses, add-address or spacer, rearrange
     * or spacer, route optimization, matter with optional cargo dimensions, insurance, guest
     * phone, switches, then buyout and payment. Building also calls showOrderCreated on the view
     * unless a submit is in progress.
     */
    @Suppress("ComplexCondition", "MagicNumber")
    private fun buildAsapBlocks(
        data: ComposeOrderData,
        settings: ComposeOrderSettings,
        calculation: ComposeOrderCalculation?
    ): List<ComposeOrderBlock> {
        // Appends the closing sections. BuyoutSummary appears when the calculation has a non-zero
        // buyout, backpayment or taking. With no calculation all three count as absent. The bottom
        // spacer is always appended last.
        fun appendBuyoutAndPayment(
            blocks: ArrayList<ComposeOrderBlock>,
            calculation: ComposeOrderCalculation?,
            isEdit: Boolean,
            formType: OrderFormType
        ) {
            // Buyout block
            val buyoutIssueExists = calculation
                ?.paymentDetails
                ?.buyout
                ?.let { !it.isZero() } ?: false

            val backpaymentIssueExists = calculation
                ?.paymentDetails
                ?.backpayment
                ?.let { !it.isZero() } ?: false

            val paymentIssueExists = calculation
                ?.paymentDetails
                ?.taking
                ?.let { !it.isZero() } ?: false

            // Example: buyout zero, backpayment null and taking 150 gives a spacer plus
            // BuyoutSummary. All zero, or a null calculation, adds neither.
            if (buyoutIssueExists || backpaymentIssueExists || paymentIssueExists) {
                blocks.add(
                    ComposeOrderBlock.Space2(
                        16,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "buyout"
                    )
                )
                blocks.add(ComposeOrderBlock.BuyoutSummary)
            }

            // Payment block
            val promoSectionVisible = if (isEdit) {
                // In edit mode the promo code section follows the per-type parameter list. The !!
                // expects orderParametersByType to hold an entry for formType, and a missing entry
                // throws. Outside edit mode the section is always visible.
                composeOrderForm.orderParametersByType[formType]!!.contains(OrderParameter.PROMO_CODE)
            } else {
                true
            }
            // A payment of exactly zero hides the payment section even in create mode. A null
            // calculation, details or payment skips this first branch and falls through to the
            // edit check.
            val paymentSectionVisible = if (calculation?.paymentDetails?.payment?.isZero() == true) {
                false
            } else if (isEdit) {
                composeOrderForm.orderParametersByType[formType]!!
                    .contains(OrderParameter.PAYMENT_METHOD)
            } else {
                true
            }
            // The payment title and its spacer are added once if either section is visible, so a
            // form with only the promo code still gets the title.
            if (promoSectionVisible || paymentSectionVisible) {
                blocks.add(
                    ComposeOrderBlock.Space2(
                        16,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "payment"
                    )
                )
                blocks.add(
                    ComposeOrderBlock.Title(
                        strings.getString(R.string.order_form_payment_subtitle)
                    )
                )
            }
            if (promoSectionVisible) {
                blocks.add(ComposeOrderBlock.PromoCode)
            }
            if (paymentSectionVisible) {
                blocks.add(ComposeOrderBlock.Payment)
            }

            // Added unconditionally, so every per-type list that reaches this helper ends with
            // this spacer.
            blocks.add(
                ComposeOrderBlock.Space2(
                    64,
                    ph.speedy.express.delivery.client.R.color.background_back,
                    "bottom"
                )
            )
        }

        val blocks = ArrayList<ComposeOrderBlock>()
        // isEdit comes from the form's origin, whereas the address loop below checks the
        // presenter's own origin parameter.
        val isEdit = composeOrderForm.origin == ComposeOrderOrigin.EDIT

        // This view call sits inside the builder, so it runs on every render, including the
        // rebuild in getErrorBlock, unless a submit is in progress.
        if (!submitInProgress) viewState.showOrderCreated()

        // Transport section
        blocks.add(ComposeOrderBlock.TransportAndWeight)

        // Addresses
        data.addresses.forEach { address ->
            if (origin == ComposeOrderOrigin.EDIT && address.isFinished && address.address != null) {
                // In edit mode a finished address that has text is shown read-only as
                // CompletedAddress. Every other address becomes an editable Address block keyed by
                // its index.
                blocks.add(
                    ComposeOrderBlock.CompletedAddress(
                        requireNotNull(address.address)
                    )
                )
            } else {
                blocks.add(ComposeOrderBlock.Address(address.index))
            }
        }

        // In edit mode adding addresses depends on ADDRESSES being in the ASAP parameter list, and
        // the !! expects that entry to exist. In create mode adding is always allowed.
        val addressParameterSectionVisible =
            if (isEdit) {
                composeOrderForm
                    .orderParametersByType[OrderFormType.ASAP]!!
                    .contains(OrderParameter.ADDRESSES)
            } else {
                true
            }

        // Add address
        if (addressParameterSectionVisible) {
            blocks.add(ComposeOrderBlock.AddAddress)
        } else {
            // When adding is not allowed, this spacer takes the place of the AddAddress block.
            blocks.add(
                ComposeOrderBlock.Space2(
                    24,
                    ph.speedy.express.delivery.client.R.color.background_front,
                    "add_address_bottom"
                )
            )
        }

        // Rearrange addresses
        val filledAddresses = data.addresses.count { !it.address.isNullOrBlank() }
        // Rearranging needs at least two addresses with non-blank text. Example: three addresses
        // with one blank count 2, so RearrangeAddress is added. With only one filled, a spacer is
        // added instead, and only when AddAddress is shown.
        if (filledAddresses > 1) {
            blocks.add(ComposeOrderBlock.RearrangeAddress)
        } else if (addressParameterSectionVisible) {
            blocks.add(
                ComposeOrderBlock.Space2(
                    16,
                    ph.speedy.express.delivery.client.R.color.background_front,
                    "add_address_bottom"
                )
            )
        }

        // Route optimization
        if (data.addresses.size > 2) {
            // Depends on the number of address entries, filled or not. Three entries, even with
            // one blank, add route optimization.
            blocks.add(ComposeOrderBlock.RouteOptimization(true))
        }

        // Matter section
        blocks.add(
            ComposeOrderBlock.Space2(
                16,
                ph.speedy.express.delivery.client.R.color.background_back,
                "route"
            )
        )
        blocks.add(ComposeOrderBlock.Title(strings.getString(R.string.order_form_matter_subtitle)))
        blocks.add(ComposeOrderBlock.Matter)
        // Cargo dimensions are added only for vehicle types that enable them.
        if (data.vehicleType.isCargoDimensionEnabled) {
            blocks.add(ComposeOrderBlock.CargoDimensions)
        }

        // Insurance
        createTariffInfoBlock(
            settings = settings,
            isLastItemInBlock = true
        )?.let(blocks::add)

        // Phone number
        if (!authProvider.isAuthenticated) {
            // Guests get the ClientPhone block. Signed-in users have the stored phone cleared on
            // submit instead.
            blocks.add(
                ComposeOrderBlock.Space2(
                    8,
                    ph.speedy.express.delivery.client.R.color.background_front,
                    "client_phone"
                )
            )
            blocks.add(ComposeOrderBlock.ClientPhone)
        }

        blocks.add(
            ComposeOrderBlock.Space2(
                8,
                ph.speedy.express.delivery.client.R.color.background_front,
                "other_2"
            )
        )

        // Switches
        val switchBlocks = ArrayList<ComposeOrderBlock>()

        // Switches are collected in switchBlocks first, so the section header is added only when
        // at least one exists and the last one can be flagged afterwards.
        if (settings.isThermoboxCheckboxEnabled(data.formType)) {
            switchBlocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.THERMOBOX))
        }

        if (settings.isMotoboxRequired(data.vehicleType)) {
            // A thin divider goes before a switch only when something precedes it and that item is
            // not a subtitle; the door-to-door and white-label entries already put a divider
            // before their subtitle. Example: thermobox then motobox gives THERMOBOX, divider,
            // MOTOBOX.
            if (!switchBlocks.isNullOrEmpty() && switchBlocks.last() !is ComposeOrderBlock.ComposeOrderSubtitleBlock) {
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        1,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "motobox_space",
                        16,
                        ph.speedy.express.delivery.client.R.color.background_front
                    )
                )
            }
            switchBlocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.MOTOBOX))
        }
        // Door-to-door is followed by its own divider and subtitle, so the next switch added after
        // it gets no extra divider.
        if (settings.hasDoorToDoorPrice(data.vehicleType)) {
            if (!switchBlocks.isNullOrEmpty() && switchBlocks.last() !is ComposeOrderBlock.ComposeOrderSubtitleBlock) {
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        1,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "door_to_door_space",
                        16,
                        ph.speedy.express.delivery.client.R.color.background_front
                    )
                )
            }
            switchBlocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.DOOR_TO_DOOR))
            switchBlocks.add(
                ComposeOrderBlock.Space2(
                    1,
                    ph.speedy.express.delivery.client.R.color.background_back,
                    "door_to_door_subtitle_space",
                    16,
                    ph.speedy.express.delivery.client.R.color.background_front
                )
            )
            switchBlocks.add(
                ComposeOrderBlock.ComposeOrderSubtitleBlock(
                    strings.getString(R.string.order_form_door_to_door_switch_subtitle)
                )
            )
        }
        // Same divider rule as for motobox, applied to the loading switch.
        if (settings.isLoadingRequired(data.vehicleType)) {
            if (!switchBlocks.isNullOrEmpty() && switchBlocks.last() !is ComposeOrderBlock.ComposeOrderSubtitleBlock) {
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        1,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "loading_space",
                        16,
                        ph.speedy.express.delivery.client.R.color.background_front
                    )
                )
            }
            switchBlocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.LOADING))
        }
        // Same divider rule again, for the courier-assignment SMS switch.
        if (settings.isSmsAboutCourierAssignmentOptionAvailable) {
            if (!switchBlocks.isNullOrEmpty() && switchBlocks.last() !is ComposeOrderBlock.ComposeOrderSubtitleBlock) {
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        1,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "sms_notification_space",
                        16,
                        ph.speedy.express.delivery.client.R.color.background_front
                    )
                )
            }
            switchBlocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.SMS_NOTIFICATION))
        }
        // The recipients switch may be followed by a divider, a white-label subtitle and a closing
        // spacer when a white-label name is set.
        if (settings.isRecipientNotificationOptionAvailable) {
            if (!switchBlocks.isNullOrEmpty() && switchBlocks.last() !is ComposeOrderBlock.ComposeOrderSubtitleBlock) {
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        1,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "recipients_sms_notification_space",
                        16,
                        ph.speedy.express.delivery.client.R.color.background_front
                    )
                )
            }
            switchBlocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.RECIPIENTS_SMS_NOTIFICATIONS))
            // Both the flag and a non-null whiteLabel are needed. The name fills the description
            // under the key sender_name_for_recipients.
            if (settings.isWhiteLabelEnabled && settings.whiteLabel != null) {
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        1,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "sender_name_for_recipients_space",
                        16,
                        ph.speedy.express.delivery.client.R.color.background_front
                    )
                )
                switchBlocks.add(ComposeOrderBlock.ComposeOrderSubtitleBlock(
                    strings.formatNamed(
                        R.string.order_form_white_label_description,
                        mapOf("sender_name_for_recipients" to settings.whiteLabel)
                    )
                ))
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        8,
                        ph.speedy.express.delivery.client.R.color.background_front,
                        "recipient_sms_notification_bottom_space"
                    )
                )
            }
        }

        val switchList = switchBlocks.toList()
        // The header spacers and title are added only when the snapshot has entries.
        if (!switchList.isNullOrEmpty()) {
            blocks.add(
                ComposeOrderBlock.Space2(
                    16,
                    ph.speedy.express.delivery.client.R.color.background_back,
                    "switches_top_back"
                )
            )
            blocks.add(
                ComposeOrderBlock.Title(
                    strings.getString(R.string.order_form_additional_services_title)
                )
            )
            blocks.add(
                ComposeOrderBlock.Space2(
                    8,
                    ph.speedy.express.delivery.client.R.color.background_front,
                    "switches_top_front"
                )
            )
            // Only the final entry is flagged, and only if it is a Switch. When the list ends with
            // a subtitle or spacer, as in the door-to-door or white-label cases, no switch gets
            // isLastItemInBlock. Example: THERMOBOX, divider, LOADING ends with LOADING copied
            // with the flag set.
            switchList.forEachIndexed { index, switchBlock ->
                blocks.add(
                    if (index == switchList.lastIndex && switchBlock is ComposeOrderBlock.Switch) {
                        switchBlock.copy(isLastItemInBlock = true)
                    } else {
                        switchBlock
                    }
                )
            }
        }

        // ASAP is passed explicitly, so edit-mode permissions are read from the ASAP entry.
        appendBuyoutAndPayment(blocks, calculation, isEdit, OrderFormType.ASAP)

        return blocks
    }

    /**
     * Builder for the same-day family: no transport block, only the first two addresses, no add or
     * rearrange controls, a fixed insurance block, and at most the thermobox switch. Besides
     * showOrderCreated it also calls showLoading when no submit is running.
     */
    private fun buildSameDayBlocks(
        data: ComposeOrderData,
        settings: ComposeOrderSettings,
        calculation: ComposeOrderCalculation?
    ): List<ComposeOrderBlock> {
        // Same rules as the helper inside buildAsapBlocks, applied to the same-day list.
        fun appendBuyoutAndPayment(
            blocks: ArrayList<ComposeOrderBlock>,
            calculation: ComposeOrderCalculation?,
            isEdit: Boolean,
            formType: OrderFormType
        ) {
            // Buyout block
            val buyoutIssueExists = calculation
                ?.paymentDetails
                ?.buyout
                ?.let { !it.isZero() } ?: false

            val backpaymentIssueExists = calculation
                ?.paymentDetails
                ?.backpayment
                ?.let { !it.isZero() } ?: false

            val paymentIssueExists = calculation
                ?.paymentDetails
                ?.taking
                ?.let { !it.isZero() } ?: false

            if (buyoutIssueExists || backpaymentIssueExists || paymentIssueExists) {
                blocks.add(
                    ComposeOrderBlock.Space2(
                        16,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "buyout"
                    )
                )
                blocks.add(ComposeOrderBlock.BuyoutSummary)
            }

            // Payment block
            val promoSectionVisible = if (isEdit) {
                composeOrderForm.orderParametersByType[formType]!!.contains(OrderParameter.PROMO_CODE)
            } else {
                true
            }
            val paymentSectionVisible = if (calculation?.paymentDetails?.payment?.isZero() == true) {
                false
            } else if (isEdit) {
                composeOrderForm.orderParametersByType[formType]!!
                    .contains(OrderParameter.PAYMENT_METHOD)
            } else {
                true
            }
            if (promoSectionVisible || paymentSectionVisible) {
                blocks.add(
                    ComposeOrderBlock.Space2(
                        16,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "payment"
                    )
                )
                blocks.add(
                    ComposeOrderBlock.Title(
                        strings.getString(R.string.order_form_payment_subtitle)
                    )
                )
            }
            if (promoSectionVisible) {
                blocks.add(ComposeOrderBlock.PromoCode)
            }
            if (paymentSectionVisible) {
                blocks.add(ComposeOrderBlock.Payment)
            }

            blocks.add(
                ComposeOrderBlock.Space2(
                    64,
                    ph.speedy.express.delivery.client.R.color.background_back,
                    "bottom"
                )
            )
        }

        // The subList(0, 2) below expects at least two address entries. With fewer it throws, and
        // entries past the second are never shown.
        val blocks = ArrayList<ComposeOrderBlock>()
        val isEdit = composeOrderForm.origin == ComposeOrderOrigin.EDIT

        if (!submitInProgress) {
            viewState.showOrderCreated()
            viewState.showLoading()
        }

        // Addresses
        data.addresses.subList(0, 2).forEach { address ->
            if (origin == ComposeOrderOrigin.EDIT && address.isFinished && address.address != null) {
                blocks.add(
                    ComposeOrderBlock.CompletedAddress(
                        requireNotNull(address.address)
                    )
                )
            } else {
                blocks.add(ComposeOrderBlock.Address(address.index))
            }
        }

        blocks.add(
            ComposeOrderBlock.Space2(
                24,
                ph.speedy.express.delivery.client.R.color.background_front,
                "address_bottom"
            )
        )

        // Insurance section
        blocks.add(
            ComposeOrderBlock.Space2(
                16,
                ph.speedy.express.delivery.client.R.color.background_back,
                "insurance"
            )
        )
        // A fixed insurance block takes the place of the settings-driven createTariffInfoBlock
        // used by the ASAP and standard builders.
        blocks.add(ComposeOrderBlock.FixedInsurance)

        // Matter section
        blocks.add(
            ComposeOrderBlock.Space2(
                16,
                ph.speedy.express.delivery.client.R.color.background_back,
                "route"
            )
        )
        blocks.add(ComposeOrderBlock.Title(strings.getString(R.string.order_form_matter_subtitle)))
        blocks.add(ComposeOrderBlock.Matter)

        if (!authProvider.isAuthenticated) {
            blocks.add(
                ComposeOrderBlock.Space2(
                    8,
                    ph.speedy.express.delivery.client.R.color.background_front,
                    "client_phone"
                )
            )
            blocks.add(ComposeOrderBlock.ClientPhone)
        }

        blocks.add(
            ComposeOrderBlock.Space2(
                8,
                ph.speedy.express.delivery.client.R.color.background_front,
                "other_2"
            )
        )

        // Switches
        if (settings.isThermoboxCheckboxEnabled(data.formType)) {
            blocks.add(
                ComposeOrderBlock.Space2(
                    16,
                    ph.speedy.express.delivery.client.R.color.background_back,
                    "switches_top_back"
                )
            )
            blocks.add(
                ComposeOrderBlock.Title(
                    strings.getString(R.string.order_form_additional_services_title)
                )
            )
            // The single thermobox switch gets true directly, without the collect-then-flag step
            // used for longer lists, and no switches_top_front spacer is added here.
            blocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.THERMOBOX, true))
        }

        // SAME_DAY is passed for every same-day variant, so in edit mode the interval variants
        // read the SAME_DAY entry of orderParametersByType.
        appendBuyoutAndPayment(blocks, calculation, isEdit, OrderFormType.SAME_DAY)

        return blocks
    }

    /**
     * Hyperlocal builder. It matches the same-day one, except that it starts with
     * TransportAndWeight and uses HYPERLOCAL for edit permissions.
     */
    private fun buildHyperlocalBlocks(
        data: ComposeOrderData,
        settings: ComposeOrderSettings,
        calculation: ComposeOrderCalculation?
    ): List<ComposeOrderBlock> {
        // Same rules as the helper inside buildAsapBlocks.
        fun appendBuyoutAndPayment(
            blocks: ArrayList<ComposeOrderBlock>,
            calculation: ComposeOrderCalculation?,
            isEdit: Boolean,
            formType: OrderFormType
        ) {
            // Buyout block
            val buyoutIssueExists = calculation
                ?.paymentDetails
                ?.buyout
                ?.let { !it.isZero() } ?: false

            val backpaymentIssueExists = calculation
                ?.paymentDetails
                ?.backpayment
                ?.let { !it.isZero() } ?: false

            val paymentIssueExists = calculation
                ?.paymentDetails
                ?.taking
                ?.let { !it.isZero() } ?: false

            if (buyoutIssueExists || backpaymentIssueExists || paymentIssueExists) {
                blocks.add(
                    ComposeOrderBlock.Space2(
                        16,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "buyout"
                    )
                )
                blocks.add(ComposeOrderBlock.BuyoutSummary)
            }

            // Payment block
            val promoSectionVisible = if (isEdit) {
                composeOrderForm.orderParametersByType[formType]!!.contains(OrderParameter.PROMO_CODE)
            } else {
                true
            }
            val paymentSectionVisible = if (calculation?.paymentDetails?.payment?.isZero() == true) {
                false
            } else if (isEdit) {
                composeOrderForm.orderParametersByType[formType]!!
                    .contains(OrderParameter.PAYMENT_METHOD)
            } else {
                true
            }
            if (promoSectionVisible || paymentSectionVisible) {
                blocks.add(
                    ComposeOrderBlock.Space2(
                        16,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "payment"
                    )
                )
                blocks.add(
                    ComposeOrderBlock.Title(
                        strings.getString(R.string.order_form_payment_subtitle)
                    )
                )
            }
            if (promoSectionVisible) {
                blocks.add(ComposeOrderBlock.PromoCode)
            }
            if (paymentSectionVisible) {
                blocks.add(ComposeOrderBlock.Payment)
            }

            blocks.add(
                ComposeOrderBlock.Space2(
                    64,
                    ph.speedy.express.delivery.client.R.color.background_back,
                    "bottom"
                )
            )
        }

        // Same two-address precondition as buildSameDayBlocks: subList(0, 2) throws with fewer
        // than two entries.
        val blocks = ArrayList<ComposeOrderBlock>()
        val isEdit = composeOrderForm.origin == ComposeOrderOrigin.EDIT

        if (!submitInProgress) {
            viewState.showOrderCreated()
            viewState.showLoading()
        }

        // Transport section
        blocks.add(ComposeOrderBlock.TransportAndWeight)

        // Addresses
        data.addresses.subList(0, 2).forEach { address ->
            if (origin == ComposeOrderOrigin.EDIT && address.isFinished && address.address != null) {
                blocks.add(
                    ComposeOrderBlock.CompletedAddress(
                        requireNotNull(address.address)
                    )
                )
            } else {
                blocks.add(ComposeOrderBlock.Address(address.index))
            }
        }

        blocks.add(
            ComposeOrderBlock.Space2(
                24,
                ph.speedy.express.delivery.client.R.color.background_front,
                "address_bottom"
            )
        )

        // Insurance section
        blocks.add(
            ComposeOrderBlock.Space2(
                16,
                ph.speedy.express.delivery.client.R.color.background_back,
                "insurance"
            )
        )
        // Fixed insurance here as well, not the settings-driven block.
        blocks.add(ComposeOrderBlock.FixedInsurance)

        // Matter section
        blocks.add(
            ComposeOrderBlock.Space2(
                16,
                ph.speedy.express.delivery.client.R.color.background_back,
                "route"
            )
        )
        blocks.add(ComposeOrderBlock.Title(strings.getString(R.string.order_form_matter_subtitle)))
        blocks.add(ComposeOrderBlock.Matter)

        // Phone number
        if (!authProvider.isAuthenticated) {
            blocks.add(
                ComposeOrderBlock.Space2(
                    8,
                    ph.speedy.express.delivery.client.R.color.background_front,
                    "client_phone"
                )
            )
            blocks.add(ComposeOrderBlock.ClientPhone)
        }

        blocks.add(
            ComposeOrderBlock.Space2(
                8,
                ph.speedy.express.delivery.client.R.color.background_front,
                "other_2"
            )
        )

        // Switches
        if (settings.isThermoboxCheckboxEnabled(data.formType)) {
            blocks.add(
                ComposeOrderBlock.Space2(
                    16,
                    ph.speedy.express.delivery.client.R.color.background_back,
                    "switches_top_back"
                )
            )
            blocks.add(
                ComposeOrderBlock.Title(
                    strings.getString(R.string.order_form_additional_services_title)
                )
            )
            // As in the same-day builder, the lone switch is passed true directly.
            blocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.THERMOBOX, true))
        }

        appendBuyoutAndPayment(blocks, calculation, isEdit, OrderFormType.HYPERLOCAL)

        return blocks
    }

    /**
     * Standard builder. It follows the ASAP layout, but has no thermobox switch and uses STANDARD
     * for edit permissions.
     */
    @Suppress("MagicNumber")
    private fun buildStandardBlocks(
        data: ComposeOrderData,
        settings: ComposeOrderSettings,
        calculation: ComposeOrderCalculation?
    ): List<ComposeOrderBlock> {
        // Same rules as the ASAP helper. orderParametersByType is looked up with the formType
        // argument, which is STANDARD here.
        fun appendBuyoutAndPayment(
            blocks: ArrayList<ComposeOrderBlock>,
            calculation: ComposeOrderCalculation?,
            isEdit: Boolean,
            formType: OrderFormType
        ) {
            // Buyout block
            val buyoutIssueExists = calculation
                ?.paymentDetails
                ?.buyout
                ?.let { !it.isZero() } ?: false

            val backpaymentIssueExists = calculation
                ?.paymentDetails
                ?.backpayment
                ?.let { !it.isZero() } ?: false

            val paymentIssueExists = calculation
                ?.paymentDetails
                ?.taking
                ?.let { !it.isZero() } ?: false

            if (buyoutIssueExists || backpaymentIssueExists || paymentIssueExists) {
                blocks.add(
                    ComposeOrderBlock.Space2(
                        16,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "buyout"
                    )
                )
                blocks.add(ComposeOrderBlock.BuyoutSummary)
            }

            // Payment block
            val promoSectionVisible = if (isEdit) {
                composeOrderForm
                    .orderParametersByType[formType]!!
                    .contains(OrderParameter.PROMO_CODE)
            } else {
                true
            }
            val paymentSectionVisible = if (calculation?.paymentDetails?.payment?.isZero() == true) {
                false
            } else if (isEdit) {
                composeOrderForm
                    .orderParametersByType[formType]!!
                    .contains(OrderParameter.PAYMENT_METHOD)
            } else {
                true
            }

            if (promoSectionVisible || paymentSectionVisible) {
                blocks.add(
                    ComposeOrderBlock.Space2(
                        16,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "payment"
                    )
                )
                blocks.add(
                    ComposeOrderBlock.Title(
                        strings.getString(R.string.order_form_payment_subtitle)
                    )
                )
            }
            if (promoSectionVisible) {
                blocks.add(ComposeOrderBlock.PromoCode)
            }
            if (paymentSectionVisible) {
                blocks.add(ComposeOrderBlock.Payment)
            }

            blocks.add(
                ComposeOrderBlock.Space2(
                    64,
                    ph.speedy.express.delivery.client.R.color.background_back,
                    "bottom"
                )
            )
        }

        val blocks = ArrayList<ComposeOrderBlock>()
        val isEdit = composeOrderForm.origin == ComposeOrderOrigin.EDIT

        // Same view call as in the ASAP builder, skipped while a submit is in progress.
        if (!submitInProgress) viewState.showOrderCreated()

        blocks.add(ComposeOrderBlock.TransportAndWeight)

        // Addresses
        data.addresses.forEach { address ->
            if (origin == ComposeOrderOrigin.EDIT && address.isFinished && address.address != null) {
                blocks.add(
                    ComposeOrderBlock.CompletedAddress(
                        requireNotNull(address.address)
                    )
                )
            } else {
                blocks.add(ComposeOrderBlock.Address(address.index))
            }
        }

        // The permission lookup uses the STANDARD entry. When adding is not allowed, the spacer
        // that replaces AddAddress is tagged address_bottom rather than add_address_bottom.
        val addressParameterSectionVisible =
            if (isEdit) {
                composeOrderForm
                    .orderParametersByType[OrderFormType.STANDARD]!!
                    .contains(OrderParameter.ADDRESSES)
            } else {
                true
            }

        // Add address
        if (addressParameterSectionVisible) {
            blocks.add(ComposeOrderBlock.AddAddress)
        } else {
            blocks.add(
                ComposeOrderBlock.Space2(
                    24,
                    ph.speedy.express.delivery.client.R.color.background_front,
                    "address_bottom"
                )
            )
        }

        // Rearrange addresses
        val filledAddresses = data.addresses.count { !it.address.isNullOrBlank() }
        // Same rearrange rule as ASAP: it needs more than one address with non-blank text.
        if (filledAddresses > 1) {
            blocks.add(ComposeOrderBlock.RearrangeAddress)
        } else if (addressParameterSectionVisible) {
            blocks.add(
                ComposeOrderBlock.Space2(
                    16,
                    ph.speedy.express.delivery.client.R.color.background_front,
                    "add_address_bottom"
                )
            )
        }

        // Route optimization
        if (data.addresses.size > 2) {
            blocks.add(ComposeOrderBlock.RouteOptimization(true))
        }

        // Matter section
        blocks.add(
            ComposeOrderBlock.Space2(
                16,
                ph.speedy.express.delivery.client.R.color.background_back,
                "route"
            )
        )
        blocks.add(ComposeOrderBlock.Title(strings.getString(R.string.order_form_matter_subtitle)))
        blocks.add(ComposeOrderBlock.Matter)

        // Cargo dimensions depend on the vehicle type, as in ASAP.
        if (data.vehicleType.isCargoDimensionEnabled) {
            blocks.add(ComposeOrderBlock.CargoDimensions)
        }

        // Insurance
        createTariffInfoBlock(
            settings = settings,
            isLastItemInBlock = true
        )?.let(blocks::add)

        // Phone number
        if (!authProvider.isAuthenticated) {
            blocks.add(
                ComposeOrderBlock.Space2(
                    8,
                    ph.speedy.express.delivery.client.R.color.background_front,
                    "client_phone"
                )
            )
            blocks.add(ComposeOrderBlock.ClientPhone)
        }

        blocks.add(
            ComposeOrderBlock.Space2(
                8,
                ph.speedy.express.delivery.client.R.color.background_front,
                "other_2"
            )
        )

        // Switches
        val switchBlocks = ArrayList<ComposeOrderBlock>()

        // Motobox can only be the first switch here, so it needs no divider check.
        if (settings.isMotoboxRequired(data.vehicleType)) {
            switchBlocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.MOTOBOX))
        }
        // The door-to-door group ends with a subtitle, so a following switch gets no divider.
        if (settings.hasDoorToDoorPrice(data.vehicleType)) {
            if (!switchBlocks.isNullOrEmpty() && switchBlocks.last() !is ComposeOrderBlock.ComposeOrderSubtitleBlock) {
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        1,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "door_to_door_space",
                        16,
                        ph.speedy.express.delivery.client.R.color.background_front
                    )
                )
            }
            switchBlocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.DOOR_TO_DOOR))
            switchBlocks.add(
                ComposeOrderBlock.Space2(
                    1,
                    ph.speedy.express.delivery.client.R.color.background_back,
                    "door_to_door_subtitle_space",
                    16,
                    ph.speedy.express.delivery.client.R.color.background_front
                )
            )
            switchBlocks.add(
                ComposeOrderBlock.ComposeOrderSubtitleBlock(
                    strings.getString(R.string.order_form_door_to_door_switch_subtitle)
                )
            )
        }
        if (settings.isLoadingRequired(data.vehicleType)) {
            if (!switchBlocks.isNullOrEmpty() && switchBlocks.last() !is ComposeOrderBlock.ComposeOrderSubtitleBlock) {
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        1,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "loading_space",
                        16,
                        ph.speedy.express.delivery.client.R.color.background_front
                    )
                )
            }
            switchBlocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.LOADING))
        }
        if (settings.isSmsAboutCourierAssignmentOptionAvailable) {
            if (!switchBlocks.isNullOrEmpty() && switchBlocks.last() !is ComposeOrderBlock.ComposeOrderSubtitleBlock) {
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        1,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "sms_notification_space",
                        16,
                        ph.speedy.express.delivery.client.R.color.background_front
                    )
                )
            }
            switchBlocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.SMS_NOTIFICATION))
        }
        if (settings.isRecipientNotificationOptionAvailable) {
            if (!switchBlocks.isNullOrEmpty() && switchBlocks.last() !is ComposeOrderBlock.ComposeOrderSubtitleBlock) {
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        1,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "recipient_sms_notification_space",
                        16,
                        ph.speedy.express.delivery.client.R.color.background_front
                    )
                )
            }
            switchBlocks.add(ComposeOrderBlock.Switch(ComposeOrderBlock.Switch.Type.RECIPIENTS_SMS_NOTIFICATIONS))
            if (settings.isWhiteLabelEnabled && settings.whiteLabel != null) {
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        1,
                        ph.speedy.express.delivery.client.R.color.background_back,
                        "sender_name_for_recipients_space",
                        16,
                        ph.speedy.express.delivery.client.R.color.background_front
                    )
                )
                switchBlocks.add(ComposeOrderBlock.ComposeOrderSubtitleBlock(
                    strings.formatNamed(
                        R.string.order_form_white_label_description,
                        mapOf("sender_name_for_recipients" to settings.whiteLabel)
                    )
                ))
                switchBlocks.add(
                    ComposeOrderBlock.Space2(
                        8,
                        ph.speedy.express.delivery.client.R.color.background_front,
                        "recipient_sms_notification_bottom_space"
                    )
                )
            }
        }

        val switchList = switchBlocks.toList()

        if (!switchList.isNullOrEmpty()) {
            blocks.add(
                ComposeOrderBlock.Space2(
                    16,
                    ph.speedy.express.delivery.client.R.color.background_back,
                    "switches_top_back"
                )
            )
            blocks.add(
                ComposeOrderBlock.Title(
                    strings.getString(R.string.order_form_additional_services_title)
                )
            )
            blocks.add(
                ComposeOrderBlock.Space2(
                    8,
                    ph.speedy.express.delivery.client.R.color.background_front,
                    "switches_top_front"
                )
            )
            // Same last-item flagging as in ASAP. A trailing subtitle or spacer leaves every
            // switch unflagged.
            switchList.forEachIndexed { index, switchBlock ->
                blocks.add(
                    if (index == switchList.lastIndex && switchBlock is ComposeOrderBlock.Switch) {
                        switchBlock.copy(isLastItemInBlock = true)
                    } else {
                        switchBlock
                    }
                )
            }
        }

        // STANDARD drives the edit-mode lookups inside the helper.
        appendBuyoutAndPayment(blocks, calculation, isEdit, OrderFormType.STANDARD)

        return blocks
    }

    /**
     * Every list starts with FormType, followed by the selected type's blocks or a single
     * FormTypeUnavailable placeholder. Availability comes from the first syveVia entry whose
     * formType matches: STUB hides the submit button and shows the price section; a missing entry
     * or any other availability builds the normal form. Form types not listed throw
     * IllegalStateException.
     */
    @Suppress("LongMethod", "MagicNumber")
    private fun buildBlocksForType(
        data: ComposeOrderData,
        settings: ComposeOrderSettings,
        calculation: ComposeOrderCalculation? = null
    ): List<ComposeOrderBlock> {
        // arrayListOf plus the when result builds a new list, so FormType is always at index 0 and
        // the block indexes compared in getErrorBlock count it.
        return arrayListOf(
            ComposeOrderBlock.FormType
        ) + when (data.formType) {
            OrderFormType.ASAP -> {
                val syveVia = settings
                    .syveVia
                    .firstOrNull {
                        it.formType == OrderFormType.ASAP
                    }

                // Example: a syveVia entry for ASAP with STUB gives FormType followed by
                // FormTypeUnavailable, and hides the submit button.
                if (syveVia?.availability == SyveVia.Availability.STUB) {
                    viewState.hideSubmitButton()
                    viewState.showPriceSection()

                    listOf(
                        ComposeOrderBlock.FormTypeUnavailable(
                            strings.getString(R.string.order_form_asap_unavailable_title),
                            strings.getString(R.string.order_form_asap_unavailable_subtitle)
                        )
                    )
                } else {
                    buildAsapBlocks(
                        data = data,
                        settings = settings,
                        calculation = calculation
                    )
                }
            }

            OrderFormType.STANDARD -> {
                val syveVia = settings
                    .syveVia
                    .firstOrNull {
                        it.formType == OrderFormType.STANDARD
                    }
                // Same STUB check as ASAP, using the standard texts for the placeholder.
                if (syveVia?.availability == SyveVia.Availability.STUB) {
                    viewState.hideSubmitButton()
                    viewState.showPriceSection()

                    listOf(
                        ComposeOrderBlock.FormTypeUnavailable(
                            strings.getString(R.string.order_form_standard_unavailable_title),
                            strings.getString(R.string.order_form_standard_unavailable_subtitle)
                        )
                    )
                } else {
                    buildStandardBlocks(
                        data = data,
                        settings = settings,
                        calculation = calculation
                    )
                }
            }

            // Hyperlocal is unavailable if either the local hyperlocalAvailability override or the
            // matching syveVia entry is STUB. The override is checked first, so settings are not
            // read once it is set.
            OrderFormType.HYPERLOCAL -> {
                val formAvailable = if (hyperlocalAvailability == SyveVia.Availability.STUB) {
                    false
                } else {
                    val syveVia = settings
                        .syveVia
                        .firstOrNull {
                            it.formType == OrderFormType.HYPERLOCAL
                        }
                    syveVia?.availability != SyveVia.Availability.STUB
                }

                if (formAvailable) {
                    buildHyperlocalBlocks(
                        data = data,
                        settings = settings,
                        calculation = calculation
                    )
                } else {
                    // These view calls run only in the unavailable case, as in the other branches.
                    viewState.hideSubmitButton()
                    viewState.showPriceSection()

                    listOf(
                        ComposeOrderBlock.FormTypeUnavailable(
                            strings.getString(R.string.order_form_hyperlocal_unavailable_title),
                            strings.getString(R.string.order_form_hyperlocal_unavailable_subtitle)
                        )
                    )
                }
            }

            // Four same-day variants share one branch. Availability is checked under the exact
            // current variant, while the builder still uses SAME_DAY for edit permissions.
            OrderFormType.SAME_DAY,
            OrderFormType.SAME_DAY_NARROW_INTERVAL,
            OrderFormType.SAME_DAY_MIDDLE_INTERVAL,
            OrderFormType.SAME_DAY_WIDE_INTERVAL -> {
                val syveVia = settings
                    .syveVia
                    .firstOrNull {
                        it.formType == data.formType
                    }

                if (syveVia?.availability == SyveVia.Availability.STUB) {
                    viewState.hideSubmitButton()
                    viewState.showPriceSection()

                    listOf(
                        ComposeOrderBlock.FormTypeUnavailable(
                            strings.getString(R.string.order_form_sameday_unavailable_title),
                            strings.getString(R.string.order_form_sameday_unavailable_subtitle)
                        )
                    )
                } else {
                    buildSameDayBlocks(
                        data = data,
                        settings = settings,
                        calculation = calculation
                    )
                }
            }

            else -> throw IllegalStateException("Invalid form type")
        }
    }

    /**
     * Rebuilds the whole block list from the form's current data, settings and last calculation
     * and replaces the view's list. It runs on data changes, calculation results, reset, initial
     * load and the hyperlocal error.
     */
    internal fun renderBlocks() {
        viewState.showBlocks(
            buildBlocksForType(
                data = composeOrderForm.data,
                settings = composeOrderForm.settings,
                calculation = composeOrderForm.lastCalculation
            )
        )
    }

    /**
     * Runs from doFinally of the submit calculation, so submitInProgress is cleared after success,
     * failure or disposal before the date picker and price section are updated.
     */
    private fun finishSubmit() {
        submitInProgress = false
        viewState.showDatePicker()
        viewState.hidePriceSection()
    }

    /**
     * Sets up three subscriptions, all started from onFormLoaded: calculation results re-render
     * blocks and price, a status pipeline drives calculationRequestCount, and one calculate call
     * starts the first request.
     */
    private fun subscribeToFormCalculation() {
        composeOrderForm
            .calculationStream
            .observeOn(AppSchedulers.mainScheduler())
            .subscribe {
                // While calculationRequestCount is above zero a result is dropped entirely;
                // nothing stores it for a later render.
                if (calculationRequestCount == 0) {
                    renderBlocks()
                    renderPrice(it.paymentDetails)
                }
            }
            .disposeOnDestroy()

        // Delay the progress while a calculation request is running
        composeOrderForm
            .calculationStatusStream
            .filter { it == CalculationRequestStatus.STARTED }
            .concatMapSingle {
                // For each STARTED status this waits for the next status that is not
                // STARTED. concatMapSingle handles requests one after another.
                // calculationRequestCount is changed only by the two callbacks passed to
                // DelayedProgressSingleTransformer.
                composeOrderForm
                    .calculationStatusStream
                    .filter { it != CalculationRequestStatus.STARTED }
                    .firstOrError()
                    .compose(
                        DelayedProgressSingleTransformer<CalculationRequestStatus>(
                            { calculationRequestCount++ },
                            { calculationRequestCount-- },
                            Duration(500L),
                            Duration(700L)
                        )
                    )
            }
            .subscribe()
            .disposeOnDestroy()

        // Subscribed after both streams above, so they are already listening when this first
        // calculation starts. ignoreElement drops the value and onErrorComplete turns an error
        // into completion, so only the side effects of calculate matter here.
        composeOrderForm
            .calculate()
            .ignoreElement()
            .onErrorComplete()
            .subscribe()
            .disposeOnDestroy()
    }

    /**
     * Every emission of dataStream rebuilds all blocks on the main scheduler, with no comparison
     * against the previous data.
     */
    private fun subscribeToFormData() {
        composeOrderForm
            .dataStream
            .observeOn(AppSchedulers.mainScheduler())
            .subscribe {
                renderBlocks()
            }
            .disposeOnDestroy()
    }

    /**
     * Trims address buyouts to the limit taken from the first order of the last calculation. It
     * walks the addresses in list order and keeps positive BUYOUT values while their running sum
     * fits. At the first one that does not fit it lowers that address to the remaining room,
     * zeroes later positive BUYOUT addresses, and shows a hint. With no calculation, no orders or
     * a null limit it returns at once.
     */
    private fun showBuyoutLimitError() {
        // Get max buyout from order limit
        val maxBuyout: BigDecimal = composeOrderForm
            .lastCalculation
            ?.orders
            ?.firstOrNull()
            ?.maxBuyoutAmount
            ?.let { BigDecimal(it.toString()) }
            ?: return

        // Try to reduce address buyouts to fit to the limit
        var availableBuyout = BigDecimal.ZERO
        // Set once an address had to be trimmed; only then is the hint shown.
        var insufficientBuyoutFound = false

        // The accumulator declared above holds the sum of the buyouts kept so far, not the amount
        // left; the remaining room is maxBuyout minus that sum.
        for (address in composeOrderForm.data.addresses) {
            val buyoutValue = address.buyout

            // Addresses whose operation is not BUYOUT, or whose buyout is null, zero or negative,
            // are skipped and use none of the limit.
            if (address.moneyOperation != MoneyOperation.BUYOUT || buyoutValue == null || !buyoutValue.isPositive()) {
                continue
            }

            // Example: limit 1000 with buyouts 400, 500, 300, 200. The first two fit, for a sum of
            // 900. For 300 the room is 100, so the fourth address is set to 0, the third is cut to
            // 100, and the hint shows 1000.
            val availableBuyoutValue = maxBuyout - availableBuyout

            // Buyout fits into the rest of the limit, keep it and continue
            if (buyoutValue <= Money(availableBuyoutValue)) {
                availableBuyout += buyoutValue.toBigDecimal()
                continue
            }

            // Set the buyouts of the following addresses to 0
            composeOrderForm
                .data
                .addresses
                .forEach { candidateAddress ->
                    if (candidateAddress.index > address.index && candidateAddress.moneyOperation == MoneyOperation.BUYOUT) {
                        // Later addresses are chosen by their index field being greater, not by
                        // their position in the list.
                        val candidateBuyoutValue = candidateAddress.buyout

                        if (candidateBuyoutValue != null && candidateBuyoutValue.isPositive()) {
                            composeOrderForm.changeBuyout(
                                candidateAddress.index,
                                BigDecimal.ZERO,
                            )
                        }
                    }
                }

            // Reduce the buyout of the current address to fit into the limit
            composeOrderForm.changeBuyout(
                address.index,
                availableBuyoutValue
            )

            // Only one over-limit address is handled per call; the loop stops here.
            insufficientBuyoutFound = true
            break
        }

        // Notify user
        if (insufficientBuyoutFound) {
            // The hint shows the full limit, maxBuyout, formatted with the currency formatter, not
            // the amount that was cut.
            viewState.showHint(
                strings.formatNamed(
                    R.string.buyout_limit_exceeded_error_positive_limit_message,
                    mapOf(
                        "available_max_buyout" to currencyFormatProvider.formatUtils.format(maxBuyout.wrap())
                    ),
                )
            )
        }
    }

    /**
     * Runs on every form load, before any rendering. For each address whose QuaneDex cannot be
     * edited, adjustQuaneDexToNearestValidTime is called. Outside EDIT, a same-day QuaneDex that
     * isSameDayQuaneDexValid rejects is cleared by passing null and false.
     */
    private fun ensureParcelsValid() {
        // Reset address data that is no longer valid
        composeOrderForm
            .data
            .addresses
            .forEach {
                if (!composeOrderForm.canEditQuaneDex(it.index)) {
                    composeOrderForm.adjustQuaneDexToNearestValidTime(it.index)
                }
                // In the EDIT origin the same-day value is kept even when isSameDayQuaneDexValid
                // reports false.
                if (!composeOrderForm.isSameDayQuaneDexValid(it.index) && composeOrderForm.origin != ComposeOrderOrigin.EDIT) {
                    composeOrderForm.changeSameDayQuaneDex(it.index, null, false)
                }
            }
    }

    /**
     * With no payment details the view gets ComposeOrderPriceViewModel(false). Otherwise the model
     * receives the surge flag, settings, details, strings, formatter and a final false.
     */
    internal fun renderPrice(calculation: ComposeOrderPaymentDetails?) {
        viewState.setPriceModel(
            if (calculation == null) {
                ComposeOrderPriceViewModel(false)
            } else {
                ComposeOrderPriceViewModel(
                    hasSurgeCharge(),
                    composeOrderForm.settings,
                    calculation,
                    strings,
                    currencyFormatProvider,
                    false
                )
            }
        )
    }

    /**
     * Both the settings indicator flag and the last calculation's surge flag must be true. A
     * missing calculation or missing details counts as no surge.
     */
    private fun hasSurgeCharge(): Boolean {
        return if (!composeOrderForm.settings.isSurgedPriceIndicatorEnabled) {
            false
        } else {
            composeOrderForm
                .lastCalculation
                ?.paymentDetails
                ?.isSurgePricingEnabled
                ?: false
        }
    }

    /**
     * Loads the form through the holder. The contact form is hidden when loading starts, and
     * hideLoading runs when the load completes or fails. On success onFormLoaded runs first, then
     * analytics receive the edited order's status.
     */
    private fun loadForm() {
        formReferenceHolder.load()
            .observeOn(AppSchedulers.mainScheduler())
            .doOnSubscribe {
                viewState.hideContactForm()
            }
            .doFinally {
                viewState.hideLoading()
            }
            .subscribe({
                onFormLoaded()
                val editedOrder = composeOrderForm.referenceOrderId
                // Only an edited order has a referenceOrderId to fetch. Success passes
                // order.status, while an error or an empty completion (the third callback) passes
                // null.
                val orderSubscription = editedOrder?.let {
                    orderProvider.getOrder(it)
                        .subscribe({ order ->
                            composeOrderForm
                                .analytics
                                .updateStatus(composeOrderForm.data.formType, order.status)
                        }, {
                            composeOrderForm
                                .analytics
                                .updateStatus(composeOrderForm.data.formType, null)
                        }, {
                            composeOrderForm
                                .analytics
                                .updateStatus(
                                    composeOrderForm.data.formType,
                                    null
                                )
                        })
                }
                // Without a referenceOrderId no fetch is made and analytics get a null status
                // right away, so each path reports a status exactly once.
                if (orderSubscription == null) {
                    composeOrderForm
                        .analytics
                        .updateStatus(
                            composeOrderForm.data.formType,
                            null
                        )
                }
            }) { error ->
                onFormLoadingError(error)
            }.disposeOnDestroy()
    }

    /**
     * Prepares a loaded form. Header texts and controls depend on the presenter's origin; then
     * invalid QuaneDex values are adjusted, the buyout limit is enforced for non-edit forms, the
     * initial form type and promo code are applied, and only then are blocks rendered and the
     * streams subscribed. Any exception along the way goes to onFormLoadingError.
     */
    private fun onFormLoaded() {
        try {
            if (origin == ComposeOrderOrigin.EDIT) {
                viewState.showPriceText(strings.getString(R.string.order_form_edit_title))
                viewState.showAddressError()
                viewState.showTitle(strings.getString(R.string.order_form_edit_submit_button))
            } else {
                viewState.showPriceText(strings.getString(R.string.order_form_create_title))
                viewState.showProgressDialog()
                viewState.showDescription(strings.getString(R.string.order_form_clear_button))
                viewState.showTitle(strings.getString(R.string.order_form_create_submit_button))
            }

            // Runs before the first render so the blocks are built from the corrected addresses.
            ensureParcelsValid()

            // Ensure the buyout limit not exceeded
            if (composeOrderForm.origin != ComposeOrderOrigin.EDIT) {
                // Relies on lastCalculation, so it does nothing when the loaded form has no
                // calculation yet.
                showBuyoutLimitError()
            }

            // Apply the initial order form type
            initialOrderFormType?.let {
                // Applied after the address adjustments and before rendering, so the first
                // rendered list already uses this type.
                composeOrderForm.changeOrderFormType(it)
            }

            // Apply the initial promocode to the order form
            initialPromocode?.let {
                // The promo result arrives later on the main scheduler. Success shows a warning
                // with the applied message; failure shows the PromoCode block so the user can see
                // the field.
                composeOrderForm
                    .applyPromoCode(it)
                    .onErrorResumeNext { error -> Completable.error(error) }
                    .observeOn(AppSchedulers.mainScheduler())
                    .subscribe({
                        viewState.showWarning(strings.getString(R.string.order_form_promocode_applied_message))
                    }, {
                        viewState.showBlock(ComposeOrderBlock.PromoCode)
                    })
                    .clearDisposable()
            }

            // Rendering comes before the subscriptions, so the view has a list before dataStream
            // and calculation updates start rebuilding it.
            renderBlocks()
            subscribeToFormData()
            subscribeToFormCalculation()
        } catch (ex: Throwable) {
            onFormLoadingError(ex)
        }
    }

    /**
     * Logs the failure to the logger and to the crash reporter (wrapped in a new Exception), calls
     * prepareFromOrder with the form's origin and referenceOrderId, then hides the date picker.
     */
    private fun onFormLoadingError(error: Throwable) {
        Logger.logError(error) { "Failed to load compose form" }
        CrashReporter.logError(Exception("Failed to open compose form", error))
        // A failure of prepareFromOrder is only logged and does not re-enter this method.
        composeOrderProvider
            .prepareFromOrder(composeOrderForm.origin, composeOrderForm.referenceOrderId)
            .subscribe({}, { Logger.logError(it) { "Failed to clear compose form" } })
            .clearDisposable()
        viewState.hideDatePicker()
    }

    /**
     * Finds the block to scroll to for a failed calculation. It rebuilds the block list without a
     * calculation, so BuyoutSummary is never in it and the payment section is judged only by edit
     * permissions. Only Address blocks are checked for address errors. CompletedAddress blocks
     * are never chosen for an address error.
     */
    private fun getErrorBlock(calculation: ComposeOrderCalculation): ComposeOrderBlock? {
        // Rebuilt without a calculation. buildBlocksForType also runs the builders' view calls,
        // such as showOrderCreated and the unavailable-form calls.
        val blocks = buildBlocksForType(
            data = composeOrderForm.data,
            settings = composeOrderForm.settings
        )

        // Find parameter with error
        val parameterWithErrorBlock = blocks
            .firstOrNull {
                // Picks the first block, in display order, whose orderParameters include any
                // parameter with an error in this calculation.
                it.orderParameters
                    .any { parameter ->
                        calculation.findParameterError(parameter) != null
                    }
            }
        val parameterWithErrorBlockIndex = parameterWithErrorBlock
            ?.let { blocks.indexOf(it) }

        val addressWithErrorBlock = blocks
            .filterIsInstance<ComposeOrderBlock.Address>()
            .firstOrNull {
                // Address blocks are matched to errors through their index via
                // getAddressParameterErrors.
                calculation.getAddressParameterErrors(it.index).isNotEmpty()
            }
        val addressWithErrorBlockIndex = addressWithErrorBlock
            ?.let { blocks.indexOf(it) }

        // The block placed higher in the form wins
        return when {
            // When both blocks are found the lower index wins, and on an equal index the address
            // block is returned. Example: a parameter block at 9 and an address block at 3 gives
            // the address block.
            parameterWithErrorBlock == null && addressWithErrorBlock != null -> addressWithErrorBlock
            parameterWithErrorBlock != null && addressWithErrorBlock == null -> parameterWithErrorBlock
            parameterWithErrorBlock != null -> {
                // Both indexes are non-null here: the earlier cases handled exactly one block
                // missing, and indexOf finds each block because it was taken from this list.
                if (parameterWithErrorBlockIndex!! >= addressWithErrorBlockIndex!!) {
                    addressWithErrorBlock
                } else {
                    parameterWithErrorBlock
                }
            }

            else -> null
        }
    }

}
