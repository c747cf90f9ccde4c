/*
 * Binds a bank card payment method row on the shared profile payment method layout. The top-up
 * button is always hidden, and the remove button appears only when the item supplies a remove
 * icon; tapping it passes the card's id to the caller's callback.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.payment_methods

import app.ui.binding.ProfilePaymentMethodItemBinding
import ru.mibetec.base.ui.adapter.newAdapterDelegate
import ru.mibetec.base.utils.setInvisible
import ru.mibetec.base.utils.setTextOrHide
import ru.mibetec.base.utils.setVisible

fun bankCardItemDelegate(
    onBankCardRemove: (cardId: Int) -> Unit
) = newAdapterDelegate<PaymentMethodItem.BankCard, ProfilePaymentMethodItemBinding>(
    { inflater, parent -> ProfilePaymentMethodItemBinding.inflate(inflater, parent, false) }
) {
    bind {
        binding.topUpButton.setInvisible()
        binding.title.text = item.title
        binding.itemIcon.setImageResource(item.icon)
        // Clears any tint so the card icon keeps its own colors, because the legal entity delegate
        // tints this same layout's icon gray.
        binding.itemIcon.imageTintList = null
        if (item.removeIcon != null) {
            binding.removeButton.setImageResource(item.removeIcon!!)
            binding.removeButton.setOnClickListener { onBankCardRemove(item.id) }
            binding.removeButton.setVisible()
        } else {
            binding.removeButton.setInvisible()
        }
        binding.subtitle.setTextOrHide(item.subtitle)
    }
}
