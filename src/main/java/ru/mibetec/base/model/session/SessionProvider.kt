package ru.mibetec.base.model.session

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.utils.lazyProperty

class SessionProvider(private val preferences: SharedPreferences, override val country: Country) : SessionStore {

    companion object Accessor {

        /**
         * Last created [SessionProvider]; null until one has been constructed.
         */
        private var instance: SessionStore? = null

        /**
         * Provides instance of SessionStore.
         *
         * @throws IllegalStateException while session provider is not initialized.
         */
        @JvmStatic
        fun getInstance(): SessionStore = checkNotNull(instance) {
            "Inject ${Accessor::class.java.simpleName} at Application.onCreate()"
        }
    }

    init {
        instance = this
    }

    /**
     * Session is read lazily from [preferences] on first access.
     */
    private var storedSession: String? by lazyProperty {
        preferences.getString("MIBETEC_SESSION_KEY", null)
    }

    /**
     * Sessions that have already been stored; setting one of them again is ignored.
     */
    private var knownSessions: HashSet<String> = HashSet<String>().apply {
        // The session stored at creation time is known from the start.
        readSession()?.let { add(it) }
    }

    private val sessionChanges: PublishSubject<Unit> = PublishSubject.create()

    @Synchronized
    override fun setSession(value: String?) {
        if (value in knownSessions) return

        if (readSession() != value) {
            writeSession(value)
            readSession()?.let { knownSessions.add(it) }

            val editor = preferences.edit()
            val key = "MIBETEC_SESSION_KEY"
            // A null session removes the stored key.
            if (value != null) editor.putString(key, value) else editor.remove(key)
            editor.apply()
        }
    }

    override fun notifyChanged() {
        sessionChanges.onNext(Unit)
    }

    override fun observeChanges(): Observable<Unit> {
        return sessionChanges
    }

    override fun getSession(): String? = readSession()

    private fun readSession(): String? = storedSession

    private fun writeSession(value: String?) {
        storedSession = value
    }
}
