package ru.mibetec.base.ui.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

/**
 * Base presenter class.
 * - Provides base handling of disposables.
 */
abstract class BaseMoxyPresenter<V : MvpView> : MvpPresenter<V>() {

    /**
     * View subscriptions live for one view attachment, and destroy subscriptions live for the
     * whole presenter.
     */
    private val viewDisposables = CompositeDisposable()
    private val destroyDisposables = CompositeDisposable()

    override fun attachView(view: V) {
        super.attachView(view)
    }

    /**
     * Add disposable, which will be disposed when the presenter is destroyed.
     */
    protected fun Disposable.addUntilDestroy() {
        destroyDisposables.add(this)
    }

    protected fun Disposable.disposeBeforeDestroy() = addUntilDestroy()

    override fun detachView(view: V) {
        // clear() disposes the subscriptions but leaves the composite usable for the next attach.
        viewDisposables.clear()
        super.detachView(view)
    }

    /**
     * Add disposable, which will be disposed when view is detached.
     */
    protected fun Disposable.addUntilDetach() {
        viewDisposables.add(this)
    }

    protected fun Disposable.disposeOnPause() = addUntilDetach()

    override fun onDestroy() {
        // clear() rather than dispose() is used, so anything added afterwards is not disposed at
        // once.
        destroyDisposables.clear()
        super.onDestroy()
    }
}
