/*
 * Immutable values for one spacer block: sizes in dp, colors as resource ids, zero meaning none.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.space

import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel

data class ComposeOrderSpaceViewModel(
    val heightDp: Int,
    val color: Int,
    val marginStartWidthDp: Int,
    val marginColor: Int
) : ComposeOrderBlockViewModel
