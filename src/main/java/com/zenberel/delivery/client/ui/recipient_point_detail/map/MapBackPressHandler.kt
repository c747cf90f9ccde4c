/*
 * Lets a map screen be closed and handle back presses, reporting a Boolean result.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.map

interface MapBackPressHandler {
    fun closeMap()
    fun onBackPressed(): Boolean
}
