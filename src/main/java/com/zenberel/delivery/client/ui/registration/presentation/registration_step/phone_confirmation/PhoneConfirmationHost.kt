/*
 * Lists what a parent presenter gives the phone confirmation step: the stored phone, continuing
 * with it, the first name and the resend timeout.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation

import io.reactivex.Single

interface PhoneConfirmationHost {
    fun savePhone(phone: String?)

    fun observePhone(): Single<String>

    fun proceedWithCurrentPhone()

    fun getFirstName(): String?

    fun getResendTimeout(): Long

    fun setResendTimeout(timeout: Long)
}
