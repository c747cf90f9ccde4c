package ru.mibetec.base.ui.base

import androidx.fragment.app.FragmentFactory
import t6.n

interface FragmentHost : n {
    /**
     * The fragment is built with the FragmentFactory passed in.
     */
    fun createFragment(factory: FragmentFactory): androidx.fragment.app.e
}
