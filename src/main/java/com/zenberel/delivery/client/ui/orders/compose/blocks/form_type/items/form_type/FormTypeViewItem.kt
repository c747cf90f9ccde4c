/*
 * Immutable data for one form-type row: display strings, an optional drawable resource id, a
 * selection flag and a flag that shows the disclosure icon. A null or blank badge or price hides
 * that view in the holder.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.items.form_type

import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.order.OrderFormType

data class FormTypeViewItem(
    val formType: OrderFormType,
    val icon: Int?,
    val title: String,
    val price: String?,
    val priceNote: String?,
    val primaryBadge: String?,
    val secondaryBadge: String?,
    val description: String?,
    val isSelected: Boolean,
    val isSyveViaEnabled: Boolean
) : ListItem() {
    override fun viewType(): Int = R.id.form_type_view_item
}
