/*
 * List row for an API domain entry, drawn with the apiUrlViewItem view type; title and domain are
 * fixed, and only the current flag can change after construction.
 */
package domain

import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R

class DomainItem(
    private val title: String,
    private val domain: String,
    private var isCurrent: Boolean = false,
    private var isCustomDomain: Boolean = false
) : ListItem() {
    override fun viewType(): Int = R.id.apiUrlViewItem

    fun getDomain() = domain

    fun getTitle() = title

    fun isCurrent() = isCurrent

    fun isCustomDomain() = isCustomDomain

    fun setCurrent(current: Boolean) {
        isCurrent = current
    }
}
