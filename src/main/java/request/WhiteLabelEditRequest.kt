/*
 * Gson body carrying a sender name and an order-settings confirmation flag; the flag defaults to
 * true when the primary constructor is called without it.
 */
package request

import com.google.gson.annotations.SerializedName
import ru.mibetec.client.model.auth.local.WhiteLabelEditParams

data class WhiteLabelEditRequest(
    @SerializedName("sender_name_for_recipients")
    private val senderNameForRecipients: String? = null,
    @SerializedName("are_order_settings_confirmed ")
    private val areOrderSettingsConfirmed: Boolean = true
) {
    /**
     * Takes both values from WhiteLabelEditParams, so the true default of the flag applies only
     * when the primary constructor omits it.
     */
    constructor(params: WhiteLabelEditParams) : this(
        senderNameForRecipients = params.senderNameForRecipients,
        areOrderSettingsConfirmed = params.areOrderSettingsConfirmed
    )
}
