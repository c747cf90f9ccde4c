package pooling

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ancestors
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R

/**
 * See [PoolingContainerListener].
 * Adds [listener] to the listener holder stored in this view's tags.
 */
@SuppressLint("ExecutorRegistration")
public fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getPoolingContainerListenerHolder().addListener(listener)
}

/**
 * See [PoolingContainerListener].
 * Remove an element that was previously added via [addPoolingContainerListener].
 */
@SuppressLint("ExecutorRegistration")
public fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    getPoolingContainerListenerHolder().removeListener(listener)
}

private val listenerHolderTag =
        R.id.pooling_container_listener_holder_tag

private val isPoolingContainerTag =
        R.id.is_pooling_container_tag

/**
 * Creates the holder on first use and stores it in the view tag. Later calls return that same
 * instance, so additions and removals apply to one list.
 */
private fun View.getPoolingContainerListenerHolder(): PoolingContainerListenerHolder {
    val listenerHolder: PoolingContainerListenerHolder
    val listenerTag = getTag(listenerHolderTag) as PoolingContainerListenerHolder?
    if (listenerTag != null)
        listenerHolder = listenerTag
    else {
        listenerHolder = PoolingContainerListenerHolder()
        setTag(listenerHolderTag, listenerHolder)
    }
    return listenerHolder
}

/**
 * Whether this view is tagged as a pooling container.
 */
public fun View.isPoolingContainer(): Boolean {
    // A missing tag or a non-Boolean tag counts as false.
    return getTag(isPoolingContainerTag) as? Boolean ?: false
}

public fun View.isWithinPoolingContainer(): Boolean {
    // Only ancestors are checked, so a pooling container is not itself within one.
    return ancestors.any { it is View && it.isPoolingContainer() }
}
