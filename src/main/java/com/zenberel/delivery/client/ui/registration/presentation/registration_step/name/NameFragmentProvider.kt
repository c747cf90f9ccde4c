package com.zenberel.delivery.client.ui.registration.presentation.registration_step.name

import androidx.fragment.app.FragmentFactory
import navigation.d_2

/**
 * Each call creates a new NameFragment via newInstance.
 */
class NameFragmentProvider : d_2 {
    override fun a(factory: FragmentFactory): NameFragment {
        return NameFragment.newInstance()
    }
}
