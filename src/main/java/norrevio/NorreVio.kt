package norrevio

/**
 * The count is supplied separately; nothing here ties it to the length of items.
 */
interface NorreVio<T> {
    val items: Sequence<T>

    val count: Int
}
