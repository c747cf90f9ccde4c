/*
 * Exposes the Router given at construction as the read-only router property for flow presenters.
 */
package ru.mibetec.base.ui.base

import com.github.terrakok.cicerone.Router
import moxy.MvpView

abstract class BaseMoxyFlowPresenter<V : MvpView>(
    private val innerRouter: Router
) : BaseMoxyPresenter<V>() {
    val router: Router
        get() = innerRouter
}
