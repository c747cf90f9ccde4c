/*
 * Contract exposing a BehaviorSubject, which replays the latest StateAction to new subscribers.
 */
package app.events

import io.reactivex.subjects.BehaviorSubject

interface StateProvider {
    val state: BehaviorSubject<StateAction>
}
