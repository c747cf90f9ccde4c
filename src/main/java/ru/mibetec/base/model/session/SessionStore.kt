package ru.mibetec.base.model.session

import io.reactivex.Observable
import ru.mibetec.base.model.country.Country

interface SessionStore {

    /**
     * Returns session expressed as a string or null, if there's no session.
     */
    fun getSession(): String?

    /**
     * Returns country session belongs to.
     */
    val country: Country

    /**
     * Saves session to the persistent storage.
     */
    fun setSession(value: String?)

    /**
     * Notifies about session changes to the listeners.
     */
    fun notifyChanged()

    /**
     * Allows to observe session changes, triggered by [SessionStore.notifyChanged] method.
     */
    fun observeChanges(): Observable<Unit>
}
