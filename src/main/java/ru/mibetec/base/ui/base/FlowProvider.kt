package ru.mibetec.base.ui.base

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

/**
 * Implementers expose their state through getStateFlow.
 */
interface FlowProvider {
    fun getStateFlow(): Cicerone<Router>
}
