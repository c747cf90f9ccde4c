package payment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.mibetec.client.model.shared.PaymentMethod

/**
 * Stores a user's payment methods as a JSON array of their labels, e.g. ["cash","bank_card"].
 */
class PaymentMethodConverter {
    private val gson = Gson()

    fun fromPaymentMethods(methods: List<PaymentMethod>): String = gson.toJson(methods.map { it.label })

    fun toPaymentMethods(value: String?): List<PaymentMethod> =
        value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
            ?.map { PaymentMethod.fromLabel(it) }
            ?: emptyList()
}
