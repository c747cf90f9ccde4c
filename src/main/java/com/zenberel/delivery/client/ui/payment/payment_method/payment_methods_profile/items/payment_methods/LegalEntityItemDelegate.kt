/*
 * Binds a legal entity payment method row on the same layout that bank cards use. The remove
 * button is always hidden and the icon is tinted gray. A top-up button appears only when the item
 * carries an action title, and tapping it calls the caller's callback with no arguments.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.payment_methods

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.ui.binding.ProfilePaymentMethodItemBinding
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.adapter.newAdapterDelegate
import ru.mibetec.base.utils.setInvisible
import ru.mibetec.base.utils.setTextOrHide
import ru.mibetec.base.utils.setVisible

fun legalEntityItemDelegate(
    onTopUpPressed: () -> Unit
) = newAdapterDelegate<PaymentMethodItem.LegalEntity, ProfilePaymentMethodItemBinding>(
    { inflater, parent -> ProfilePaymentMethodItemBinding.inflate(inflater, parent, false) }
) {
    bind {
        binding.removeButton.setInvisible()
        binding.title.text = item.title
        binding.itemIcon.setImageResource(item.icon)
        // Resolves the gray color from the row's context and applies it as the icon tint on every
        // bind; the bank card delegate clears this tint, so each delegate must set its own.
        binding.itemIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_100))
        binding.subtitle.setTextOrHide(item.subtitle)

        if (item.actionButtonTitle != null) {
            binding.topUpButton.text = item.actionButtonTitle
            binding.topUpButton.setOnClickListener { onTopUpPressed() }
            binding.topUpButton.setVisible()
        } else {
            binding.topUpButton.setInvisible()
        }
    }
}
