/*
 * Builds a list adapter delegate that claims AddressSourceLogoViewItem entries, inflates the
 * powered-by layout and shows the item's icon resource in it.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.logo

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.binding.PoweredByViewholderBinding
import ru.mibetec.base.ui.adapter.AdapterItem

fun addressSourceLogoDelegate(): AdapterDelegate<List<AdapterItem>> {
    return adapterDelegateViewBinding<AddressSourceLogoViewItem, AdapterItem, PoweredByViewholderBinding>(
        viewBinding = { inflater: LayoutInflater, container: ViewGroup ->
            PoweredByViewholderBinding.inflate(inflater, container, false)
        },
        on = { item, _, _ ->
            item is AddressSourceLogoViewItem
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        }
    ) {
        bind {
            // This runs on every bind, so a recycled view holder is reset to the current item's
            // icon instead of keeping the one it showed before.
            binding.icon.setImageResource(item.icon)
        }
    }
}
