/*
 * Hosts the payment methods profile flow: it inflates a layout whose rootView is the
 * RoutingActivity container, then shows PaymentMethodsProfileFlowFragment as the root screen.
 */
package com.zenberel.delivery.client.ui.payment.payment_method

import android.os.Bundle
import com.zenberel.delivery.client.ui.RoutingActivity
import com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowFragment
import ph.speedy.express.delivery.client.R

class PaymentMethodsProfileActivity : RoutingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_method)

        showRootFragment(PaymentMethodsProfileFlowFragment.newInstance())
    }

    override val containerId: Int
        get() = R.id.rootView
}
