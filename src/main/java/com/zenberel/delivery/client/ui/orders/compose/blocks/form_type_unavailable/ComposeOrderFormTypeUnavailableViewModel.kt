/*
 * Holds the two strings the presenter binds to the view, and data-class equality compares both of
 * them.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable

import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel

data class ComposeOrderFormTypeUnavailableViewModel(
    val title: String,
    val subtitle: String
) : ComposeOrderBlockViewModel
