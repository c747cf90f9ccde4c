/*
 * Turns typed address text into an AddressSuggestionsResult. It calls the geo-suggestions API with
 * the current region and maps the raw response: each suggestion DTO becomes an AddressSuggestion,
 * a missing flag becomes false, and the source string is matched to an AddressSuggestionsSource.
 */
package ru.mibetec.model.address_suggestion

import io.reactivex.Single
import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource
import ru.mibetec.model.address_suggestion.remote.AddressSuggestionsApi
import ru.mibetec.model.region.RegionProvider
import app.addresssuggestion.AddressSuggestion
import app.addresssuggestion.AddressSuggestionsResult

/**
 * Implementation of [AddressSuggestionsService] contract.
 * It is able to fetch and parse server suggestions from [AddressSuggestionsApi].
 */
class AddressSuggestionsProvider(
    private val api: AddressSuggestionsApi,
    private val regionProvider: RegionProvider
) : AddressSuggestionsService {

    override fun querySuggestions(address: String, formFillingId: String?): Single<AddressSuggestionsResult> {
        // currentRegion is read when this method is called, not when the Single is subscribed, so
        // a region change in between is not picked up.
        return api.querySuggestions(
            address = address,
            regionId = regionProvider.currentRegion.regionId,
            formFillingId = formFillingId
        ).map {
            // The queried text is carried into the result. A null suggestion list throws and
            // becomes an error. Source matching ignores case: for example, "dadata" gives DADATA,
            // while null or an unlisted name gives UNKNOWN.
            AddressSuggestionsResult(
                requestAddress = address,
                suggestions = it.addressSuggestions!!.map(::AddressSuggestion),
                isFinalAddressDetectionAvailable = it.isFinalAddressDetectionAvailable ?: false,
                source = AddressSuggestionsSource.values()
                    .firstOrNull { source -> source.name.equals(it.addressSuggestionsSource, ignoreCase = true) }
                    ?: AddressSuggestionsSource.UNKNOWN
            )
        }
    }
}
