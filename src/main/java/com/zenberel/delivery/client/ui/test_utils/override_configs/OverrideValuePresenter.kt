/*
 * Keeps pending edits for one key and writes them to KeyValueStorage only on save. On reset it
 * removes the key from storage. Both paths then report a result and exit through the router.
 */
package com.zenberel.delivery.client.ui.test_utils.override_configs

import com.github.terrakok.cicerone.Router
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import app.prefs.KeyValueStorage

class OverrideValuePresenter(private val router: Router,
                             private val fieldStorage: KeyValueStorage,
                             private val fieldKey: String,
                             private val fieldType: Class<*>,
                             private val currentValue: Any) : BaseMoxyPresenter<OverrideValueView>() {

    /**
     * Stays TYPE unless onFirstViewAttach matches the field type. In TYPE, save writes nothing.
     */
    private var mode: OverrideValueMode = OverrideValueMode.TYPE

    private val pendingValues = mutableMapOf<String, Any>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        when (fieldType) {
            // Only the primitive boolean class matches here; java.lang.Boolean falls through to
            // not supported.
            Boolean::class.javaPrimitiveType -> {
                mode = OverrideValueMode.BOOLEAN
                viewState.applyBooleanMode(fieldKey, currentValue as Boolean)
            }
            String::class.java -> {
                mode = OverrideValueMode.STRING
                viewState.applyStringMode(fieldKey, currentValue as String)
            }
            else -> {
                viewState.showTypeNotSupported(fieldType.typeName)
            }
        }
    }

    fun save() {
        when (mode) {
            OverrideValueMode.STRING -> {
                // If the value was never changed, nothing is pending and storage is left
                // unchanged.
                pendingValues[fieldKey]?.let {
                    fieldStorage.put(fieldKey, it as String)
                }
            }
            OverrideValueMode.BOOLEAN -> {
                pendingValues[fieldKey]?.let {
                    fieldStorage.put(fieldKey, it as Boolean)
                }
            }
            else -> Unit // no-op
        }
        viewState.sendResult()
        router.exit()
    }

    fun reset() {
        // Removing the key drops the override rather than writing the current value.
        fieldStorage.remove(fieldKey)
        viewState.sendResult()
        router.exit()
    }

    fun putValue(key: String, value: Any) {
        pendingValues[key] = value
    }
}
