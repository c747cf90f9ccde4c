package ru.mibetec.base.ui.base

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

/**
 * Implementers expose their state through cicerone.
 */
interface FlowProvider {
    val cicerone: Cicerone<Router>
}
