/*
 * Adapts a no-argument callback to View.OnClickListener, calling it on every click.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.add_bank_card

import android.view.View

class AddBankCardClickListener(
    private val onAddBankCardClicked: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onAddBankCardClicked()
    }
}
