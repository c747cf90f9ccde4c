package items

/**
 * A list row with a text input; its edits go to onTextChanged.
 */
class TextFieldItem(
    val hint: () -> String,
    val text: () -> String,
    val onTextChanged: (String) -> Unit
)
