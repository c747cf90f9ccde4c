package ru.mibetec.model.address_suggestion

import io.reactivex.Single
import app.addresssuggestion.AddressSuggestionsResult

/**
 * Contract of the service that provides address suggestions on the user input, [AddressSuggestionsProvider].
 */
interface AddressSuggestionsService {
    /**
     * Fetches suggestions from the server on the given [address] and optional [formFillingId].
     */
    fun querySuggestions(address: String, formFillingId: String?): Single<AddressSuggestionsResult>
}
