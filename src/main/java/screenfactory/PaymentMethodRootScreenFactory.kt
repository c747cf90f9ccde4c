/*
 * Gives the payment-methods root flow its first screen, the profile payment-methods screen, built
 * new on each call.
 */
package screenfactory

import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.PaymentMethodsProfileScreen
import com.zenberel.delivery.client.ui.payment.payment_method.root.PaymentMethodsScreenFactory

class PaymentMethodRootScreenFactory : PaymentMethodsScreenFactory {
    override fun createFlowScreen() = PaymentMethodsProfileScreen()
}
