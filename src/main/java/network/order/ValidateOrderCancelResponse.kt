package network.order

import app.model.dto.ClientWarning
import json.JsonKey

/**
 * Both fields are nullable, so callers must handle a missing warning list or a missing allowed
 * flag.
 */
data class ValidateOrderCancelResponse(
    @JsonKey("client_warnings")
    val warnings: List<ClientWarning>?,

    @JsonKey("is_cancellation_allowed")
    val isCancellationAllowed: Boolean?,
)
