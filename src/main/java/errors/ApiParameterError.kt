/*
 * A server parameter error exposed as a validation error, with a type, code and message.
 */
package errors

import ru.mibetec.base.model.network.error.ApiParameterErrorType
import validation.ValidationError

data class ApiParameterError(
    val type: ApiParameterErrorType,
    val code: String,
    override val message: String,
) : ValidationError
