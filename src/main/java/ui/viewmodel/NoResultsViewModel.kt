/*
 * Address list row holding a warning text; its view type is the no_results_found id.
 */
package ui.viewmodel

import app.ui.list.AddressListItem
import ph.speedy.express.delivery.client.R

data class NoResultsViewModel(val warningText: String) : AddressListItem() {
    override fun viewType(): Int = R.id.no_results_found
}
