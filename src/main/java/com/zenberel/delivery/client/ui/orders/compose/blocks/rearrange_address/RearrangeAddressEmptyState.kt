/*
 * Stateless singleton view model for the rearrange-address block, which binds no data.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address

import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel

object RearrangeAddressEmptyState : ComposeOrderBlockViewModel
