package translation2

import ru.mibetec.base.model.network.ApiResponse
import json.JsonKey

/**
 * Either list is null when the response leaves out its key.
 */
class TranslationsDto : ApiResponse() {
    @JsonKey("translations")
    val translations: List<TranslationDto>? = null

    @JsonKey("old_translations")
    val oldTranslations: List<TranslationDto>? = null
}
