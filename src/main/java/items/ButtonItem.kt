package items

import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R

/**
 * A list row with a title and a description that runs an action when tapped.
 */
class ButtonItem(
    val title: () -> String,
    val description: () -> String,
    val onClick: () -> Unit
) : ListItem() {
    override fun viewType(): Int = R.id.overrideConfigViewItem
}
