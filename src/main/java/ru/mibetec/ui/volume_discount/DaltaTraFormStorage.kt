/*
 * Reads a show-once flag from the given preferences at construction, defaulting to true when the
 * key is absent. If the flag was true, it writes false back synchronously, so any storage built
 * later reads false. isExpired keeps returning the value read at construction.
 */
package ru.mibetec.ui.volume_discount

import android.content.SharedPreferences
import kotlin.properties.Delegates
import ru.mibetec.model.volume_discount.Expirable

internal class DaltaTraFormStorage(
    private val preferences: SharedPreferences
) : Expirable {

    companion object {
        private const val KEY_SHOULD_SHOW_VOLUME_DISCOUNT_ON_FORM = "shouldShowDaltaTraOnForm"
    }

    private var shouldShowDaltaTraOnForm: Boolean by Delegates.notNull()

    override fun isExpired(): Boolean {
        return shouldShowDaltaTraOnForm
    }

    init {
        shouldShowDaltaTraOnForm =
            preferences.getBoolean(KEY_SHOULD_SHOW_VOLUME_DISCOUNT_ON_FORM, true)

        // Показываем только один раз: после первого чтения флаг сбрасывается
        if (isExpired()) {
            preferences.edit()
                .putBoolean(KEY_SHOULD_SHOW_VOLUME_DISCOUNT_ON_FORM, false)
                .commit()
        }
    }
}
