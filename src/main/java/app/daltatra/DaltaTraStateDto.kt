/*
 * Raw discount state; toState requires the period and UI components and treats missing steps as
 * empty.
 */
package app.daltatra

import com.google.gson.annotations.SerializedName

data class DaltaTraStateDto(
    @SerializedName("discount_period")
    val period: DaltaTraPeriodDto?,
    @SerializedName("discount_steps")
    val steps: List<DaltaTraStepDto>?,
    @SerializedName("ui_components")
    val uiComponents: DaltaTraUiComponentsDto?
)
