package ui

/**
 * A presenter that a screen attaches itself to while it is shown and detaches from when it is not.
 */
interface BasePresenter<V> {
    fun attachView(view: V)

    fun detachView()
}
