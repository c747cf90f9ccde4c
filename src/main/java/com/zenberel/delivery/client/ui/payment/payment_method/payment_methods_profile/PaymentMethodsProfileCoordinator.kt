/*
 * Navigation contract: flow callbacks plus a back action, which the presenter forwards to it.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile

import com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsProfileFlowCallbacks

interface PaymentMethodsProfileCoordinator : PaymentMethodsProfileFlowCallbacks {
    fun onBackPressed()
}
