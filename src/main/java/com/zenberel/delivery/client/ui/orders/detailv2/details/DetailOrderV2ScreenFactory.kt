package com.zenberel.delivery.client.ui.orders.detailv2.details

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The order details page, fullscreen or inside the map's bottom panel.
 */
class DetailOrderV2ScreenFactory(private val fullscreenMode: Boolean) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): DetailOrderV2Fragment =
        DetailOrderV2Fragment.newInstance(fullscreenMode)
}
