/*
 * Holds the description templates for the steps and for the common text; toState requires both and
 * wraps each in an ApiTemplate.
 */
package app.daltatra

import com.google.gson.annotations.SerializedName
import ru.mibetec.base.model.templates.remote.ApiTemplateDto

data class DaltaTraUiComponentsDto(
    @SerializedName("volume_discount_steps_description")
    val daltaTraStepsDescription: ApiTemplateDto?,
    @SerializedName("volume_discount_common_description")
    val daltaTraCommonDescription: ApiTemplateDto?
)
