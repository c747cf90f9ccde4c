/*
 * Wraps an EditText's text changes in an RxJava Observable. Each subscription attaches its own
 * TextChangeEmitter watcher, because the create block runs per subscriber, and values are
 * delivered on the main scheduler.
 */
package ru.mibetec.base.utils

import android.widget.EditText
import app.core.Schedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

fun EditText.textChanges(): Observable<CharSequence> {
    return Observable.create<CharSequence> { emitter -> bindTextWatcher(this, emitter) }
        .observeOn(Schedulers.getMainScheduler())
}

private fun bindTextWatcher(editText: EditText, emitter: ObservableEmitter<CharSequence>) {
    editText.addTextChangedListener(TextChangeEmitter(emitter, editText))
}
