/*
 * Declares the phone verification operations: requesting a code for a
 * SendCodeTask.SmsRequestContext and checking it, both as Completables, quick registration
 * returning a QuickRegisterResponse, and a nullable last code request time.
 */
package com.zenberel.delivery.client.model.phone_number_validation

import com.zenberel.delivery.client.api.tasks.SendCodeTask
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime
import response.QuickRegisterResponse

interface PhoneNumberValidation {
    fun verifyPhoneNumber(phoneNumber: String, code: String): Completable
    fun requestVerificationCode(phoneNumber: String, type: SendCodeTask.SmsRequestContext): Completable
    fun quickRegistration(phone: String): Single<QuickRegisterResponse>
    val lastCodeRequestTime: DateTime?
}
