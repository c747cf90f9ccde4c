package ui.viewholder

/**
 * Single shared marker instance.
 */
object SharedInstanceMarker : ListItemMarker
