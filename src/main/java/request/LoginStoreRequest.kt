package request

import da.c_2

/**
 * Logs in by email, not phone; both fields are non-null.
 */
data class LoginStoreRequest(
    @c_2("email")
    private val email: String,
    @c_2("password")
    private val password: String
)
