/*
 * Builds the list delegate for the add-bank-card row. Tag and click listener are set once when a
 * view holder is created. The text is set on every bind.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.add_bank_card

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import app.ui.binding.ComposeOrderAddBankCardBinding
import ru.mibetec.base.ui.adapter.AdapterItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * Claims only AddBankCardItem entries, and every row it creates shares the one callback.
 */
fun addBankCardDelegate(
    onAddBankCardClicked: () -> Unit
): AdapterDelegate<List<AdapterItem>> = adapterDelegateViewBinding<AddBankCardItem, AdapterItem, ComposeOrderAddBankCardBinding>(
    { inflater, parent -> ComposeOrderAddBankCardBinding.inflate(inflater, parent, false) },
    { item, _, _ -> item is AddBankCardItem },
    block = {
        binding.textView.tag = "addBankCard"
        binding.textView.setOnClickListener(AddBankCardClickListener(onAddBankCardClicked))
        bind {
            // Reset on each bind because a recycled holder may have shown another item.
            binding.textView.text = item.text()
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)
