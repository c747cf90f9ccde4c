/*
 * Contract a parent screen's presenter implements so the name step can read and store the user
 * name, phone and survey, and hand the flow on when done.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.name

import io.reactivex.Completable
import io.reactivex.Single
import survey.Survey

interface NameCoordinator {

    fun getUserProfile(): Survey?
    fun observeUserName(): Single<String>
    fun setUserName(userName: String?): Completable
    fun getLastName(): String?

    fun getFirstName(): String?
    fun observePhone(): Single<String>

    fun proceedWithName(name: String)

    fun onPhoneVerificationRequired()
}
