/*
 * Drives the order form's form-type block: it builds the list of selectable form types and reacts
 * when the user picks, enables or disables one. On first attach it loads the tariff detail list.
 * hasSyveVia becomes true only when that list is non-empty and the client config allows tariff
 * comparison, and the view model is then rebuilt. createViewModel stores the hyperlocal
 * availability that maybeShowHyperlocalHint later reads, and bindViewModel shows each model. The
 * selection callbacks write the new type into the shared form, scroll the list and report
 * analytics.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type

import android.annotation.SuppressLint
import app.core.Schedulers
import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import currency.CurrencyFormatProvider
import app.logging.Logger2
import io.reactivex.Single
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.tariff_details.SyveViaRepository
import ru.mibetec.model.tariff_details.local.SyveVia
import java.util.concurrent.TimeUnit

/**
 * mvp presenter for [ComposeOrderFormTypeView]
 *
 * @param strings string provider
 */
class ComposeOrderFormTypePresenter(
    form: ComposeOrderForm,
    private val strings: LocalizedStrings,
    private val syveViaProvider: SyveViaRepository,
    private val appConfigProvider: AppConfigRepository,
    private val currencyFormatProvider: CurrencyFormatProvider
) : MvpComposeOrderBlockPresenter<ComposeOrderFormTypeView, ComposeOrderFormTypeViewModel>(form) {

    /**
     * Availability of the first HYPERLOCAL entry in the settings from the latest createViewModel
     * call. It stays null when there is no such entry, and then the hint never shows.
     */
    private var hyperlocalAvailability: SyveVia.Availability? = null
    /**
     * Stays false if loading fails. It gates the enable and disable callbacks and is copied into
     * every view model built afterwards.
     */
    private var hasSyveVia: Boolean = false
    /**
     * One-shot flag, so the delayed scroll runs only on the first bind of this presenter instance.
     */
    private var refreshPending: Boolean = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A failure is only logged and hasSyveVia keeps its last value; the subscription is
        // disposed with the presenter.
        syveViaProvider.getDetailsList()
            .observeOn(Schedulers.mainScheduler)
            .subscribe(
                {
                    // Both checks must pass: a non-empty list with the config flag off still gives
                    // false.
                    hasSyveVia = it.isNotEmpty() && appConfigProvider.clientConfig.shouldShowCompareTariffs
                    // Rebuilds the model so the items pick up the new flag.
                    refreshViewModel()
                },
                {
                    Logger2.d(it) { "Failed to get tariff details" }
                }
            )
            .disposeOnDestroy()
    }

    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): ComposeOrderFormTypeViewModel {
        // Runs as a side effect of each rebuild, so later settings overwrite earlier availability.
        hyperlocalAvailability = settings.syveVia.firstOrNull { it.formType == OrderFormType.HYPERLOCAL }?.availability
        val isEditing = form.origin == ComposeOrderOrigin.EDIT
        // Payment of the first calculated order; null when there is no calculation or the order
        // list is empty.
        val payment = calculation?.orders?.getOrNull(0)?.payment
        return ComposeOrderFormTypeViewModel(
            strings = strings,
            settings = settings,
            currencyFormatProvider = currencyFormatProvider,
            data = data,
            isSyveViaEnabled = hasSyveVia,
            isEditing = isEditing,
            payment = payment,
        )
    }

    @SuppressLint("CheckResult")
    override fun bindViewModel(viewModel: ComposeOrderFormTypeViewModel) {
        viewState.showViewModel(viewModel)

        // Scrolls to the selected form type once, after a short delay
        if (refreshPending) {
            refreshPending = false
            // After 500 ms on the main scheduler, scrolls to the selected item of the model
            // captured at this bind; if none is selected, indexOfFirst passes -1.
            Single.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.mainScheduler)
                .subscribe(
                    {
                        viewState.scrollToFormType(viewModel.items.indexOfFirst { it.isSelected })
                    },
                    {
                        Logger2.d(it) { "Something went wrong" }
                    }
                )
        }
    }

    fun onFormTypeSelected(formType: OrderFormType) {
        // Runs before changeOrderFormType while form.data still holds the old type, so choosing
        // HYPERLOCAL when it is already set shows no hint.
        if (form.data.formType != formType && formType == OrderFormType.HYPERLOCAL) {
            maybeShowHyperlocalHint()
        }
        form.changeOrderFormType(formType)
        // If no item has this type, the index passed is -1.
        viewState.scrollToFormType(viewModel.items.indexOfFirst { it.formType == formType })

        form.analytics.showFormType(formType)
    }

    fun onFormTypeEnabled(formType: OrderFormType) {
        // Does nothing, not even analytics, while tariff comparison is off.
        if (!hasSyveVia) return
        form.analytics.updateFormMode(true, formType)
        // The last argument is false only when editing an existing order.
        viewState.updateFormTypes(formType, viewModel.items.map { it.formType }, form.origin != ComposeOrderOrigin.EDIT)
    }

    fun onFormTypeDisabled(formType: OrderFormType) {
        if (!hasSyveVia) return
        form.analytics.updateFormMode(false, formType)
        viewState.updateFormTypes(formType, viewModel.items.map { it.formType }, form.origin != ComposeOrderOrigin.EDIT)
    }

    fun onFormTypeChanged(formType: OrderFormType) {
        // Re-choosing the current type with comparison on only refreshes the type list and logs an
        // enable, leaving the form unchanged.
        if (formType == form.data.formType && hasSyveVia) {
            viewState.updateFormTypes(formType, viewModel.items.map { it.formType }, form.origin != ComposeOrderOrigin.EDIT)
            form.analytics.updateFormMode(true, formType)
            return
        }
        if (form.data.formType != formType && formType == OrderFormType.HYPERLOCAL) {
            maybeShowHyperlocalHint()
        }
        form.changeOrderFormType(formType)
        viewState.scrollToFormType(viewModel.items.indexOfFirst { it.formType == formType })

        // Logged with setFormType, while onFormTypeSelected uses showFormType.
        form.analytics.setFormType(formType)
    }

    private fun maybeShowHyperlocalHint() {
        // Needs more than two addresses and SHOW availability: with three addresses and SHOW the
        // hint shows; with two addresses, or null availability, it does not.
        if (form.data.addresses.size > 2 && hyperlocalAvailability == SyveVia.Availability.SHOW) {
            viewState.showHyperlocalHint()
        }
    }
}
