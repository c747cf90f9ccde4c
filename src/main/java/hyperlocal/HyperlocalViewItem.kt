package hyperlocal

import app.localization.LocalizedStrings
import app.ui.list.ListItem
import org.joda.time.Minutes
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.PluralUtils
import ru.mibetec.base.utils.StringTransformer
import ru.mibetec.model.order.local.Order

/**
 * The hyperlocal tariff row of the order confirmation. The secondary constructor derives the text
 * from the calculated order and always uses the hyperlocal icon.
 */
data class HyperlocalViewItem(
    val text: CharSequence,
    val icon: Int,
) : ListItem() {
    constructor(
        strings: LocalizedStrings,
        order: Order,
        etaStringTransformer: StringTransformer,
    ) : this(deliveryText(strings, order, etaStringTransformer), R.drawable.ic_form_type_hyperlocal_black)

    override fun viewType(): Int =
        R.id.hyperlocal_tariff_description_view_item

    companion object {
        private fun deliveryText(
            strings: LocalizedStrings,
            order: Order,
            etaStringTransformer: StringTransformer,
        ): CharSequence {
            // The drop-off is the last address; its client interval is how long the delivery may
            // take. Without both ends the plain text is shown.
            val address = order.addresses.last()
            val start = address.clientStartDateTime
            val finish = address.clientFinishDateTime
            return if (start != null && finish != null) {
                val minutes = Minutes.minutesBetween(start, finish).minutes
                // The minute count becomes a genitive phrase, highlighted, for the "time"
                // placeholder.
                val durationString = PluralUtils.pluralize(
                    minutes,
                    R.string.minute_case_1_genitive,
                    R.string.minute_case_2_4_genitive,
                    R.string.minute_case_5_0_genitive
                )
                strings.formatHtml(
                    R.string.order_confirmation_hyperlocal_eta,
                    mapOf("time" to etaStringTransformer.format(durationString))
                )
            } else {
                strings.getString(R.string.order_confirmation_hyperlocal_no_eta)
            }
        }
    }
}
