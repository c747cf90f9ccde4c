/*
 * Builds the text and icon shown for an ASAP tariff from an order's first address. The secondary
 * constructor derives the text through etaText, which picks one of three wordings. An exact
 * arrival time comes first, then an arrival window, then a fallback. Each wording also has a
 * thermobox and a non-thermobox variant.
 */
package app.tariff.view

import app.clock.Clock
import app.ui.list.ListItem
import app.localization.LocalizedStrings
import com.zenberel.utils.TimeUtils
import org.joda.time.Period
import org.joda.time.PeriodType
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.utils.StringTransformer
import ru.mibetec.model.order.local.Order

data class AsapTariffDescriptionViewItem(
    val text: CharSequence,
    val icon: Int,
) : ListItem() {
    /**
     * Always uses the hyperlocal icon, so only the text depends on the order.
     */
    constructor(
        order: Order,
        strings: LocalizedStrings,
        dateFormatter: DateFormatterApi,
        etaStringTransformer: StringTransformer,
        clock: Clock,
    ) : this(etaText(order, strings, dateFormatter, etaStringTransformer, clock), R.drawable.ic_form_type_hyperlocal_black)

    override fun viewType(): Int =
        R.id.asap_tariff_description_view_item

    companion object {
        private fun etaText(
            order: Order,
            strings: LocalizedStrings,
            dateFormatter: DateFormatterApi,
            etaStringTransformer: StringTransformer,
            clock: Clock,
        ): CharSequence {
            // The order must have at least one address; an empty list makes this index access
            // throw.
            val address = order.addresses[0]
            val etaFromDatetime = address.estimatedArrivalFromDatetime
            val etaTillDatetime = address.estimatedArrivalTillDatetime
            val etaDatetime = address.estimatedArrivalDatetime
            val isThermoboxRequired = order.isThermoboxRequired
            // An exact arrival time wins even when a from/till window is also present.
            return if (etaDatetime != null) {
                // Whole minutes from now until arrival; for example, now 12:00 and arrival 12:25
                // gives 25. It is negative once the arrival time has passed.
                val minutesTillPickup = Period(clock.now(), etaDatetime, PeriodType.minutes()).minutes
                val stringRes = if (isThermoboxRequired) {
                    R.string.order_confirmation_asap_eta_thermobox
                } else {
                    R.string.order_confirmation_asap_eta_no_thermobox
                }
                val etaString = TimeUtils.numeralToPhraseGenitive(minutesTillPickup)
                strings.formatHtml(stringRes, mapOf("time" to etaStringTransformer.format(etaString)))
            } else if (etaFromDatetime != null && etaTillDatetime != null) {
                val fromTimeString = dateFormatter.formatShortTimeDefault(etaFromDatetime)
                val tillTimeString = dateFormatter.formatShortTimeDefault(etaTillDatetime)
                val stringRes = if (isThermoboxRequired) {
                    R.string.order_confirmation_asap_period_eta_thermobox
                } else {
                    R.string.order_confirmation_asap_period_eta_no_thermobox
                }
                // The formatted window is built first, then passed through the transformer and
                // embedded as "period" in the outer HTML string.
                val timePeriodString = strings.formatNamed(
                    R.string.order_confirmation_address_eta_period_value,
                    mapOf("time_from" to fromTimeString, "time_till" to tillTimeString)
                )
                strings.formatHtml(
                    stringRes,
                    mapOf("period" to etaStringTransformer.format(timePeriodString))
                )
            } else {
                val stringRes = if (isThermoboxRequired) {
                    R.string.order_confirmation_asap_no_eta_thermobox
                } else {
                    R.string.order_confirmation_asap_no_eta_no_thermobox
                }
                strings.getString(stringRes)
            }
        }
    }
}
