package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation

import io.reactivex.x_2

/**
 * Implemented by an ancestor fragment's presenter, which PhoneConfirmationPresenterFactory looks
 * up.
 */
interface PhoneConfirmationHost {
    fun savePhone(phone: String)

    fun observePhone(): x_2<String>

    fun proceedWithCurrentPhone()

    fun getFirstName(): String

    fun getResendTimeout(): Long

    fun setResendTimeout(timeout: Long)
}
