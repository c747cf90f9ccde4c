/*
 * Builds the list adapter delegate for the no-results row. It claims only NoResultsViewItem
 * entries and inflates NoResultsViewHolderBinding without attaching it to the parent. On each bind
 * it copies the item's text into the warning view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.no_results

import android.view.LayoutInflater
import app.ui.binding.NoResultsViewHolderBinding
import ru.mibetec.base.ui.adapter.AdapterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

fun noResultsDelegate(): AdapterDelegate<List<AdapterItem>> = DslViewBindingListAdapterDelegate<NoResultsViewItem, AdapterItem, NoResultsViewHolderBinding>(
    { inflater, parent -> NoResultsViewHolderBinding.inflate(inflater, parent, false) },
    { item, items, position -> item is NoResultsViewItem },
    {
        bind {
            binding.warningTextView.text = item.text
        }
    },
    { parent -> LayoutInflater.from(parent.context) }
)
