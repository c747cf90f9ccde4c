package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.mibetec.base.model.order.OrderFormType

/**
 * mvp view for compose order form block: form types
 *
 */
@AddToEndSingle
interface ComposeOrderFormTypeView : MvpView {

    /**
     * Shows the form types view model
     */
    fun showViewModel(viewModel: ComposeOrderFormTypeViewModel)

    /**
     * The presenter passes an item position here, not a resource id. It is -1 when no item
     * matches.
     */
    fun scrollToFormType(resId: Int)

    fun updateFormTypes(formType: OrderFormType, formTypes: List<OrderFormType>, hintShown: Boolean)

    /**
     * OneExecution: the hint is not replayed when the view reattaches.
     */
    @OneExecution
    fun showHyperlocalHint()

}
