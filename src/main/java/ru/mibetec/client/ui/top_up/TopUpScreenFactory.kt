/*
 * Supplies the flow's screens and declares the callbacks child screens use to report payment
 * requests, payment outcomes and top-up actions. Both the result and the action listener declare
 * onCloseRequested with the same signature, so one implementation serves both.
 */
package ru.mibetec.client.ui.top_up

import com.github.terrakok.cicerone.Screen

interface TopUpScreenFactory {
    fun createTopUpScreen(): Screen
    fun createAuthorizedScreen(): Screen
    fun createPaymentScreen(paymentUrl: String, successUrl: String, failUrl: String): Screen

    interface PaymentFlowListener {
        fun onPaymentRequested(
            paymentUrl: String,
            successUrl: String,
            failUrl: String,
        )
    }

    interface PaymentResultListener {
        fun onPaymentSucceeded()
        fun onPaymentCancelled()
        fun onCloseRequested()
    }

    interface TopUpActionListener {
        fun onTopUpRequested()
        fun onCloseRequested()
    }
}
