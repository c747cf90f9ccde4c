/*
 * Base presenter that collects Rx subscriptions so they are all disposed when the presenter is
 * destroyed.
 */
package ru.mibetec.base.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

open class BaseMvpPresenter<V : MvpView> : MvpPresenter<V>() {

    private val disposables = CompositeDisposable()

    protected fun Disposable.disposeOnDestroy() {
        disposables.add(this)
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once disposed, CompositeDisposable disposes any subscription added later immediately.
        disposables.dispose()
    }
}
