/*
 * Cicerone screen with the fixed key "paymentMethods" that always builds its fragment through
 * newInstance, ignoring the passed FragmentFactory.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class PaymentMethodsProfileScreen : FragmentScreen {

    override val screenKey: String = "paymentMethods"

    override fun createFragment(factory: FragmentFactory): PaymentMethodsProfileFragment {
        return PaymentMethodsProfileFragment.newInstance()
    }
}
