/*
 * Cicerone screen that builds the map flow fragment through its create method and does not use the
 * FragmentFactory passed in.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class DetailOrderMapV2FragmentFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): DetailOrderMapV2FlowFragment = DetailOrderMapV2FlowFragment.create()
}
