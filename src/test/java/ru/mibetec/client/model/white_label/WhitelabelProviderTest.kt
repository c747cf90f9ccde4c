/*
 * Checks how WhitelabelProvider turns a refused sender-name edit into a failed response. The
 * refusal is an ApiException that carries both general error types and a JSON body of field
 * errors. The auth contract and the config are reflective proxies that throw on any call not
 * listed. The test therefore also fails if changing the name touches anything else.
 */
package ru.mibetec.client.model.white_label

import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.client.model.auth.AuthProviderContract

/**
 * Changing the sender name: a refusal comes back as a failed response that carries the general
 * error types apart from the sender-name field errors.
 */
@RunWith(RobolectricTestRunner::class)
class WhitelabelProviderTest {

    /**
     * editWhiteLabel returns the given Single, getCurrentUser returns null, and observeUser never
     * emits. Any other auth call, and every config call, throws UnsupportedOperationException.
     */
    private fun provider(edit: Single<*>): WhitelabelProvider {
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthProviderContract::class.java)) { _, m, _ ->
            when (m.name) {
                "getCurrentUser" -> null
                "observeUser" -> Observable.never<Any>()
                "editWhiteLabel" -> edit
                else -> throw UnsupportedOperationException(m.name)
            }
        } as AuthProviderContract
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WhiteLabelConfig::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as WhiteLabelConfig
        return WhitelabelProvider(auth, config)
    }

    @Test
    fun aRefusedSenderNameReportsTheFieldErrorsApartFromTheGeneralOnes() {
        // INVALID_PARAMETERS is the general type. The body holds two codes under the sender-name
        // key.
        val refusal = ApiException(
            setOf(ApiErrorType.INVALID_PARAMETERS),
            JsonParser.parseString("""{"sender_name_for_recipients":["max_length","forbidden_symbols"]}"""),
            "editClientProfile"
        )

        // blockingGet returns a value rather than throwing, so the refusal must come back as a
        // response, not an error.
        val response = provider(Single.error<Any>(refusal)).changeWhitelabel("Acme Shop").blockingGet()

        assertEquals(false, response.isSuccessful)
        assertEquals(listOf(ApiErrorType.INVALID_PARAMETERS), response.genericErrors)
        // The codes keep the order of the JSON array.
        assertEquals(listOf("max_length", "forbidden_symbols"), response.whitelabelErrors)
    }
}
