/*
 * Builds a PaymentTypeProvider backed by the private preferences file "payment_type_provider" and
 * exposes it only through PaymentTypeProviderApi. Each call creates a new provider, which in its
 * init subscribes to the user state and clears the saved card and payment type whenever there is
 * no user.
 */
package com.zenberel.delivery.client.ui.orders.utils.payment_type_provider

import android.content.Context
import ru.mibetec.client.model.auth.AuthProviderContract

class PaymentTypeProviderFactory {
    fun createPaymentTypeProvider(
        context: Context,
        authProvider: AuthProviderContract,
    ): PaymentTypeProviderApi {
        return PaymentTypeProvider(
            sharedPreferences = context.getSharedPreferences("payment_type_provider", Context.MODE_PRIVATE),
            authProvider = authProvider,
        )
    }
}
