/*
 * Turns an ApiError into user text by looking up its code in LocalizedStrings.
 */
package app.ui.util

import app.localization.LocalizedStrings
import ru.mibetec.base.model.network.error.ApiError

fun ApiError.toErrorMessage(strings: LocalizedStrings): String = strings.errorMessage(code)
