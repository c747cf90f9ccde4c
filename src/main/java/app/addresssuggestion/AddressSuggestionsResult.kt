/*
 * Pairs the requested address with its suggestions, the final-address detection flag and their
 * source.
 */
package app.addresssuggestion

import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource

data class AddressSuggestionsResult(
    val requestAddress: String,
    val suggestions: List<AddressSuggestion>,
    val isFinalAddressDetectionAvailable: Boolean,
    val source: AddressSuggestionsSource
)
