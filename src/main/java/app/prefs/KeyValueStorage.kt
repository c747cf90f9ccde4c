/*
 * Contract for typed reading, writing, checking and removing values by string key.
 */
package app.prefs

interface KeyValueStorage {
    fun <T> get(key: String, clazz: Class<T>): T?
    fun <T> put(key: String, value: T?)
    fun contains(key: String): Boolean
    fun remove(key: String)
}
