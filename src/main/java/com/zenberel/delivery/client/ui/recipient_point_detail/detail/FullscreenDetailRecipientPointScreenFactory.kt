/*
 * Cicerone screen that creates the fullscreen detail flow fragment; it sets no screen key, so the
 * library default applies.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FullscreenDetailRecipientPointScreenFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): FullscreenDetailRecipientPointFlowFragment {
        return FullscreenDetailRecipientPointFlowFragment.create()
    }
}
