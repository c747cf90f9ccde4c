/*
 * One list row: its icons and its HTML-formatted text.
 */
package syvevia.ui

import ru.mibetec.model.tariff_details.local.SyveViaIcon

data class EntryItemView(
    val icons: List<SyveViaIcon>,
    val text: String
)
