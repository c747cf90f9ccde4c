package request

import da.c_2
import ru.mibetec.client.model.auth.local.EmailEditParams

/**
 * email defaults to null when the primary constructor omits it.
 */
data class EmailEditRequest(
    @c_2("email")
    private val email: String? = null
) {
    constructor(params: EmailEditParams) : this(
        email = params.email
    )
}
