package com.zenberel.delivery.client.ui.recipient_point_detail.detail

/**
 * Must be the presenter of a parent fragment; it hears which page of the details pager is shown.
 */
interface ContainerCoordinator {
    fun onPageSelected(page: Int)
}
