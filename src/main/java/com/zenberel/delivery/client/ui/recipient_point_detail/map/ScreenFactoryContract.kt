package com.zenberel.delivery.client.ui.recipient_point_detail.map

import navigation.ScreenFactory

/**
 * Passed to the map presenter, which gets its ScreenFactory through this contract.
 */
interface ScreenFactoryContract {
	fun getScreenFactory(): ScreenFactory
}
