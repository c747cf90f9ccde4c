/*
 * Hosts NotificationCenterFragment as the root of a fragment stack. createIntent writes the extras
 * that onCreate reads, while start launches with no extras, so the fragment then gets null ids.
 * Choosing an order form in the fragment calls back into onOrderFormSelected, which opens order
 * composition.
 */
package com.zenberel.delivery.client.ui.notification_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.ui.FragmentAnimation
import com.zenberel.delivery.client.ui.FragmentStackActivity
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.client.ui.notification_center.NotificationCenterFragment
import ru.mibetec.client.ui.notification_center.OrderFormActionListener

class NotificationCenterActivity : FragmentStackActivity(), OrderFormActionListener {
    override val containerId: Int = R.id.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_center)

        if (savedInstanceState == null) {
            // as? gives null when the extra is missing or has another type. The Long put by
            // createIntent reads back as Long.
            val notificationId = intent.extras?.get("notificationId") as? Long
            val categoryId = intent.extras?.get("categoryId") as? String
            // The stack is built only on first creation, because after recreation the fragment
            // manager restores it.
            replaceFragmentStack(
                NotificationCenterFragment.newInstance(this, notificationId, categoryId),
                animation = FragmentAnimation.NONE,
            )
        }
    }

    override fun onOrderFormSelected(type: OrderFormType?, promocode: String) {
        // Always starts a new order, passing the form type, which may be null, and the promo code.
        ComposeOrderActivity.startWithParams(
            context = this,
            origin = ComposeOrderOrigin.NEW,
            orderFormType = type,
            promocode = promocode,
        )
    }

    companion object {
        fun createIntent(
            context: Context,
            notificationId: Long,
            categoryId: String?,
            pushId: String?,
        ): Intent {
            return Intent(context, NotificationCenterActivity::class.java).apply {
                // This is stored as a Long extra to match the as? Long read in onCreate.
                putExtra("notificationId", notificationId)
                putExtra("categoryId", categoryId)
                putExtra("PUSH_ID", pushId)
            }
        }

        fun start(context: Context) {
            val intent = Intent(context, NotificationCenterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
