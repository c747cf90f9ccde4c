/*
 * Gson body for profile edits in which every field is optional and mapped to a snake_case JSON
 * key; with default Gson settings null fields are left out, so only the values that were set are
 * sent.
 */
package request

import com.google.gson.annotations.SerializedName
import ru.mibetec.client.model.auth.local.ProfileEditParams

data class ProfileEditRequest(
    @SerializedName("user_name")
    private val name: String? = null,
    @SerializedName("user_surname")
    private val surname: String? = null,
    @SerializedName("user_middlename")
    private val middlename: String? = null,
    @SerializedName("phone")
    private val phone: String? = null,
    @SerializedName("email")
    private val email: String? = null,
    @SerializedName("sender_name_for_recipients")
    private val senderNameForRecipients: String? = null
) {
    /**
     * Maps ProfileEditParams onto the primary constructor through named arguments, so the order of
     * fields in either type does not matter.
     */
    constructor(params: ProfileEditParams) : this(
        name = params.name,
        surname = params.surname,
        middlename = params.middlename,
        phone = params.phone,
        email = params.email,
    )
}
