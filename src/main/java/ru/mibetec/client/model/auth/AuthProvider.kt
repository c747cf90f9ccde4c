/*
 * Manages the signed-in user's state by combining REST calls on AuthApi, a cached user resource
 * and the session store. Login, sign-up and profile edits go through the API, then either write
 * the response into the cached resource or fetch the user again, and mark the local logged-in
 * flag. Every non-loading value of the resource is pushed into one user subject. From that subject
 * a derived stream emits only on logged-in/logged-out transitions, and a logged-out transition
 * clears the session. A change in the session store triggers a logout. Callers must subscribe to
 * init() before these links exist, and the companion exposes the most recently constructed
 * instance.
 */
package ru.mibetec.client.model.auth

import android.annotation.SuppressLint
import app.core.AppSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import errors.ApiParameterError
import dto.UserDto
import request.ChangePersonPasswordRequest
import request.DeleteAccountRequest
import request.EmailEditRequest
import request.LoginPersonRequest
import request.LoginStoreRequest
import request.PhoneVerificationRequest
import request.ProfileEditRequest
import request.RegisterUserRequest
import request.StorePasswordRecoveryRequest
import request.ValidateRegistrationParametersRequest
import request.VerificationCodeRequest
import request.WhiteLabelEditRequest
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.model.network.error.ApiParameterErrorType
import ru.mibetec.base.model.session.SessionStore
import ru.mibetec.base.utils.Optional
import ru.mibetec.client.model.auth.AuthProviderContract.AuthResult
import ru.mibetec.client.model.auth.AuthProviderContract.SignUpResult
import ru.mibetec.client.model.auth.AuthProviderContract.SmsRequestSource
import ru.mibetec.client.model.auth.local.EmailEditParams
import ru.mibetec.client.model.auth.local.LocalUser
import ru.mibetec.client.model.auth.local.ProfileEditParams
import ru.mibetec.client.model.auth.local.UserNetworkResource
import ru.mibetec.client.model.auth.local.WhiteLabelEditParams
import ru.mibetec.client.model.auth.remote.AuthApi

/**
 * Lint's CheckResult warning is suppressed because subscribe results in init and initSubscriptions
 * are deliberately not kept.
 */
@SuppressLint("CheckResult")
class AuthProvider(
    private val api: AuthApi,
    private val networkResource: UserNetworkResource,
    private val errorMessageMapper: ErrorMessageMapper,
    private val sessionProvider: SessionStore,
) : AuthProviderContract {
    /**
     * Set only through setLoggedIn by the login, sign-up and logout flows. It is independent of
     * isAuthenticated, which checks the cached user instead.
     */
    private var loggedIn = false
    private var verifiedPhoneNumber: String? = null

    /**
     * This must be declared before authChanged, because property initializers run in order and
     * authChanged reads it through observeUser().
     */
    private val userSubject: PublishSubject<Optional<LocalUser>> = PublishSubject.create()

    // Emits only when the user switches between logged in and logged out
    private val authChanged: Observable<Optional<LocalUser>> = observeUser()
        .startWith(Optional(null))
        .distinctUntilChanged { old, new -> (old.value == null && new.value == null) || (old.value != null && new.value != null) }
        .skip(1)
    private val updateSignal: PublishSubject<Unit> = PublishSubject.create()

    init {
        // The companion holds the most recently constructed provider, so requireInstance works as
        // soon as any constructor has run.
        instance = this

        observeCurrentUserState().subscribe { user ->
            if (user.value == null) {
                // This runs only on a transition to logged out, so a steady stream of null users
                // clears the session once.
                sessionProvider.setSession(null)
            }
        }
    }

    /**
     * This is only called through init(), and the Completable.fromCallable there runs it again on
     * every subscription.
     */
    private fun initSubscriptions(): Disposable {
        networkResource.observe()
            .filter { !it.state.isLoading }
            .subscribe { observeUser().onNext(Optional(it.data)) }
        // Only this disposable is returned. Every session-store change is observed on the main
        // thread and triggers a logout.
        return sessionProvider.observeChanges().observeOn(AppSchedulers.mainThread()).subscribe {
            logout()
                .onErrorResumeNext { networkResource.reset().doOnComplete { setLoggedIn(false) } }
                .subscribe({}, {})
        }
    }

    /**
     * The subscriptions are wired first, then the user is loaded, so the first load already
     * reaches userSubject subscribers.
     */
    override fun init(): Completable = Completable
        .fromCallable(::initSubscriptions)
        .andThen(loadUser().ignoreElement())

    /**
     * This is true whenever a user is cached, even if the loggedIn flag is false.
     */
    override val isAuthenticated get() = currentUser != null

    override fun observeUser(): PublishSubject<Optional<LocalUser>> {
        return userSubject
    }

    /**
     * A freshly loaded user is emitted first, followed by every later subject emission.
     */
    override fun observeUserChanges() =
        observeUser().startWith(loadUser().toObservable())

    override fun loadUser(): Single<Optional<LocalUser>> {
        return networkResource.update()
            .map { Optional(it.data) }
            .onErrorResumeNext {
                // A NOT_LOGGED_IN API error counts as "no user" and becomes an empty Optional;
                // every other error stays an error.
                if (it is ApiException && it.apiErrors.any { it.type == ApiErrorType.NOT_LOGGED_IN }) {
                    Single.just(Optional(null))
                } else {
                    Single.error(it)
                }
            }
    }

    override fun loginByPhone(phoneNumber: String, password: String): Single<AuthResult> {
        return api.loginPerson(LoginPersonRequest(phoneNumber, password))
            .flatMap { response ->
                if (response.isSuccessful) {
                    // The flag is set before the cache update, so it is already true while the
                    // user is being stored.
                    setLoggedIn(true)

                    // The cache is filled from the login response itself, with no second fetch. If
                    // the resource holds no data, the !! throws, and onErrorReturn below turns
                    // that into AuthResult.Error.
                    networkResource.updateWithResponse(UserDto(response))
                        .map { AuthResult.Success(it.data!!) }
                } else {
                    // The server reported failure without an HTTP error, so its error list is
                    // wrapped.
                    Single.just<AuthResult>(AuthResult.Error(AuthException(errors = response.errors)))
                }
            }
            .onErrorReturn { mapLoginError(it) }
    }



    override fun requestPasswordRecovery(email: String): Completable {
        return api.requestStorePasswordRecovery(StorePasswordRecoveryRequest(email)).ignoreElement()
    }

    override fun resetPhonePassword(phoneNumber: String, password: String): Completable {
        return api.changePersonPassword(ChangePersonPasswordRequest(phoneNumber, password)).ignoreElement()
    }

    override fun updateProfile(params: ProfileEditParams): Single<LocalUser?> {
        // The result is discarded; the call only makes this method throw IllegalArgumentException
        // synchronously, before any request, when no user is cached.
        getCachedUser()
        return api.editProfile(ProfileEditRequest(params))
            .flatMap { response ->
                networkResource.updateWithResponse(UserDto(response))
                    .map { it.data }
            }
    }


    override fun updateEmail(params: EmailEditParams): Single<LocalUser?> {
        return api.editProfile(EmailEditRequest(params))
            .flatMap { response ->
                networkResource.updateWithResponse(UserDto(response))
                    .map { it.data }
            }
    }


    override fun confirmEmail(code: String): Completable =
        api.deleteAccount(DeleteAccountRequest(code)).ignoreElement()


    override fun confirmPhone(phoneNumber: String, code: String): Completable {
        // The number is remembered only after the server accepts the code.
        return api.verifyPhoneNumber(PhoneVerificationRequest(phoneNumber, code))
            .doOnSuccess { verifiedPhoneNumber = phoneNumber }
            .ignoreElement()
    }

    override fun requestSmsCode(phoneNumber: String, source: SmsRequestSource): Completable {
        return api.requestVerificationCode(VerificationCodeRequest(phoneNumber, source.sourceName))
            .doOnSuccess { observeSessionChanges().onNext(Unit) }
            .ignoreElement()
    }

    override fun editWhiteLabel(params: WhiteLabelEditParams): Single<LocalUser?> {
        // The same synchronous precondition as in updateProfile: a user must already be cached.
        getCachedUser()
        return api.editProfile(WhiteLabelEditRequest(params))
            .flatMap { response ->
                networkResource.updateWithResponse(UserDto(response))
                    .map { it.data }
            }
    }

    override fun loginByPhoneWithResult(email: String, password: String): Single<AuthResult> {
        // Unlike loginByPhone, this passes the first parameter as an email to the store login, and
        // it fetches the user anew rather than reading it from the response.
        return api.loginStore(LoginStoreRequest(email, password))
            .flatMap { response ->
                if (response.isSuccessful) {
                    setLoggedIn(true)

                    networkResource.update()
                        .map { AuthResult.Success(it.data!!) }
                } else {
                    Single.just<AuthResult>(AuthResult.Error(AuthException(errors = response.errors)))
                }
            }
            .onErrorReturn { mapStoreLoginError(it) }
    }

    override fun signUpByPhone(phoneNumber: String?, password: String?, name: String?): Completable {
        return api.validateRegistrationParameters(ValidateRegistrationParametersRequest(phoneNumber, password, name))
            .flatMapCompletable { response ->
                val errorSet = response.errors.orEmpty().map { ApiErrorType.fromName(it) }.toSet()
                // Only INVALID_PARAMETERS continues to per-field parsing. A null or empty error
                // list also passes, while any other error type fails with an ApiException that
                // carries the whole set.
                if (errorSet.any { it != ApiErrorType.INVALID_PARAMETERS }) {
                    return@flatMapCompletable Completable.error(ApiException(errorSet, null, "validate-register-person"))
                }

                // A field is checked only when its argument is non-null. If parameterErrors or the
                // field's array is missing, the result is an empty set.
                val phoneErrorSet = if (phoneNumber != null) {
                    response?.parameterErrors?.asJsonObject?.getAsJsonArray("phone")?.map { it.asString }?.map { string-> ApiParameterError(ApiParameterErrorType.fromValue(string), string, errorMessageMapper.map(string)) }?.toSet() ?: setOf()
                } else setOf()

                val passwordErrorSet = if (password != null) {
                    response?.parameterErrors?.asJsonObject?.getAsJsonArray("password")?.map { it.asString }?.map { string -> ApiParameterError(ApiParameterErrorType.fromValue(string), string, errorMessageMapper.map(string)) }?.toSet() ?: setOf()
                } else setOf()

                val userNameErrorSet = if (name != null) {
                    response?.parameterErrors?.asJsonObject?.getAsJsonArray("user_name")?.map { it.asString }?.map { string -> ApiParameterError(ApiParameterErrorType.fromValue(string), string, errorMessageMapper.map(string)) }?.toSet() ?: setOf()
                } else setOf()


                // Example: with errors set to INVALID_PARAMETERS, a non-null phone and one message
                // under "phone", the union holds one error and the method fails with
                // ValidationException.
                val resultingErrorSet = phoneErrorSet + passwordErrorSet + userNameErrorSet

                return@flatMapCompletable if (resultingErrorSet.isEmpty())
                    Completable.complete()
                else
                    Completable.error(ValidationException(resultingErrorSet))
            }
    }

    override fun verifyAndSignUp(
        phoneNumber: String,
        code: String,
        password: String,
        name: String,
    ): Single<SignUpResult> {
        return api.registerPerson(RegisterUserRequest(phoneNumber, code, password, name))
            .flatMap { response ->
                if (response.isSuccessful) {
                    setLoggedIn(true)

                    // The success result carries the server's isUserCreated flag next to the
                    // freshly loaded user.
                    networkResource.update()
                        .map { SignUpResult.Success(it.data!!, response.isUserCreated) }
                } else {
                    Single.just<SignUpResult>(SignUpResult.Error(AuthException(errors = response.errors)))
                }
            }
            .onErrorReturn { mapRegisterError(it) }
    }

    override fun observeCurrentUserState(): Observable<Optional<LocalUser>> {
        return authChanged
    }

    override fun observeSessionChanges(): PublishSubject<Unit> {
        return updateSignal
    }

    // The cached user is dropped and read again from the database (after the legacy user moved there); it stays signed in.
    override fun clearCache(): Completable = Completable.fromAction { networkResource.notifyDataChanged() }

    override fun isLoggedIn(): Boolean {
        return loggedIn
    }

    override fun logout(): Completable {
        // If the API call fails, neither the cache reset nor the flag change happens;
        // initSubscriptions supplies the fallback reset.
        return api.logout()
            .flatMapCompletable { networkResource.reset() }
            .doOnComplete { setLoggedIn(false) }
    }

    /**
     * This reads straight from the resource cache and may be null.
     */
    override val currentUser get() = networkResource.cachedData

    /**
     * Throws IllegalArgumentException when no user is cached. Use currentUser where null is
     * expected.
     */
    override fun getCachedUser() = requireNotNull(currentUser)

    fun setLoggedIn(value: Boolean) {
        this.loggedIn = value
    }

    private fun mapLoginError(it: Throwable): AuthResult {
        if (it is ApiException) {
            // For invalid credentials, an AuthException with no server errors is returned. Any
            // other throwable, including non-API ones, is wrapped unchanged.
            if (it.apiErrors.any { it.type == ApiErrorType.INVALID_CREDENTIALS}) {
                return AuthResult.Error(AuthException())
            }
        }
        return AuthResult.Error(it)
    }

    private fun mapStoreLoginError(it: Throwable): AuthResult {
        if (it is ApiException) {
            if (it.apiErrors.any { it.type == ApiErrorType.INVALID_CREDENTIALS}) {
                return AuthResult.Error(AuthException())
            }
        }
        return AuthResult.Error(it)
    }

    private fun mapRegisterError(it: Throwable): SignUpResult {
        if (it is ApiException) {
            // The same mapping as login: only INVALID_CREDENTIALS becomes a bare AuthException.
            if (it.apiErrors.any { it.type == ApiErrorType.INVALID_CREDENTIALS}) {
                return SignUpResult.Error(AuthException())
            }
        }
        return SignUpResult.Error(it)
    }

    companion object {
        private var instance: AuthProviderContract? = null

        @JvmStatic
        fun requireInstance(): AuthProviderContract {
            // This throws until some AuthProvider has been constructed.
            return instance ?: throw IllegalStateException("Inject ${AuthProvider.Companion::class.java.simpleName} at Application.onCreate()")
        }
    }
}
