/*
 * Carries out phone verification over AuthApi, built with a Gson that serializes nulls, so null
 * request fields are still sent as JSON null. Each call wraps its arguments in a request object.
 * Code checks and code requests drop the response body and report only completion or error. A
 * successful code request stores the current time in lastCodeRequestTime and clears the token
 * store.
 */
package com.zenberel.delivery.client.model.phone_number_validation

import com.google.gson.GsonBuilder
import com.zenberel.delivery.client.api.tasks.SendCodeTask
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime
import request.PhoneVerificationRequest
import request.QuickRegisterRequest
import request.VerificationCodeRequest
import response.QuickRegisterResponse
import ru.mibetec.base.model.network.ApiProvider
import ru.mibetec.client.model.auth.TokenStore
import ru.mibetec.client.model.auth.remote.AuthApi

class PhoneNumberValidationProvider(
    apiBuilder: ApiProvider,
    private val otpRetriever: TokenStore
) :
    PhoneNumberValidation {

    private val api: AuthApi
    /**
     * Null until a code request succeeds, and kept only in memory.
     */
    override var lastCodeRequestTime: DateTime? = null

    init {
        api = apiBuilder.createApi(AuthApi::class.java, gsonBuilder = GsonBuilder().serializeNulls())
    }

    override fun verifyPhoneNumber(phoneNumber: String, code: String): Completable {
        return api.verifyPhoneNumber(PhoneVerificationRequest(phoneNumber, code)).ignoreElement()
    }

    override fun requestVerificationCode(phoneNumber: String, type: SendCodeTask.SmsRequestContext): Completable {
        return api.requestVerificationCode(VerificationCodeRequest(phoneNumber, type.getName()))
                .doOnSuccess {
                    lastCodeRequestTime = DateTime.now()
                    otpRetriever.clear()
                }.ignoreElement()
    }

    override fun quickRegistration(phoneNumber: String): Single<QuickRegisterResponse> {
        return api.quickRegistration(QuickRegisterRequest(phoneNumber))
    }
}
