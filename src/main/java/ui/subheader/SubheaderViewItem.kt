/*
 * List item holding optional subheader text, and its view type is the subheader_view_item id.
 */
package ui.subheader

import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R

/**
 * Подзаголовок списка
 */
data class SubheaderViewItem(
    val text: CharSequence?
) : ListItem() {
    override fun viewType(): Int {
        return R.id.subheader_view_item
    }
}
