package request

import da.c_2

/**
 * Both fields are required, non-null and fixed at construction.
 */
data class LoginPersonRequest(
    @c_2("phone")
    private val phone: String,
    @c_2("password")
    private val password: String
)
