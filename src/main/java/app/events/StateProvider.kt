package app.events

import io.reactivex.subjects.a_2

/**
 * Source of StateAction values for subscribers.
 */
interface StateProvider {
    val state: a_2<StateAction>
}
