package request

import da.c_2

/**
 * All fields are nullable without defaults, so each must be passed, even null.
 */
data class ValidateRegistrationParametersRequest(
    @c_2("phone")
    private val phone: String?,
    @c_2("password")
    private val password: String?,
    @c_2("user_name")
    private val userName: String?
)
