/*
 * Resolves a property's value from storage keyed by the property name, and falls back to calling
 * the property's own getter when nothing is stored.
 */
package app.prefs

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

internal class StoredPropertyAccess(private val fieldStorage: KeyValueStorage) : PropertyAccess {

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(field: KProperty<T?>, instance: Any?): T? =
        if (fieldStorage.contains(field.name)) {
            val type = (field.getter.returnType.classifier!! as KClass<*>).java
            fieldStorage.get(field.name, type) as? T?
        } else if (instance == null) field.getter.call() else field.getter.call(instance)

    override fun <T> reset(field: KProperty<T?>) {
        fieldStorage.remove(field.name)
    }

    override fun <T> isSet(field: KProperty<T?>): Boolean = fieldStorage.contains(field.name)
}
