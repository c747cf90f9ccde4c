/*
 * Contract that hands out a Cicerone Screen without exposing its concrete class.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.map

import com.github.terrakok.cicerone.Screen

interface ScreenFactoryContract {
    fun getScreenFactory(): Screen
}
