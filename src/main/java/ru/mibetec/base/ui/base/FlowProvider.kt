package ru.mibetec.base.ui.base

import t6.d
import t6.m

/**
 * Implementers expose their state through getStateFlow.
 */
interface FlowProvider {
    fun getStateFlow(): d<m>
}
