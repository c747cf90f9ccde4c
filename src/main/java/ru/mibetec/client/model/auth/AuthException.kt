/*
 * Authentication failure with an optional message and an optional list of error strings.
 */
package ru.mibetec.client.model.auth

class AuthException(
    message: String? = null,
    val errors: List<String>? = null,
) : Throwable(message)
