/*
 * Shared no-op callback for places that need a () -> Unit.
 */
package ru.mibetec.base.ui.base

internal object DialogScreenTrivialFlow : () -> Unit {
    override fun invoke() {
        /*do nothing.*/
    }
}
