/*
 * A Cicerone screen that builds a new payment fragment, carrying the payment, success and failure
 * URLs, each time the router opens it.
 */
package ru.mibetec.client.ui.top_up.payment

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class TopUpWebPaymentScreen(private val paymentUrl: String, private val successUrl: String, private val failureUrl: String) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): TopUpWebPaymentFragment {
        return TopUpWebPaymentFragment.newInstance(paymentUrl, successUrl, failureUrl)
    }
}
