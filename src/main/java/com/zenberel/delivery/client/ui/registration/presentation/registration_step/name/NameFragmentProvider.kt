/*
 * Navigation screen for the name step; it ignores the supplied FragmentFactory and builds the
 * fragment through NameFragment.create().
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.name

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class NameFragmentProvider : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): NameFragment {
        return NameFragment.create()
    }
}
