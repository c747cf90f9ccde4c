/*
 * Builds a list adapter delegate that claims every LoadingViewItem in a List<AdapterItem> and
 * shows the search loader layout for it, with no data to bind.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.binding.AddressSearchLoaderBinding
import ru.mibetec.base.ui.adapter.AdapterItem
import viewitems.LoadingViewItem

fun addressLoadingDelegate(): AdapterDelegate<List<AdapterItem>> {
    // The binding is inflated with attachToRoot false because the RecyclerView attaches item views
    // itself, and the inflater comes from the parent's context.
    return adapterDelegateViewBinding<LoadingViewItem, AdapterItem, AddressSearchLoaderBinding>(
        viewBinding = { inflater: LayoutInflater, container: ViewGroup ->
            AddressSearchLoaderBinding.inflate(inflater, container, false)
        },
        on = { item, _, _ ->
            item is LoadingViewItem
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        }
    ) {
        // The loader is static, nothing to bind
    }
}
