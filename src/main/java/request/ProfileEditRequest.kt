package request

import da.c_2
import ru.mibetec.client.model.auth.local.ProfileEditParams

/**
 * Every field defaults to null, so any subset can be set.
 */
data class ProfileEditRequest(
    @c_2("user_name")
    private val name: String? = null,
    @c_2("user_surname")
    private val surname: String? = null,
    @c_2("user_middlename")
    private val middlename: String? = null,
    @c_2("phone")
    private val phone: String? = null,
    @c_2("email")
    private val email: String? = null,
    @c_2("sender_name_for_recipients")
    private val senderNameForRecipients: String? = null
) {
    /**
     * senderNameForRecipients is not taken from params, so it stays null here.
     */
    constructor(params: ProfileEditParams) : this(
        name = params.name,
        surname = params.surname,
        middlename = params.middlename,
        phone = params.phone,
        email = params.email,
    )
}
