/*
 * A ComposeOrderBlockViewModel carrying a single text; equal texts compare equal.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.title

import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel

data class ComposeOrderTitleViewModel(
    val text: String
) : ComposeOrderBlockViewModel
