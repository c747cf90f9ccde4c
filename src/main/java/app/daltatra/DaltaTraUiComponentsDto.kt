package app.daltatra

import da.c_2
import ru.mibetec.base.model.templates.remote.ApiTemplateDto

/**
 * toState requires both descriptions even though they are declared nullable.
 */
data class DaltaTraUiComponentsDto(
    @c_2("volume_discount_steps_description")
    val daltaTraStepsDescription: ApiTemplateDto?,
    @c_2("volume_discount_common_description")
    val daltaTraCommonDescription: ApiTemplateDto?
)
