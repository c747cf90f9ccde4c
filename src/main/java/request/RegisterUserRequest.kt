package request

import da.c_2

/**
 * All four fields are required and non-null at construction.
 */
data class RegisterUserRequest(
    @c_2("phone")
    private val phone: String,
    @c_2("code")
    private val code: String,
    @c_2("password")
    private val password: String,
    @c_2("user_name")
    private val userName: String
)
