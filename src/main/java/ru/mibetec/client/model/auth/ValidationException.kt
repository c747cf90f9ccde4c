/*
 * Carries a set of validation errors and prints that set as its string form.
 */
package ru.mibetec.client.model.auth

import validation.ValidationError

class ValidationException(val errorTypes: Set<ValidationError>) : RuntimeException() {
    override fun toString() = errorTypes.toString()
}
