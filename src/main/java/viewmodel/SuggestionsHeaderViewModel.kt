package viewmodel

import addressselection.AddressSelectionAdapter
import app.ui.list.AddressListItem

/** The header above the suggested addresses. */
class SuggestionsHeaderViewModel : AddressListItem() {
    override fun viewType(): Int = AddressSelectionAdapter.VIEW_TYPE_SUGGESTION_HEADER
}
