/*
 * Binds one payment address row. It shows the address text and a selected or unselected selector
 * icon, and greys out the text of disabled rows. Clicks on enabled rows report the item's
 * addressIndex through the constructor callback.
 */
package app.payment.address

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ComposeOrderPaymentAddressViewHolderBinding
import ph.speedy.express.delivery.client.R

class PaymentAddressViewHolder(private val binding: ComposeOrderPaymentAddressViewHolderBinding, private val onPaymentAddressClicked: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
    fun bind(viewItem: PaymentAddressViewItem) {
        binding.address.text = viewItem.addressText

        val selectorDrawable = if (viewItem.isSelected) R.drawable.ic_selector_active else R.drawable.ic_selector_inactive
        binding.selector.setImageDrawable(ContextCompat.getDrawable(binding.root.context, selectorDrawable))

        // The tag comes from addressIndex, so index 2 gives paymentAddress2.
        binding.body.tag = "paymentAddress${viewItem.addressIndex}"

        val textColor = if (viewItem.isDisabled) {
            ResourcesCompat.getColor(binding.root.resources, R.color.gray, null)
        } else {
            ResourcesCompat.getColor(binding.root.resources, R.color.text_primary, null)
        }
        binding.address.setTextColor(textColor)

        // The listener is cleared for disabled items because a recycled holder may still hold the
        // previous row's listener.
        if (!viewItem.isDisabled) binding.body.setOnClickListener { notifyAddressClicked(viewItem) }
        else binding.body.setOnClickListener(null)
    }

    private fun notifyAddressClicked(viewItem: PaymentAddressViewItem) {
        onPaymentAddressClicked.invoke(viewItem.addressIndex)
    }
}
