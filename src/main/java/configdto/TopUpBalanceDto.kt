/*
 * Gson fills one top-up option from the config's top_up_balances list; its amounts stay strings,
 * and any missing key leaves its field null.
 */
package configdto

import com.google.gson.annotations.SerializedName

class TopUpBalanceDto(
    @SerializedName("bill_provider")
    val billProvider: String?,
    @SerializedName("min_amount")
    val minAmount: String?,
    @SerializedName("default_amount")
    val defaultAmount: String?,
    @SerializedName("is_email_required")
    val isEmailRequired: Boolean?
)
