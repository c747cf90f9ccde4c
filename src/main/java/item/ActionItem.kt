package item

import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R

/**
 * A list row that runs an action when tapped.
 */
class ActionItem(
    val title: () -> String,
    val onClick: () -> Unit
) : ListItem() {
    override fun viewType(): Int = R.id.simpleTestUtilViewItem
}
