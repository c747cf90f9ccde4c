/*
 * Builds the view-binding delegate that draws each RearrangeAddressItem as a row with its 1-based
 * position, title, delete button and drag handle. The delegate only wires the row's controls to
 * the two callbacks it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenberel.delivery.client.rearrange_address_ui.list

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RearrangeAddressItemBinding
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.utils.setTextOrHide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

fun rearrangeAddressDelegate(
    deleteClick: (RearrangeAddressItem) -> Unit,
    draggerTouch: (RecyclerView.ViewHolder) -> Unit
): AdapterDelegate<List<AdapterItem>> =
    DslViewBindingListAdapterDelegate(
        { inflater: LayoutInflater, parent: ViewGroup ->
            RearrangeAddressItemBinding.inflate(inflater, parent, false)
        },
        { item: AdapterItem, _: List<AdapterItem>, _: Int -> item is RearrangeAddressItem },
        fun AdapterDelegateViewBindingViewHolder<RearrangeAddressItem, RearrangeAddressItemBinding>.() {
            // binding is the view binding, item the currently bound item
            bind {
                // Positions are shown 1-based, so an item with index 0 is labelled 1.
                binding.orderView.setTextOrHide((item.index + 1).toString())
                binding.titleView.setTextOrHide(item.title)

                // item is read at click time, so a recycled holder reports the item bound now.
                binding.deleteView.setOnClickListener { deleteClick(item) }
                // Returns true for every event, so the handle consumes its own touches. Only
                // ACTION_DOWN starts the drag, passing this row's holder.
                binding.draggerView.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        draggerTouch(this)
                    }
                    true
                }
            }
        },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )
