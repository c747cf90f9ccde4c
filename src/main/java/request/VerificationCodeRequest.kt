package request

import da.c_2

/**
 * Both fields are required, non-null strings fixed at construction.
 */
data class VerificationCodeRequest(
    @c_2("phone")
    private val phone: String,
    @c_2("source")
    private val source: String
)
