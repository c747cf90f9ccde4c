package items

/**
 * A list row with a title and a description that runs an action when tapped.
 */
class ButtonItem(
    val title: () -> String,
    val description: () -> String,
    val onClick: () -> Unit
)
