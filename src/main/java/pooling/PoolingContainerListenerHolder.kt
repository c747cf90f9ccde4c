/*
 * Keeps listeners in insertion order in a list; duplicates are allowed and each removal drops only
 * the first equal entry.
 */
package pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/** Holds the [PoolingContainerListener]s added to a view. */
internal class PoolingContainerListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
