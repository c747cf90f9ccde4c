package ru.mibetec.base.ui.trivial

import com.github.terrakok.cicerone.Screen
import moxy.MvpView
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter

class TrivialFlowPresenter protected constructor() : BaseMoxyFlowPresenter<MvpView>(null) {
    /**
     * Starts as null. onFirstViewAttach passes it to router.newRootScreen only when it is set.
     */
    private var initialScreen: Screen? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        initialScreen?.let { router.newRootScreen(it) }
    }
}
