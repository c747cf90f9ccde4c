/*
 * Cicerone screen that builds a new fullscreen order details fragment on each createFragment call,
 * ignoring the given FragmentFactory.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FullscreenDetailOrderV2ScreenFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): FullscreenDetailOrderV2FlowFragment =
        FullscreenDetailOrderV2FlowFragment.create()
}
