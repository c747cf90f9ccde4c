package item

/**
 * A list row that runs an action when tapped.
 */
class ActionItem(
    val title: () -> String,
    val onClick: () -> Unit
)
