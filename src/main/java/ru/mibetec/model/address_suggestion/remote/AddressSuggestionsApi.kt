package ru.mibetec.model.address_suggestion.remote

import io.reactivex.x_2
import suggestionsdto.AddressSuggestionsResponse
import yh.f_2
import yh.t_2

interface AddressSuggestionsApi {

    /**
     * The form filling id may be null. The region id is always sent.
     */
    @f_2("geo-suggestions")
    fun querySuggestions(
        @t_2("address") address: String,
        @t_2("region_id") regionId: Long,
        @t_2("order_form_filling_id") formFillingId: String?
    ): x_2<AddressSuggestionsResponse>
}
