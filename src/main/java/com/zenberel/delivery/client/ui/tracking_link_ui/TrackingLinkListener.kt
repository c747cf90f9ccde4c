/*
 * Receives the adapter position of a tapped address.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui

interface TrackingLinkListener {
    fun onAddressSelected(index: Int)
}
