/*
 * List item holding the optional back-payment row for a same-day order. The secondary constructor
 * builds that row from an Order and yields null when the order's back-payment details are null or
 * blank.
 */
package app.sameday

import app.ui.list.ListItem
import app.localization.LocalizedStrings
import details.DetailRow
import ph.speedy.express.delivery.client.R
import ru.mibetec.model.order.local.Order

/**
 * Equality covers only backpaymentDetails.
 */
data class SameDayGeneralInfoViewItem(
    val backpaymentDetails: DetailRow?
) : ListItem() {

    override fun viewType(): Int =
        R.id.same_day_general_info_view_item

    constructor(
        order: Order,
        strings: LocalizedStrings
    ) : this(backpaymentDetails = backpaymentDetailsFor(order, strings))

    companion object {

        private fun backpaymentDetailsFor(
            order: Order,
            strings: LocalizedStrings
        ): DetailRow? = order.backpaymentDetails
            ?.takeIf { it.isNotBlank() }
            ?.let { DetailRow(strings.getString(R.string.order_confirmation_buyout_summary_wallet), it) }
    }
}
