/*
 * Immutable data holder that gives one compose-order block its address as a plain string.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address

import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel

data class ComposeOrderCompletedAddressViewModel(
    val address: String
) : ComposeOrderBlockViewModel
