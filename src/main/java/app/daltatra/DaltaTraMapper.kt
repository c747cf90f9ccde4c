/*
 * Maps the discount-step DTOs into domain objects: period strings become DateTime values, steps
 * are numbered by list position and the UI texts are wrapped as templates.
 */
package app.daltatra

import java.math.BigDecimal

import org.joda.time.DateTime

import ru.mibetec.base.model.templates.local.ApiTemplate
import daltatra.DaltaTraPeriod
import daltatra.DaltaTraState
import daltatra.DaltaTraStep

fun DaltaTraPeriodDto.toPeriod(): DaltaTraPeriod {
    // DateTime.parse reads ISO-formatted text; a null or unparsable start or end throws.
    val startDatetime = DateTime.parse(start!!)
    val finishDatetime = DateTime.parse(end!!)

    return DaltaTraPeriod(
        start = startDatetime,
        end = finishDatetime
    )
}

fun DaltaTraStateDto.toState(): DaltaTraState {
    val period = period!!.toPeriod()
    // A missing steps list becomes empty; each step takes its list position as index, so the third
    // step gets index 2.
    val steps = steps?.mapIndexed { index, step -> step.toStep(index) } ?: emptyList()
    val comp = uiComponents!!

    return DaltaTraState(
        period = period,
        steps = steps,
        daltaTraStepsDescription = ApiTemplate(comp.daltaTraStepsDescription!!),
        daltaTraCommonDescription = ApiTemplate(comp.daltaTraCommonDescription!!)
    )
}

fun DaltaTraStepDto.toStep(index: Int): DaltaTraStep {
    val totalDeliveries = totalDeliveries!!
    val completedDeliveries = completedDeliveries!!
    // The percentage arrives as text and goes straight into BigDecimal, so a null or non-numeric
    // value throws.
    val totalDiscount = totalDiscount!!

    return DaltaTraStep(
        index = index,
        totalDeliveries = totalDeliveries,
        completedDeliveries = completedDeliveries,
        totalDiscount = BigDecimal(totalDiscount)
    )
}
