/*
 * Navigation screen that carries an error value and turns it into an error fragment when the
 * router shows it.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.error

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class DetailOrderErrorScreen(private val error: DetailOrderError) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory) = DetailOrderErrorV2Fragment.create(error)
}
