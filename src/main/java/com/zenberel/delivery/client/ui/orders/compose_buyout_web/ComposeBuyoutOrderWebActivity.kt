/*
 * Screen that hosts the buyout order web fragment inside a fragment stack placed in rootView.
 * launch starts it from a given context. onCreate sets the layout and puts the fragment in place
 * only on first creation. The client config decides whether chat messages are shown.
 */
package com.zenberel.delivery.client.ui.orders.compose_buyout_web

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zenberel.delivery.client.ui.FragmentAnimation
import com.zenberel.delivery.client.ui.FragmentStackActivity

import javax.inject.Inject

import ph.speedy.express.delivery.client.R

import ru.mibetec.model.appconfig.AppConfigRepository

internal class ComposeBuyoutOrderWebActivity : FragmentStackActivity() {

    /**
     * Read only by shouldShowChatMessages. It must be injected before that method is called.
     */
    @Inject
    lateinit var appConfigProvider: AppConfigRepository

    override val containerId = R.id.rootView

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, ComposeBuyoutOrderWebActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.compose_buyout_order_web_activity)

        // Only on first creation. On recreation the restored fragment stack is kept, and replacing
        // it again would discard the restored fragment.
        if (savedInstanceState == null) {
            replaceFragmentStack(ComposeBuyoutOrderWebFragment.newInstance(), animation = FragmentAnimation.NONE)
        }
    }

    /**
     * Chat messages stay shown unless the client config hides them on order creation.
     */
    override fun shouldShowChatMessages() = appConfigProvider.clientConfig.shouldHideIntercomMsgCreateOrder.not()
}
