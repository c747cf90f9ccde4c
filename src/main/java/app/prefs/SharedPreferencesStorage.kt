/*
 * Backs KeyValueStorage with Android SharedPreferences and handles only Boolean and String values;
 * writes go through edit().apply().
 */
package app.prefs

import android.content.SharedPreferences

internal class SharedPreferencesStorage(private val preferences: SharedPreferences) : KeyValueStorage {

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, clazz: Class<T>): T? = when (clazz) {
            // A missing Boolean reads as false, so contains is the way to tell an absent key from
            // a stored false; any other class throws NotImplementedError.
            Boolean::class.java -> preferences.getBoolean(key, false)
            String::class.java -> preferences.getString(key, null)

            else -> throw NotImplementedError("Get is not implemented for type ${clazz.simpleName}")
        } as? T

    override fun <T> put(key: String, value: T?) {
        // A null value lands in else, where value!! throws NullPointerException.
        when (value) {
            is Boolean -> preferences.edit().putBoolean(key, value).apply()
            is String -> preferences.edit().putString(key, value).apply()

            else -> throw NotImplementedError("Save is not implemented for type ${value!!::class.simpleName}")
        }
    }

    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
