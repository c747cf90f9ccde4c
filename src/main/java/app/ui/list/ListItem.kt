package app.ui.list

/**
 * An item of the hand-written recycler adapters; [viewType] picks its view holder.
 */
abstract class ListItem {
    abstract fun viewType(): Int
}
