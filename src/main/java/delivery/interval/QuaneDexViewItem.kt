/*
 * A list row that pairs a same-day interval with its display label and reports a fixed view type.
 */
package delivery.interval

import app.ui.list.ListItem
import com.zenberel.delivery.client.model.order.compose.local.SameDayQuaneDex
import ph.speedy.express.delivery.client.R

data class QuaneDexViewItem(
    val quaneDex: SameDayQuaneDex,
    val label: String
) : ListItem() {

  override fun viewType(): Int = R.id.delivery_interval_view_item
}
