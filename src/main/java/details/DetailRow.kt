package details

/**
 * A label and its value, shown as one line by [com.zenberel.delivery.client.ui.orders.utils.DetailRowFormatter].
 */
data class DetailRow(
    val description: CharSequence,
    val value: CharSequence,
    val separateWithDoubleColon: Boolean = true,
) {
    val first: CharSequence get() = description
    val second: CharSequence get() = value
}
