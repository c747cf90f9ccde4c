/*
 * Turns a parameter error code into its localized message by delegating to LocalizedStrings.
 */
package ru.mibetec.client.ui.auth

import app.localization.LocalizedStrings
import ru.mibetec.client.model.auth.ErrorMessageMapper

class AuthErrorMessages(private val strings: LocalizedStrings) : ErrorMessageMapper {
    override fun map(parameterErrorCode: String): String =
        strings.parameterErrorMessage(parameterErrorCode)
}
