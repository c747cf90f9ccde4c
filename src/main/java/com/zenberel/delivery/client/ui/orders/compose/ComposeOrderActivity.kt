/*
 * Opens the order composition screen. The companion methods pack the origin, an optional reference
 * order id, the buyout flag, the form type and a promocode into intent extras. onCreate reads
 * these extras back and passes them to ComposeOrderRootFragment. Saved state is used only while
 * ComposeOrderFormSharedReferenceHolder still caches a form for the same origin and reference id.
 * This keeps a restored fragment stack from starting without its shared form.
 */
package com.zenberel.delivery.client.ui.orders.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.ui.FragmentAnimation
import com.zenberel.delivery.client.ui.RoutingActivity
import javax.inject.Inject
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.local.Order

class ComposeOrderActivity : RoutingActivity() {

    @Inject
    lateinit var appConfigProvider: AppConfigRepository

    companion object {
        @JvmStatic
        fun start(context: Context, origin: ComposeOrderOrigin, referenceOrder: Order?) {
            startWithParams(context, origin, referenceOrder)
        }

        @JvmStatic
        fun startWithBuyout(
            context: Context,
            origin: ComposeOrderOrigin,
            referenceOrder: Order?,
            isBuyout: Boolean
        ) {
            startWithParams(context, origin, referenceOrder, isBuyout)
        }

        /**
         * Optional values are written only when present, so the activity can tell "absent" apart
         * from defaults.
         */
        fun startWithParams(
            context: Context,
            origin: ComposeOrderOrigin,
            referenceOrder: Order? = null,
            isBuyout: Boolean = false,
            orderFormType: OrderFormType? = null,
            promocode: String? = null
        ) {
            val intent = Intent(context, ComposeOrderActivity::class.java).apply {
                putExtra("origin", origin)
                if (referenceOrder != null) {
                    // Only the raw id value is sent. When this extra is absent, the order has no
                    // reference order.
                    putExtra("reference_order_id", referenceOrder.id.value)
                }
                putExtra("buyout_order", isBuyout)
                orderFormType?.let { putExtra("order_form_type", it) }
                if (promocode != null) {
                    putExtra("promocode", promocode)
                }
            }
            context.startActivity(intent)
        }
    }

    private val rootViewId = R.id.rootView

    override val containerId get() = rootViewId

    override fun onCreate(savedInstanceState: Bundle?) {
        // The origin extra is required. If it is missing or has another type, the cast throws and
        // the activity fails to start.
        val origin = intent.getSerializableExtra("origin") as ComposeOrderOrigin
        // hasExtra keeps the case with no reference order (null) separate from a real id. The
        // default 0 is never used.
        val referenceOrderId = if (intent.hasExtra("reference_order_id"))
            intent.getLongExtra("reference_order_id", 0)
        else
            null

        // Example: after process death the static holder cache is empty. The check then returns
        // false, savedInstanceState is dropped, and a fresh root fragment is built from the
        // intent.
        val didRequestFormSequence = ComposeOrderFormSharedReferenceHolder.hasCachedInstance(origin, referenceOrderId)
        // Saved state is discarded when the shared form is no longer cached
        val restoredState = savedInstanceState.takeIf { didRequestFormSequence }
        // Passing null stops the fragment manager from restoring the old fragments, whose form is
        // no longer cached.
        super.onCreate(restoredState)
        setContentView(R.layout.compose_order_activity)
        if (restoredState == null) {
            val isBuyout = intent.getBooleanExtra("buyout_order", false)
            val orderFormType = intent.getSerializableExtra("order_form_type") as? OrderFormType
            val promocode = intent.extras?.get("promocode") as? String
            replaceFragmentStack(
                ComposeOrderRootFragment.create(
                    origin,
                    referenceOrderId,
                    isBuyout,
                    orderFormType,
                    promocode
                ),
                animation = FragmentAnimation.NONE
            )
        }
    }

    /**
     * Chat messages are hidden on this screen when the client config flag is set.
     */
    override fun shouldShowChatMessages(): Boolean = !appConfigProvider.clientConfig.shouldHideIntercomMsgCreateOrder
}
