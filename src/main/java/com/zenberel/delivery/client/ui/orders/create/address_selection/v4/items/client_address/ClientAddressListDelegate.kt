/*
 * Builds an adapter delegate that shows a ClientAddressListViewItem as a scrollable row of
 * tappable address suggestions. On each bind, the row's linear layout is emptied and refilled with
 * one inflated TextView per entry in item.items. Tapping a suggestion that is only partly visible
 * posts a smooth scroll to the main looper, then passes that entry to onClientAddressClicked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.client_address

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zenberel.utils.isFullyVisible
import app.ui.binding.ClientAddressListViewHolderBinding
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.utils.intToPx
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

fun clientAddressListDelegate(onClientAddressClicked: (ClientAddressViewItem) -> Unit):
        AdapterDelegate<List<AdapterItem>> {
    return DslViewBindingListAdapterDelegate<ClientAddressListViewItem, AdapterItem, ClientAddressListViewHolderBinding>(
        { layoutInflater, root -> ClientAddressListViewHolderBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is ClientAddressListViewItem },
        {
            bind {
                binding.run {
                    // The holder may be recycled from an earlier item, so without clearing the old
                    // suggestions would stay and new ones would pile up after them.
                    clientAddressesLinearLayout.removeAllViews()

                    val createClientAddressView = { item: ClientAddressViewItem ->
                        val view = LayoutInflater.from(context).inflate(
                            R.layout.address_book_suggestion,
                            clientAddressesLinearLayout,
                            false
                        ).let {
                            (it as TextView).apply {
                                text = item.title
                                setOnClickListener {
                                    if (!isFullyVisible) {
                                        // The edges and scroll view width are read at tap time,
                                        // before posting, so the posted scroll uses these values.
                                        val l = left
                                        val r = right
                                        val w = clientAddressesScrollView.width

                                        // Scroll so that the tapped suggestion ends up centered
                                        Handler(Looper.getMainLooper()).post {
                                            // Example: left 300, right 500 and width 400 give (800
                                            // - 400) / 2 = 200, so the view's center at 400 sits
                                            // at the middle of the visible area.
                                            clientAddressesScrollView.smoothScrollTo((l + r - w) / 2, 0)
                                        }
                                    }

                                    // The callback runs on every tap, visible or not, before the
                                    // posted scroll executes.
                                    onClientAddressClicked(item)
                                }
                            }
                        }
                        view
                    }

                    item.items.forEachIndexed { index, clientAddress ->
                        val view = createClientAddressView(clientAddress)
                        // Only the first suggestion gets new layout params, with 16 start and 8
                        // end margins converted by intToPx; the rest keep the params from
                        // inflation.
                        if (index == 0) {
                            view.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(16.intToPx(), 0, 8.intToPx(), 0)
                            }
                        }
                        clientAddressesLinearLayout.addView(view)
                    }
                }
            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )
}
