/*
 * Links key-event nodes into a chain through a modifier local: each node provides itself under its
 * key and reads the nearest node above under the same key as its parent. The pre-event phase runs
 * from the outermost node inward, since the parent is asked before onPreEvent, while the main
 * phase runs from this node outward.
 */
package keyevent

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal

open class KeyEventNode<T : KeyEvent>(
    private val onEvent: ((KeyEvent) -> Boolean)?,
    private val onPreEvent: ((KeyEvent) -> Boolean)?,
    override val key: ProvidableModifierLocal<KeyEventNode<T>>
) : ModifierLocalConsumer, ModifierLocalProvider<KeyEventNode<T>> {
    override val value: KeyEventNode<T>
        get() = this
    private var parent: KeyEventNode<T>? = null

    private fun dispatchPreEvent(event: T): Boolean {
        val preEventResult = when {
            parent?.dispatchPreEvent(event) == true -> true
            else -> onPreEvent?.invoke(event) ?: false
        }
        return preEventResult
    }

    private fun dispatchEvent(event: T): Boolean {
        val eventResult = when {
            onEvent?.invoke(event) == true -> true
            else -> parent?.dispatchEvent(event) ?: false
        }
        return eventResult
    }

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        parent = with(scope) { key.current }
    }

    /**
     * The main phase runs only if no node consumed the pre-event.
     */
    fun processEvent(event: T) = dispatchPreEvent(event) || dispatchEvent(event)
}
