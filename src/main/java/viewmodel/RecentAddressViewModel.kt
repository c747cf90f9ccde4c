package viewmodel

import addressselection.AddressSelectionAdapter
import app.ui.list.AddressListItem

/**
 * A recent address row of the address selection list. The phone and contact person are filled in
 * after construction.
 */
class RecentAddressViewModel(val address: String, val id: Long) : AddressListItem() {
    var phone: String? = null
    var contactPerson: String? = null

    override fun viewType(): Int = AddressSelectionAdapter.VIEW_TYPE_RECENT_ADDRESS
}
