/*
 * Hands child fragments of the order-composing screen the draft form that their parent root
 * fragment shares through its reference holder.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks

import androidx.fragment.app.Fragment
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderRootFragment

/**
 * Поставщик формы черновика заказа для дочерных фрагментов.
 */
abstract class ComposeOrderFormProvider<F : Fragment> {

    /**
     * The fragment must sit directly under a ComposeOrderRootFragment, because the cast throws
     * when the parent is null or another type.
     */
    fun getOrderForm(fragment: F): ComposeOrderForm {
        return (fragment.parentFragment as ComposeOrderRootFragment).formSharedReferenceHolder.getForm()
    }
}
