/*
 * A ComposeOrderBlockViewModel holding one text; as a data class, equal texts mean equal
 * instances.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle

import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel

data class ComposeOrderSubtitleViewModel(
    val text: String
) : ComposeOrderBlockViewModel
