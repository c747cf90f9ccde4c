package viewmodel

import addressselection.AddressSelectionAdapter
import app.ui.list.AddressListItem

/** The attribution row under the suggestions of a provider that asks for one. */
class PoweredByViewModel(val flagResourceId: Int) : AddressListItem() {
    override fun viewType(): Int = AddressSelectionAdapter.VIEW_TYPE_POWERED_BY
}
