/*
 * Gson response holding the current and old translation lists. Each list stays null when its key
 * is missing from the JSON.
 */
package translation2

import ru.mibetec.base.model.network.ApiResponse
import com.google.gson.annotations.SerializedName

class TranslationsDto : ApiResponse() {
    @SerializedName("translations")
    val translations: List<TranslationDto>? = null

    @SerializedName("old_translations")
    val oldTranslations: List<TranslationDto>? = null
}
