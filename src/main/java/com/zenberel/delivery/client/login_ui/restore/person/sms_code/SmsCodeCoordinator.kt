/*
 * Contract the SMS code screen uses to verify a code, handle errors and navigate.
 */
package com.zenberel.delivery.client.login_ui.restore.person.sms_code

import io.reactivex.Completable

interface SmsCodeCoordinator {
    fun onBack()
    fun onVerified()

    fun verifyCode(code: String): Completable
    fun handleError(throwable: Throwable): Boolean
}
