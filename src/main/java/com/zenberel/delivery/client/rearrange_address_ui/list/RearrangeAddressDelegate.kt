package com.zenberel.delivery.client.rearrange_address_ui.list

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RearrangeAddressItemBinding
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.utils.setTextOrHide
import sa.c_2
import ta.a_2
import ta.b_2

fun rearrangeAddressDelegate(
    deleteClick: (RearrangeAddressItem) -> Unit,
    draggerTouch: (RecyclerView.ViewHolder) -> Unit
): c_2<List<AdapterItem>> =
    b_2(
        { inflater: LayoutInflater, parent: ViewGroup ->
            RearrangeAddressItemBinding.inflate(inflater, parent, false)
        },
        { item: AdapterItem, _: List<AdapterItem>, _: Int -> item is RearrangeAddressItem },
        fun a_2<RearrangeAddressItem, RearrangeAddressItemBinding>.() {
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
