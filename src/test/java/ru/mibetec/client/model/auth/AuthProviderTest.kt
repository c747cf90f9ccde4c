/*
 * Checks that the registration check in AuthProvider reports server parameter errors only for the
 * fields the caller actually passed. The API, database, clock and session store are reflective
 * proxies. The API answers only the validation call, with a canned response. The message mapper
 * prefixes each error code, so each expected error carries a predictable message.
 */
package ru.mibetec.client.model.auth

import app.clock.Clock
import com.google.gson.Gson
import database.AppDatabase
import errors.ApiParameterError
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import response.ValidateRegisterResponse
import ru.mibetec.base.model.network.error.ApiParameterErrorType
import ru.mibetec.base.model.session.SessionStore
import ru.mibetec.client.model.auth.local.UserNetworkResource
import ru.mibetec.client.model.auth.remote.AuthApi
import java.lang.reflect.Proxy

class AuthProviderTest {

    /**
     * Every method of the proxy returns answer(method name), and that is null unless told
     * otherwise; a null returned for a primitive return type makes the proxy throw
     * NullPointerException.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    @Test
    fun registrationCheckReportsErrorsOnlyForGivenFields() {
        val response = Gson().fromJson(
            """{"parameter_errors": {"phone": ["invalid_phone"], "password": ["min_length"]}}""",
            ValidateRegisterResponse::class.java,
        )
        // The server response flags both phone and password, and every other API method returns
        // null.
        val api = fake<AuthApi> { if (it == "validateRegistrationParameters") Single.just(response) else null }
        val provider = AuthProvider(
            api,
            UserNetworkResource(api, fake<AppDatabase>(), fake<Clock>()),
            object : ErrorMessageMapper { override fun map(parameterErrorCode: String) = "msg:$parameterErrorCode" },
            fake<SessionStore>(),
        )

        // Only a phone is given and the password is null, so the password's min_length error must
        // be dropped.
        val error = provider.signUpByPhone("+639170000000", null, null).blockingGet() as ValidationException

        // The message comes from the mapper: "invalid_phone" becomes "msg:invalid_phone".
        assertEquals(
            setOf(ApiParameterError(ApiParameterErrorType.INVALID_PHONE, "invalid_phone", "msg:invalid_phone")),
            error.errorTypes,
        )
    }
}
