package viewmodel

import addressselection.AddressSelectionAdapter
import app.addresssuggestion.AddressSuggestion
import app.ui.list.AddressListItem
import ru.mibetec.base.utils.GeoLocation

/**
 * A suggested address row of the address selection list: the full address, its street and city
 * parts, its location when known, and the suggestion it came from.
 */
class SuggestionAddressViewModel(
    val primaryText: String,
    val secondaryText: String?,
    val cityText: String?,
    val location: GeoLocation?,
    val suggestion: AddressSuggestion
) : AddressListItem() {
    override fun viewType(): Int = AddressSelectionAdapter.VIEW_TYPE_SUGGESTION
}
