package ui.viewholder

/**
 * An item of the order list.
 */
interface ListItemMarker
