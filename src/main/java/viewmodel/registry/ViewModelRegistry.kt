/*
 * Keeps one ViewModel per screen id in a process-wide map. Once removeViewModel drops an entry,
 * the next getViewModel call for that id builds a new one.
 */
package viewmodel.registry

import com.talledor.base.mvvm.ViewModel

object ViewModelRegistry {

    private val viewModels = mutableMapOf<String, ViewModel<*, *>>()

    fun removeViewModel(uniqueScreenId: String) {
        viewModels.remove(uniqueScreenId)
    }

    fun <R : ViewModel<*, *>> getViewModel(uniqueScreenId: String, factory: () -> R): R {
        @Suppress("UNCHECKED_CAST")
        return (viewModels[uniqueScreenId] ?: factory().apply {
            viewModels[uniqueScreenId] = this
        }) as R
    }

    fun getViewModels(): Map<String, ViewModel<*, *>> {
        // Returns the backing map itself under a read-only type, so later additions and removals
        // show through.
        return viewModels
    }
}
