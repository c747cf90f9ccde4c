/*
 * Each createStore call builds a fresh AppStateStore, which then becomes the companion's store.
 */
package app.events

class StateStoreFactory {
    fun createStore(): StateProvider {
        return AppStateStore()
    }
}
