package suggestionsdto

import addresssuggestion.AddressSuggestionDto
import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.network.ApiResponse

/**
 * The answer of geo-suggestions: the suggestions, whether a final address can be detected and
 * which source gave them.
 */
class AddressSuggestionsResponse(
    @SerializedName("address_suggestions") val addressSuggestions: List<AddressSuggestionDto>?,
    @SerializedName("is_final_address_detection_available") val isFinalAddressDetectionAvailable: Boolean?,
    @SerializedName("address_suggestions_source") val addressSuggestionsSource: String?
) : ApiResponse()
