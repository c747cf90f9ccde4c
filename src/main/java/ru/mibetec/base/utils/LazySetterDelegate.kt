/*
 * Implements the lazy-then-settable delegate with double-checked locking on a volatile field:
 * reads take the lock only while the value is unset, and writes always lock.
 */
package ru.mibetec.base.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Generates value on first get (lazy value) and calls onSet on any value set.
 */
class LazySetterDelegate<T>(
    private val initializer: () -> T,
    private val onSet: ((new: T) -> Unit)?
) : ReadWriteProperty<Any?, T> {

    /**
     * A private sentinel marks "not computed yet", so a null result from the initializer still
     * counts as initialized.
     */
    private object Uninitialized

    @Volatile
    private var value: Any? = Uninitialized

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // The first check needs no lock. Under the lock the value is checked again, so concurrent
        // first reads run the initializer only once.
        return when (val _v1 = value) {
            is Uninitialized -> synchronized(this) {
                when (val _v2 = value) {
                    is Uninitialized -> initializer.invoke().also {
                        value = it
                    }
                    else -> _v2 as T
                }
            }
            else -> _v1 as T
        }

    }

    /**
     * If a value is set before the first read, the initializer never runs.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            // onSet sees the new value before it is stored, and if it throws, the old value stays.
            onSet?.invoke(value)
            this.value = value
        }
    }
}
