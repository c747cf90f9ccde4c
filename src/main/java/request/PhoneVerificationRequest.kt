package request

import da.c_2

/**
 * Pairs a phone with its code; both fields are required.
 */
data class PhoneVerificationRequest(
    @c_2("phone")
    private val phone: String,
    @c_2("code")
    private val code: String
)
