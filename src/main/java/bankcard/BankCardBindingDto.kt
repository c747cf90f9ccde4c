package bankcard

import com.google.gson.annotations.SerializedName

/**
 * The answer of request-bank-card-binding: the payment page to open and the URLs that end it.
 */
data class BankCardBindingDto(
    @field:SerializedName("binding_url") var bindingUrl: String,
    @field:SerializedName("success_url") var successUrl: String,
    @field:SerializedName("fail_url") var failUrl: String
)
