/*
 * Gson body with an optional email copied from EmailEditParams; default Gson serialization leaves
 * a null email out of the JSON.
 */
package request

import com.google.gson.annotations.SerializedName
import ru.mibetec.client.model.auth.local.EmailEditParams

data class EmailEditRequest(
    @SerializedName("email")
    private val email: String? = null
) {
    constructor(params: EmailEditParams) : this(
        email = params.email
    )
}
