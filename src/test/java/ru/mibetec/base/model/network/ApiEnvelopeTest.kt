/*
 * Runs real requests through RetrofitApiProvider against a JDK HttpServer on the loopback
 * interface. The server's single handler returns whatever responseBody holds and records the
 * X-DV-Session header of each request. startServer points ApiConsts at that server before each
 * test, so requests made afterwards reach it. One test checks that a successful envelope gives its
 * data and persists the session; the other checks that a failed envelope surfaces as an
 * ApiException carrying its error codes.
 */
package ru.mibetec.base.model.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.core.CoreTestApplication
import app.device.DeviceIdProvider
import app.events.AppStateStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.error.ApiError
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.model.network.error.ApiParameterErrorType
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandler
import ru.mibetec.base.model.session.SessionProvider
import ru.mibetec.base.translations.remote.TranslationsApi

/**
 * The backend's envelope through the app's Retrofit stack, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class ApiEnvelopeTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: HttpServer
    /**
     * Set by each test before its first request; the handler reads it anew on every request.
     */
    private var responseBody = ""
    /**
     * Holds the header of the latest request, or null when that request carried none.
     */
    private var requestSession: String? = null

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back from server.address.port for
        // the override URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/client/1.0/translations") { exchange ->
            requestSession = exchange.requestHeaders.getFirst("X-DV-Session")
            val bytes = responseBody.toByteArray()
            // The content length is the byte count, not the string length, so multi-byte
            // characters in a body are still framed correctly.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Set before any request so every call in the test goes to this server.
        ApiConsts.setApiUrlOverride("http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        // stop(0) shuts the server at once, without waiting for open exchanges, so the next test
        // can start a fresh one.
        server.stop(0)
    }

    /**
     * Each call builds a new SessionProvider over the same "session" preferences file, which
     * stands in for a fresh start of the app.
     */
    private fun sessions() = SessionProvider(context.getSharedPreferences("session", Context.MODE_PRIVATE), Country.PH)

    private fun api(sessions: SessionProvider) = RetrofitApiProvider(
        sessions, AppStateStore(), GlobalErrorHandler(), Country.PH, DeviceIdProvider(context)
    ).createApi(TranslationsApi::class.java)

    @Test
    fun successfulEnvelopeGivesDataAndStoresTheSession() {
        responseBody = """{"is_successful":true,"session":"s-1","translations":[{"code":"ok","value":"Okay"}]}"""

        val response = api(sessions()).queryTranslations("2024-01-01").blockingGet()

        assertEquals("Okay", response.translations!!.single().value)
        // Stored, so a provider made later (as after a restart) sends it.
        val later = sessions()
        assertEquals("s-1", later.getSession())
        // The second request comes from the freshly built provider, so the header it sends can
        // only come from storage.
        api(later).queryTranslations("2024-01-01").blockingGet()
        assertEquals("s-1", requestSession)
    }

    @Test
    fun failedEnvelopeBecomesApiExceptionWithItsCodes() {
        // The failure carries a top-level errors list and a parameter_errors map from field name
        // to codes.
        responseBody = """{"is_successful":false,"errors":["phone_is_not_verified"],""" +
            """"parameter_errors":{"phone":["invalid_phone"]}}"""

        try {
            api(sessions()).queryTranslations("2024-01-01").blockingGet()
            fail("expected ApiException")
        } catch (e: ApiException) {
            assertEquals(setOf(ApiError("phone_is_not_verified")), e.apiErrors)
            // The code "invalid_phone" under "phone" comes back as INVALID_PHONE, and methodName
            // matches the last segment of the endpoint path.
            assertEquals(ApiParameterErrorType.INVALID_PHONE, e.getFirstParameterCode())
            assertEquals("translations", e.methodName)
        }
    }
}
