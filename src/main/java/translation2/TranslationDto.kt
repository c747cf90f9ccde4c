package translation2

import json.JsonKey

/**
 * Both fields are nullable, so callers must handle a missing code or value.
 */
data class TranslationDto(
    @JsonKey("code")
    val code: String?,
    @JsonKey("value")
    val value: String?
)
