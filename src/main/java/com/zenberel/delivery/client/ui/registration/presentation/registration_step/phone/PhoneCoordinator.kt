/*
 * Contract that a parent presenter implements so the phone step can store the typed phone, read it
 * back and move registration forward.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone

import io.reactivex.Completable
import io.reactivex.Single

interface PhoneCoordinator {
    fun getCurrentPhone(): String?
    fun setPhone(phone: String?): Completable
    fun observePhone(): Single<String>
    fun proceedWithCurrentPhone()
    fun onPhoneVerified()
}
