/*
 * Adapter entry carrying one text string, compared by that text.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.no_results

import ru.mibetec.base.ui.adapter.AdapterItem

data class NoResultsViewItem(val text: String) : AdapterItem
