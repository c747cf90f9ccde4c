/*
 * Turns recent addresses and address suggestions into the flat list of rows that the address
 * selection list shows. buildItems drops repeated recent addresses and puts a header before each
 * non-empty group. It maps each entry through mapRecentAddress or mapSuggestion. It then adds a
 * powered-by row after suggestions whose source is GOOGLE. The injected phone formatter is used
 * only for the phone numbers of recent addresses.
 */
package addressselection

import viewmodel.PoweredByViewModel
import viewmodel.RecentAddressesHeaderViewModel
import viewmodel.RecentAddressViewModel
import viewmodel.SuggestionAddressViewModel
import viewmodel.SuggestionsHeaderViewModel

import app.addresssuggestion.AddressSuggestion
import app.addresssuggestion.AddressSuggestionsResult

import com.zenberel.delivery.client.model.RecentAddress

import app.ui.list.AddressListItem

import ph.speedy.express.delivery.client.R

import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource

class AddressItemMapper(private val phoneFormatUtils: PhoneFormatter) {

    fun mapRecentAddress(recentAddress: RecentAddress): AddressListItem {
        // The id is widened to Long for the view model. The phone is formatted before display,
        // while the contact person is copied unchanged.
        return RecentAddressViewModel(recentAddress.address, recentAddress.id.toLong()).apply {
            phone = phoneFormatUtils.formatNumber(recentAddress.phone)
            contactPerson = recentAddress.contactPerson
        }
    }

    fun mapSuggestion(suggestion: AddressSuggestion): AddressListItem {
        return SuggestionAddressViewModel(suggestion.formattedAddress,
                suggestion.streetLevelAddress,
                suggestion.cityLevelAddress,
                suggestion.addressLocation,
                suggestion)
    }

    /**
     * Recent addresses always come before suggestions. A null or empty group adds nothing, not
     * even its header, so two nulls give an empty list.
     */
    fun buildItems(suggestionsResult: AddressSuggestionsResult?, recentAddressList: List<RecentAddress>?): List<AddressListItem> {
        val resultList = mutableListOf<AddressListItem>()
        if (recentAddressList != null) {
            val uniqueAddresses = HashSet<Pair<String, String>>()
            val filteredAddresses = arrayListOf<RecentAddress>()
            for (recAddress in recentAddressList) {
                // HashSet.add returns false for an (address, phone) pair it already holds, so only
                // the first entry of each pair is kept, in input order. Two entries with the same
                // address but different phones both stay.
                if (uniqueAddresses.add(Pair(recAddress.address, recAddress.phone))) {
                    filteredAddresses.add(recAddress)
                }
            }
            if (filteredAddresses.isNotEmpty()) {
                resultList.add(RecentAddressesHeaderViewModel())
                for (address in filteredAddresses) {
                    resultList.add(mapRecentAddress(address))
                }
            }
        }

        if (suggestionsResult != null) {
            val addressList = suggestionsResult.suggestions
            if (addressList.isNotEmpty()) {
                resultList.add(SuggestionsHeaderViewModel())
                for (location in addressList) {
                    resultList.add(mapSuggestion(location))
                }

                // This check is reached only when at least one suggestion row was added, so the
                // flag never appears alone.
                if (suggestionsResult.source == AddressSuggestionsSource.GOOGLE) {
                    resultList.add(PoweredByViewModel(R.drawable.img_powered_by_google))
                }
            }
        }

        return resultList
    }
}
