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
            // b() is the view binding, f() the currently bound item
            a {
                // Index is zero-based but shown one-based, so index 0 displays "1".
                b().orderView.setTextOrHide((f().index + 1).toString())
                b().titleView.setTextOrHide(f().title)

                // f() is read at click time, so a recycled holder reports the item bound now.
                b().deleteView.setOnClickListener { deleteClick(f()) }
                // The drag starts on the first press rather than after a long press.
                b().draggerView.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        draggerTouch(this)
                    }
                    // The listener consumes every event of the dragger, so the row beneath
                    // receives none.
                    true
                }
            }
        },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )
