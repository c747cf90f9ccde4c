/*
 * Acts as a TextWatcher that forwards an EditText's changes to an RxJava emitter. As a
 * MainThreadDisposable, it removes itself from the EditText when it is disposed.
 */
package ru.mibetec.base.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.ObservableEmitter
import io.reactivex.android.MainThreadDisposable

internal class TextChangeEmitter(
    private val emitter: ObservableEmitter<CharSequence>,
    private val editText: EditText
) : MainThreadDisposable(), TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {}

    /**
     * MainThreadDisposable runs this on the main thread, which is where the watcher list may be
     * changed.
     */
    override fun onDispose() {
        editText.removeTextChangedListener(this)
    }

    /**
     * Emits from onTextChanged, so each value is the whole text after the edit; the before and
     * after hooks do nothing.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Changes that arrive after disposal are dropped and never reach the emitter.
        if (isDisposed) return

        emitter.onNext(s)
    }
}
