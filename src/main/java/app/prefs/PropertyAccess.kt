/*
 * Contract for reading, clearing and checking stored overrides of Kotlin properties.
 */
package app.prefs

import kotlin.reflect.KProperty

interface PropertyAccess {
    fun <T> get(field: KProperty<T?>, instance: Any? = null): T?
    fun <T> reset(field: KProperty<T?>)
    fun <T> isSet(field: KProperty<T?>): Boolean
}
