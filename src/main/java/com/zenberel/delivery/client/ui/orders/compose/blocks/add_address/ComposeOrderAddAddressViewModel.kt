package com.zenberel.delivery.client.ui.orders.compose.blocks.add_address

import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel

/**
 * The add-address block shows nothing that depends on the form, so one instance serves.
 */
object ComposeOrderAddAddressViewModel : ComposeOrderBlockViewModel
