/*
 * A static map keyed by the implementing class's simple name: putIn stores a value, getFromStore
 * casts it back unchecked, and removeFromStore drops it. Two implementers with the same simple
 * name share one slot.
 */
package ru.mibetec.base.ui.base

/**
 * Интерфейс предоставляет доступ к глобальным переменным, живущим в течении жизни
 * приложения.
 */
interface InstanceStore<T> {

    companion object StoreHolder {
        val store = HashMap<String, Any?>()
    }

    fun T.putIn() {
        store[this@InstanceStore.javaClass.simpleName] = this
    }

    fun getFromStore(): T? {
        store[javaClass.simpleName]?.let {
            @Suppress("UNCHECKED_CAST")
            return it as T?
        }
        return null
    }

    fun removeFromStore() {
        store.remove(javaClass.simpleName)
    }

    fun onCleared()
}
