/*
 * Six adapter delegates are combined into one list adapter, and each AdapterItem is drawn by the
 * delegate that accepts its type. The three click callbacks go only to the client-address,
 * recent-address and suggestion delegates. The loading, no-results and logo rows take no callback.
 * Every change of items replaces the whole list and redraws all rows.
 */
package app.address

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.client_address.ClientAddressViewItem
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.client_address.clientAddressListDelegate
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.loading.addressLoadingDelegate
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.logo.addressSourceLogoDelegate
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.no_results.noResultsDelegate
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.recent_address.RecentAddressViewItem
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.recent_address.recentAddressDelegate
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.suggestion.AddressSuggestionViewItem
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.suggestion.addressSuggestionDelegate
import ru.mibetec.base.ui.adapter.AdapterItem

/**
 * The search results of address selection V4: the address-book row, recent addresses, suggestions,
 * the loader, the no-results row and the suggestion source logo.
 */
class AddressListAdapter(
    onClientAddressClicked: (ClientAddressViewItem) -> Unit,
    onRecentAddressClicked: (RecentAddressViewItem) -> Unit,
    onAddressSuggestionClicked: (AddressSuggestionViewItem) -> Unit,
) : ListDelegationAdapter<List<AdapterItem>>(
    clientAddressListDelegate(onClientAddressClicked),
    recentAddressDelegate(onRecentAddressClicked),
    addressSuggestionDelegate(onAddressSuggestionClicked),
    addressLoadingDelegate(),
    noResultsDelegate(),
    addressSourceLogoDelegate(),
) {

    // The fragment only assigns the list, so the rows are refreshed here.
    override fun setItems(items: List<AdapterItem>?) {
        // The list is stored before the refresh so that the redraw reads the new items.
        super.setItems(items)
        // A full refresh runs no item animations and rebinds every visible row, even unchanged
        // ones. Switching to granular notify calls would be needed to keep animations.
        notifyDataSetChanged()
    }
}
