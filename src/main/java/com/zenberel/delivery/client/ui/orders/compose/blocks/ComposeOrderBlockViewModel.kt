package com.zenberel.delivery.client.ui.orders.compose.blocks

/**
 * A block's view state; the presenter binds a new one only when it differs from the last.
 */
interface ComposeOrderBlockViewModel
