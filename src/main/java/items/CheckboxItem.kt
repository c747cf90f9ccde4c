package items

/**
 * A list row with a switch; its changes go to onCheckedChange.
 */
class CheckboxItem(
    val title: () -> String,
    val isChecked: () -> Boolean,
    val onCheckedChange: (Boolean) -> Unit
)
