/*
 * Immutable list row for an address suggestion, holding full, street-level and optional city-level
 * text, the highlight text and the source suggestion.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.suggestion

import app.addresssuggestion.AddressSuggestion
import ru.mibetec.base.ui.adapter.AdapterItem

data class AddressSuggestionViewItem(
    val address: String,
    val streetLevelAddress: String,
    val cityLevelAddress: String?,
    val highLightText: String,
    val addressSuggestion: AddressSuggestion
) : AdapterItem
