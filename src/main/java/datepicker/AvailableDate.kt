/*
 * A selectable date with its display label; every instance shares one view type.
 */
package datepicker

import org.joda.time.LocalDate
import ph.speedy.express.delivery.client.R

data class AvailableDate(val date: LocalDate, val label: String) {
    val viewType: Int
        get() = R.layout.date_view_holder
}
