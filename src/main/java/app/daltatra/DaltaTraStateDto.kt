package app.daltatra

import da.c_2

/**
 * Of these, only steps may be absent when toState maps the object.
 */
data class DaltaTraStateDto(
    @c_2("discount_period")
    val period: DaltaTraPeriodDto?,
    @c_2("discount_steps")
    val steps: List<DaltaTraStepDto>?,
    @c_2("ui_components")
    val uiComponents: DaltaTraUiComponentsDto?
)
