/*
 * Supplies a Cicerone Screen, which the map presenter receives from its provider.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

import com.github.terrakok.cicerone.Screen

interface ScreenFactoryContract {
	fun getScreenFactory(): Screen
}
