/*
 * Persists the preferred order form type and payment type as their labels in the private
 * order_default_state shared preferences, and takes the default bank card from the bank card
 * source. Getters read preferences on each access and map the stored label back through fromLabel.
 * Setters given null remove the key. Constructing a provider also makes it the companion instance.
 */
package com.zenberel.delivery.client.model.order.default_data

import android.content.Context
import android.content.SharedPreferences
import app.core.BaseApplication
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.bank_card.BankCardSource

class ComposeOrderDefaultsProvider(
    private val bankCardProvider: BankCardSource
) : ComposeOrderDefaults {

    companion object {

        // Most recently created provider.
        private var instance: ComposeOrderDefaults? = null

        private const val key_preferred_order_form_type = "key_preferred_order_form_type"

        private const val preferred_payment_type = "preferred_payment_type"
    }

    init {
        instance = this
    }

    /**
     * Opened lazily on the first property access, so BaseApplication.context must be set by then.
     */
    private val preferences: SharedPreferences by lazy {
        BaseApplication.context.getSharedPreferences("order_default_state", Context.MODE_PRIVATE)
    }

    override var preferredOrderFormType: OrderFormType?
        get() {
            return preferences.getString(key_preferred_order_form_type, null)?.let { OrderFormType.fromLabel(it) }
        }
        set(value) {
            if (value != null) preferences.edit().putString(key_preferred_order_form_type, value.label).apply()
            else preferences.edit().remove(key_preferred_order_form_type).apply()
        }

    /**
     * The first card flagged isLastUsed wins, giving null when no card has the flag or the list is
     * empty.
     */
    override val defaultBankCardId: Int?
        get() = bankCardProvider.getBankCards().firstOrNull { it.isLastUsed }?.id

    override var preferredPaymentType: PaymentType?
        get() = preferences.getString(preferred_payment_type, null)?.let { PaymentType.fromLabel(it) }
        set(value) {
            if (value != null) preferences.edit().putString(preferred_payment_type, value.label).apply()
            else preferences.edit().remove(preferred_payment_type).apply()
        }
}
