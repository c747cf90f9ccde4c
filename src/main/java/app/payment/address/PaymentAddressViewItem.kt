/*
 * Row data for one payment address entry: only the block-end and disabled flags can change, and
 * the view type is payment_address_view_item.
 */
package app.payment.address

import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R

data class PaymentAddressViewItem(
        val addressIndex: Int,
        val addressText: String,
        val isSelected: Boolean,
        var isLastItemInBlock: Boolean = false,
        var isDisabled: Boolean = false
) : ListItem() {
    override fun viewType(): Int =
        R.id.payment_address_view_item
}
