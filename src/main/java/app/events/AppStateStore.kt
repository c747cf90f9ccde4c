package app.events

import io.reactivex.subjects.BehaviorSubject

class AppStateStore : StateProvider {
    // The most recently created store is exposed through the companion.
    init {
        instance = this
    }

    private val stateSubject: BehaviorSubject<StateAction> = BehaviorSubject.create()

    companion object {
        // Reading store before any AppStateStore is created throws, because this is still unset.
        private lateinit var instance: AppStateStore
        @JvmStatic
        val store: StateProvider
            get() = instance
    }

    override val state
        get() = stateSubject
}
