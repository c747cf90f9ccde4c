/*
 * Hosts the second-version order detail flow. On first creation it reads the order id and the
 * message and popup flags from the intent, then places a DetailOrderFlowV2Fragment as the root of
 * the fragment stack.
 */
package com.zenberel.delivery.client.ui.orders.detailv2

import android.os.Bundle

import com.zenberel.delivery.client.ui.FragmentStackActivity
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2Fragment

import ph.speedy.express.delivery.client.R

import ru.mibetec.model.order.local.Order

class DetailOrderV2Activity : FragmentStackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_order_v2)

        if (savedInstanceState == null) {
            val extras = intent.extras
            var shouldOpenMessages = false
            // A missing extras bundle or orderId key gives -1, which is still wrapped in an
            // OrderId and passed to the fragment.
            val orderId = if (extras != null) {
                if (extras.containsKey("orderId")) {
                    extras.getLong("orderId")
                } else {
                    -1L
                }
            } else {
                -1L
            }
            if (extras != null) {
                shouldOpenMessages = if (extras.containsKey("shouldOpenMessages")) {
                    extras.getBoolean("shouldOpenMessages", false)
                } else {
                    false
                }
            }

            // Defaults to false when absent; unlike the other flags it is read straight from the
            // intent.
            val isPopupsAllowed = intent.getBooleanExtra("popupsAllowed", false)
            replaceFragmentStack(
                DetailOrderFlowV2Fragment.newInstance(
                    Order.OrderId(orderId),
                    isPopupsAllowed,
                    shouldOpenMessages
                )
            )
        }
    }

    /**
     * Id of the container view from the layout set in onCreate, reported to FragmentStackActivity.
     */
    override val containerId: Int get() {
        return R.id.rootView
    }

    companion object
}
