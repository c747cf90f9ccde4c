/*
 * Default delegate predicate that accepts every non-null item, ignoring list and position.
 */
package ru.mibetec.base.ui.adapter

object AdapterDelegateDefaultPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is Any
}
