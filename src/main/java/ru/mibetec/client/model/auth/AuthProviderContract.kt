package ru.mibetec.client.model.auth

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.mibetec.base.utils.Optional
import ru.mibetec.client.model.auth.local.EmailEditParams
import ru.mibetec.client.model.auth.local.LocalUser
import ru.mibetec.client.model.auth.local.ProfileEditParams
import ru.mibetec.client.model.auth.local.WhiteLabelEditParams

/**
 * Провайдер авторизации.
 */
interface AuthProviderContract {
    /**
     * Nullable: there may be no current user.
     */
    val currentUser: LocalUser?

    val isAuthenticated: Boolean

    /**
     * Optional wraps the user because an RxJava 2 Observable cannot emit null; an empty Optional
     * stands for no user.
     */
    fun observeCurrentUserState(): Observable<Optional<LocalUser>>
    fun observeSessionChanges(): Observable<Unit>

    fun getCachedUser(): LocalUser

    fun loadUser(): Single<Optional<LocalUser>>

    /**
     * Произошли ли какие-нибудь изменения в user-е? Не важно, что именно и откуда.
     */
    fun observeUserChanges(): Observable<Optional<LocalUser>>

    fun observeUser(): Observable<Optional<LocalUser>>

    fun clearCache(): Completable

    fun init(): Completable

    /**
     * @return true если пользователь залогинен
     */
    fun isLoggedIn(): Boolean

    /**
     * Запрос на отправку пинкода пользователю с номером [phoneNumber].
     */
    fun requestSmsCode(phoneNumber: String, source: SmsRequestSource): Completable

    /**
     * Проверка кода [code] для номера [phoneNumber].
     */
    fun confirmPhone(phoneNumber: String, code: String): Completable

    fun loginByPhone(phoneNumber: String, password: String): Single<AuthResult>
    fun loginByPhoneWithResult(phoneNumber: String, password: String): Single<AuthResult>

    /**
     * Верификация номера телефона,
     * затем создание аккаунта с паролем, именем и данными, указанными на предыдущих шагах регистрации.
     */
    fun verifyAndSignUp(
        phoneNumber: String,
        code: String,
        password: String,
        name: String,
    ): Single<SignUpResult>

    /**
     * Обновление данных профиля
     */
    fun updateProfile(params: ProfileEditParams): Single<LocalUser?>

    /**
     * Обновление данных email
     */
    fun updateEmail(params: EmailEditParams): Single<LocalUser?>

    /**
     * Обновление данных white label
     */
    fun editWhiteLabel(params: WhiteLabelEditParams): Single<LocalUser?>

    /**
     * Метод подтверждения изменения email
     */
    fun confirmEmail(code: String): Completable

    fun logout(): Completable

    /**
     * Carries either the logged-in user or the failure cause as a value.
     */
    sealed class AuthResult {
        data class Success(val user: LocalUser) : AuthResult()
        data class Error(val throwable: Throwable) : AuthResult()
    }

    /**
     * Unlike AuthResult.Error, the throwable here is nullable, so handlers must cope with an error
     * that has no cause.
     */
    sealed class SignUpResult {
        data class Success(val user: LocalUser, val isUserCreated: Boolean) : SignUpResult()
        data class Error(val throwable: Throwable?) : SignUpResult()
    }


    fun resetPhonePassword(phoneNumber: String, password: String): Completable
    fun requestPasswordRecovery(email: String): Completable

    /**
     * requestSmsCode takes one of these to tell which flow asked for the code; sourceName holds
     * its string form, so keep each one distinct.
     */
    enum class SmsRequestSource(val sourceName: String) {
        SIGNUP("signup"),
        CREATE_ORDER("create_order"),
        RECOVER_PASSWORD("recover_password"),
        ACCOUNT_DELETE("account_delete")
    }

    fun signUpByPhone(phoneNumber: String?, password: String?, name: String?): Completable
}
