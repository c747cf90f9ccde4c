package viewmodel

import addressselection.AddressSelectionAdapter
import app.ui.list.AddressListItem

/** The header above the recent addresses. */
class RecentAddressesHeaderViewModel : AddressListItem() {
    override fun viewType(): Int = AddressSelectionAdapter.VIEW_TYPE_RECENT_HEADER
}
