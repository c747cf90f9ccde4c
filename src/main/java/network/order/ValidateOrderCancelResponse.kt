/*
 * Gson model of a cancellation pre-check. Both fields are nullable, so callers must handle missing
 * warnings or a missing permission flag.
 */
package network.order

import app.model.dto.ClientWarning
import com.google.gson.annotations.SerializedName

data class ValidateOrderCancelResponse(
    @SerializedName("client_warnings")
    val warnings: List<ClientWarning>?,

    @SerializedName("is_cancellation_allowed")
    val isCancellationAllowed: Boolean?,
)
