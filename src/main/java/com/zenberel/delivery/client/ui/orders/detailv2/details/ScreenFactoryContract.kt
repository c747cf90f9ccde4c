package com.zenberel.delivery.client.ui.orders.detailv2.details

import com.github.terrakok.cicerone.Screen

interface ScreenFactoryContract {
    /**
     * The details screen the fullscreen flow opens in its container.
     */
    fun getRouterFactory(): Screen
}
