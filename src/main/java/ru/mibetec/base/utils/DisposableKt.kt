package ru.mibetec.base.utils

import ru.mibetec.base.utils.Disposable

/**
 * The receiver is left untouched; any disposal must happen elsewhere.
 */
fun Disposable.clearDisposable() {
    // does nothing
}
