package api.whitelabel

import ru.mibetec.base.model.network.error.ApiErrorType

/**
 * Response that is returned by the server api on whitelabel change
 */
data class ChangeWhitelabelResponse(
    /**
     * @param isSuccessful Whether change was successful
     */
    val isSuccessful: Boolean,
    /**
     * @param genericErrors Generic errors types (if any)
     */
    val genericErrors: List<ApiErrorType>,
    /**
     * @param whitelabelErrors Keys to localize whitelabel errors
     */
    val whitelabelErrors: List<String>
)
