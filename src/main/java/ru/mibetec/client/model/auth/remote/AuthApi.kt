/*
 * Declares the authentication and account HTTP endpoints as a Retrofit interface. Each method maps
 * to one relative path and returns an RxJava Single that emits the decoded response or an error.
 * Methods with a parameter send that object as the request body. Login, registration, phone
 * verification, profile editing, password changes and account deletion all go through this one
 * interface.
 */
package ru.mibetec.client.model.auth.remote

import io.reactivex.Single
import request.ChangePersonPasswordRequest
import request.DeleteAccountRequest
import request.EmailEditRequest
import request.LoginPersonRequest
import request.LoginStoreRequest
import request.PhoneVerificationRequest
import request.ProfileEditRequest
import request.QuickRegisterRequest
import request.RegisterUserRequest
import request.StorePasswordRecoveryRequest
import request.ValidateRegistrationParametersRequest
import request.VerificationCodeRequest
import request.WhiteLabelEditRequest
import response.LoginResponse
import response.ProfileResponse
import response.QuickRegisterResponse
import response.RegisterPersonResponse
import response.ValidateRegisterResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.mibetec.base.model.network.ApiResponse

interface AuthApi {

    @POST("login-organization")
    fun loginStore(@Body request: LoginStoreRequest): Single<LoginResponse>

    @POST("login-person")
    fun loginPerson(@Body request: LoginPersonRequest): Single<LoginResponse>

    /**
     * Unlike most calls here, this one and getProfile take no request object, and the result is
     * only a generic ApiResponse.
     */
    @POST("logout")
    fun logout(): Single<ApiResponse>

    @GET("client-profile")
    fun getProfile(): Single<ProfileResponse>

    /**
     * Three editProfile overloads post to the same edit-client path. The argument's type decides
     * which body is sent, and every overload yields a ProfileResponse.
     */
    @POST("edit-client")
    fun editProfile(@Body request: ProfileEditRequest): Single<ProfileResponse>

    @POST("edit-client")
    fun editProfile(@Body request: EmailEditRequest): Single<ProfileResponse>

    @POST("edit-client")
    fun editProfile(@Body request: WhiteLabelEditRequest): Single<ProfileResponse>

    @POST("send-organization-password-recovery-email")
    fun requestStorePasswordRecovery(@Body request: StorePasswordRecoveryRequest): Single<ApiResponse>

    @POST("register-person")
    fun registerPerson(@Body request: RegisterUserRequest): Single<RegisterPersonResponse>

    @POST("change-person-password")
    fun changePersonPassword(@Body request: ChangePersonPasswordRequest): Single<ApiResponse>

    /**
     * Requesting the SMS code and submitting it for verification are separate calls, and both
     * report only a generic ApiResponse.
     */
    @POST("send-verification-sms")
    fun requestVerificationCode(@Body request: VerificationCodeRequest): Single<ApiResponse>

    @POST("verify-phone")
    fun verifyPhoneNumber(@Body request: PhoneVerificationRequest): Single<ApiResponse>

    /**
     * Validation answers with its own ValidateRegisterResponse type, separate from the
     * RegisterPersonResponse returned by registerPerson.
     */
    @POST("validate-register-person")
    fun validateRegistrationParameters(@Body request: ValidateRegistrationParametersRequest): Single<ValidateRegisterResponse>

    @POST("quick-register-person")
    fun quickRegistration(@Body request: QuickRegisterRequest): Single<QuickRegisterResponse>

    @POST("delete-client-account")
    fun deleteAccount(@Body request: DeleteAccountRequest): Single<ApiResponse>
}
