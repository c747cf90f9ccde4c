/*
 * Cicerone screen that builds its dialog fragment through the supplied FragmentFactory.
 */
package ru.mibetec.base.ui.base

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Screen

interface FragmentHost : Screen {
    fun createFragment(factory: FragmentFactory): androidx.fragment.app.DialogFragment
}
