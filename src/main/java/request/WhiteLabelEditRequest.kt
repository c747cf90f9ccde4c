package request

import da.c_2
import ru.mibetec.client.model.auth.local.WhiteLabelEditParams

/**
 * areOrderSettingsConfirmed defaults to true; the params constructor passes its own value instead.
 */
data class WhiteLabelEditRequest(
    @c_2("sender_name_for_recipients")
    private val senderNameForRecipients: String? = null,
    @c_2("are_order_settings_confirmed ")
    private val areOrderSettingsConfirmed: Boolean = true
) {
    constructor(params: WhiteLabelEditParams) : this(
        senderNameForRecipients = params.senderNameForRecipients,
        areOrderSettingsConfirmed = params.isOrderSettingsConfirmed
    )
}
