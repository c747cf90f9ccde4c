/*
 * Holds the current payment selection for the select dialog and decides what each click does. The
 * selection starts from the constructor values and changes through updateSelection. It is sent to
 * the listener only on confirm, and confirm, cancel and root clicks all end in expandPanel, which
 * leads to closing.
 */
package com.zenberel.delivery.client.payment_method_ui.select

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.model.appconfig.server.local.OrderPaymentProvider
import java.util.ArrayList

class PaymentMethodSelectPresenter(
    private val paymentTypes: ArrayList<PaymentType>,
    private var selectedPaymentType: PaymentType,
    private var selectedBankCardId: Int?,
    private val orderPaymentProvider: OrderPaymentProvider?,
    private val strings: LocalizedStrings,
    private val listener: PaymentMethodSelectListener
) : BaseMvpPresenter<PaymentMethodSelectView>() {

    /**
     * Runs once per presenter; the view state replays these commands to a recreated view.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setTitle(strings.getString(R.string.payment_methods_select_title))
        viewState.setButtonText(strings.getString(R.string.payment_methods_select_button))
        viewState.showPaymentMethods(
            paymentTypes,
            selectedPaymentType,
            selectedBankCardId,
            orderPaymentProvider
        )
    }

    fun onRootClick() {
        viewState.expandPanel()
    }

    fun onPanelCollapsed() {
        viewState.closeView()
    }

    /**
     * Keeps the latest choice, storing a null card id as it is, without telling the listener.
     */
    fun updateSelection(paymentMethod: PaymentType, bankCardId: Int?) {
        selectedPaymentType = paymentMethod
        selectedBankCardId = bankCardId
    }

    /**
     * If updateSelection was never called, this reports the initial selection given to the
     * constructor.
     */
    fun onConfirmClick() {
        listener.onPaymentMethodSelected(selectedPaymentType, selectedBankCardId)
        viewState.expandPanel()
    }

    fun onCancelClick() {
        listener.onCancel()
        viewState.expandPanel()
    }

}
