package picker

import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.items.date.DateViewModelType
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * One row of a time-picker column: a date, a time, or the "now" / "doesn't matter" row.
 */
data class TimeSlot(
    val type: DateViewModelType,
    val date: LocalDate? = null,
    val time: LocalTime? = null,
    val label: String,
)
