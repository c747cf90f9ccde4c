package daltatra

import ru.mibetec.base.model.templates.local.ApiTemplate

/**
 * DaltaTraStateResource caches only states whose steps list is non-empty.
 */
data class DaltaTraState(
    val period: DaltaTraPeriod,
    val steps: List<DaltaTraStep>,
    val daltaTraStepsDescription: ApiTemplate,
    val daltaTraCommonDescription: ApiTemplate
)
