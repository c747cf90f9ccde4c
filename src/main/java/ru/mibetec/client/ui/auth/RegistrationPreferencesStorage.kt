/*
 * Keeps the registration name and phone in SharedPreferences behind RxJava types. Work is deferred
 * until subscription: reads run in fromCallable and writes in fromAction, on whatever scheduler
 * the caller picks. Passing null to an update removes the key, so a later read falls back to the
 * default value.
 */
package ru.mibetec.client.ui.auth

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single
import ru.mibetec.client.model.auth.local.UserProfileStore

class RegistrationPreferencesStorage(private val sharedPreferences: SharedPreferences) :
    UserProfileStore {

    /**
     * Each subscription reads the preference again rather than caching it.
     */
    override fun getName(): Single<String> = Single.fromCallable { loadName() }

    override fun observePhone(): Single<String> = Single.fromCallable { loadPhone() }

    override fun updateName(name: String?): Completable {
        return Completable.fromAction { saveName(name) }
    }

    override fun updatePhone(phone: String?): Completable {
        return Completable.fromAction { savePhone(phone) }
    }

    private fun saveName(value: String?) {
        if (value == null) {
            // Removing the key, rather than storing null, makes later loads return the default.
            sharedPreferences.edit().remove(NAME_KEY).apply()
        } else {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. The Completable therefore finishes before the disk write does.
            sharedPreferences.edit().putString(NAME_KEY, value).apply()
        }
    }

    private fun loadName() = sharedPreferences.getString(NAME_KEY, "")

    private fun savePhone(value: String?) {
        if (value == null) {
            sharedPreferences.edit().remove(PHONE_KEY).apply()
        } else {
            sharedPreferences.edit().putString(PHONE_KEY, value).apply()
        }
    }

    private fun loadPhone() = sharedPreferences.getString(PHONE_KEY, "")

    companion object {
        // Key names inside the "registration" preferences file that the module opens.
        private const val NAME_KEY = "name"
        private const val PHONE_KEY = "phone"
    }
}
