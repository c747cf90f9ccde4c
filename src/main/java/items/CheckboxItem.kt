package items

import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R

/**
 * A list row with a switch; its changes go to onCheckedChange.
 */
class CheckboxItem(
    val title: () -> String,
    val isChecked: () -> Boolean,
    val onCheckedChange: (Boolean) -> Unit
) : ListItem() {
    override fun viewType(): Int = R.id.overrideBooleanViewItem
}
