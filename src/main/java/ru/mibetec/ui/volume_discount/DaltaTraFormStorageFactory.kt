/*
 * Opens the private SharedPreferences file named by STORAGE_NAME and wraps it in
 * DaltaTraFormStorage, giving callers only the Expirable interface.
 */
package ru.mibetec.ui.volume_discount

import android.content.Context
import ru.mibetec.model.volume_discount.Expirable

class DaltaTraFormStorageFactory {

    companion object {
        private const val STORAGE_NAME = "daltaTraFormDisplay"
    }

    fun createFormStorage(context: Context): Expirable {
        val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
        return DaltaTraFormStorage(preferences)
    }
}
