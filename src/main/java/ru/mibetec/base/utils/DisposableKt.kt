/*
 * Adds a Disposable extension whose body performs no action on the receiver.
 */
package ru.mibetec.base.utils

import io.reactivex.disposables.Disposable

fun Disposable.clearDisposable() {
    // does nothing
}
