/*
 * A data-free list entry that only supplies the loader view type.
 */
package ui.viewmodel

import app.ui.list.AddressListItem
import ph.speedy.express.delivery.client.R

class LoaderViewModel : AddressListItem() {
    override fun viewType(): Int = R.id.loader
}
