package items

import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R

/**
 * A list row with a text input; its edits go to onTextChanged.
 */
class TextFieldItem(
    val hint: () -> String,
    val text: () -> String,
    val onTextChanged: (String) -> Unit
) : ListItem() {
    override fun viewType(): Int = R.id.overrideInputViewItem
}
