package com.zenberel.delivery.client.ui.orders.utils.payment_type_provider

import android.annotation.SuppressLint
import android.content.SharedPreferences
import ru.mibetec.client.model.auth.AuthProviderContract

/**
 * Keeps the saved payment preferences and clears them once there is no current user.
 */
@SuppressLint("CheckResult")
class PaymentTypeProvider(
    private val sharedPreferences: SharedPreferences,
    private val authProvider: AuthProviderContract
) : PaymentTypeProviderApi {

    companion object {}

    init {
        // The preferences are cleared on every emission without a user. The subscription is never
        // disposed.
        authProvider.observeCurrentUserState().subscribe { user ->
            if (user.value == null) {
                clearSavedPayment()
            }
        }
    }

    /**
     * Clears saved payment for previous user
     */
    fun clearSavedPayment() {
        // These are two separate edits, each applied asynchronously.
        sharedPreferences.edit().remove("card_id").apply()
        sharedPreferences.edit().remove("payment_type").apply()
    }
}
