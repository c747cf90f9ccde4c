/*
 * Tests SmsCodePromptPresenter with fakes. Strings turns messages into checkable text. FourDigits
 * sets a code length of 4 in the client config. Restore accepts only 4321 and records every code
 * it is asked to check. Prompt records the submit state and the input error. After each full code,
 * the test idles the main looper so that the check's result reaches the prompt before the
 * assertions.
 */
package com.zenberel.delivery.client.login_ui.restore.person.sms_code

import android.os.Looper
import app.core.CoreTestApplication
import app.localization.LocalizedStrings
import io.reactivex.Completable
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.mibetec.base.formatter.phone.local.PhilippinesFormatter
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.client.local.AppClientConfig
import ru.mibetec.model.appconfig.server.local.AppServerConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class SmsCodePromptPresenterTest {

    /**
     * errorMessage gives "error <code>", which is why a rejected code shows "error
     * invalid_sms_code" in the prompt.
     */
    private object Strings : LocalizedStrings {
        override val locale: Locale = Locale.ENGLISH
        override fun getString(id: Int) = "#$id"
        override fun formatHtml(id: Int, namedArguments: Map<String, CharSequence>) = throw UnsupportedOperationException()
        override fun formatNamed(id: Int, namedArguments: Map<String, String>) = "#$id $namedArguments"
        override fun errorMessage(errorCode: String) = "error $errorCode"
        override fun formatPositional(id: Int, vararg formatArgs: String) = throw UnsupportedOperationException()
        override fun parameterErrorMessage(parameterErrorCode: String) = throw UnsupportedOperationException()
        override fun translate(translationName: String): String? = null
    }

    /**
     * Only clientConfig gives a value; every other member throws. Its length of "4" is why three
     * digits are not checked and four are.
     */
    private object FourDigits : AppConfigRepository {
        override val clientConfig = AppClientConfig(Country.PH, mapOf("verification_code_length" to "4"))
        override val serverConfig: AppServerConfig get() = throw UnsupportedOperationException()
        override fun getServerConfigSingle() = throw UnsupportedOperationException()
        override fun getServerConfigResource(): NetworkResource<AppServerConfig> = throw UnsupportedOperationException()
        override fun getClientConfigResource(): NetworkResource<AppClientConfig> = throw UnsupportedOperationException()
    }

    /** The restore flow: the server accepts only 4321. */
    private class Restore : SmsCodeCoordinator {
        val checked = mutableListOf<String>()
        var verified = false
        override fun onBack() {}
        override fun onVerified() { verified = true }
        override fun verifyCode(code: String): Completable {
            // Each code is recorded before it is judged, so the list shows exactly what the
            // presenter sent to be checked.
            checked += code
            return if (code == "4321") Completable.complete()
            else Completable.error(ApiException(setOf(ApiErrorType.INVALID_SMS_CODE), null, "check-code"))
        }
        /**
         * Returns false for every error. The test then expects the presenter to show the error in
         * the input itself.
         */
        override fun handleError(throwable: Throwable) = false
    }

    private class Prompt : SmsCodePromptView {
        var submitEnabled = false
        var inputError: String? = null
        override fun setTitle(title: String) {}
        override fun setSubtitle(subtitle: String) {}
        override fun enableSubmit() { submitEnabled = true }
        override fun disableSubmit() { submitEnabled = false }
        override fun showPhoneNumber(phone: String) {}
        override fun showResendTimer(secondsLeft: Int) {}
        override fun enableResend() {}
        override fun disableResend() {}
        override fun showInputError(error: String) { inputError = error }
        override fun hideInputError() { inputError = null }
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun showCodeSentMessage() {}
        override fun showToast(message: String) {}
    }

    @Test
    fun aFullCodeIsCheckedAtOnceAWrongOneShowsTheServersMessageAndTheRightOneVerifies() {
        // Any call to this auth provider throws, so codes in this flow may be checked only through
        // the coordinator's verifyCode.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthProviderContract::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as AuthProviderContract
        val restore = Restore()
        val presenter = SmsCodePromptPresenter(auth, "639171234567", Strings, restore, FourDigits, PhilippinesFormatter())
        val prompt = Prompt()
        presenter.attachView(prompt)

        // Three digits of four: nothing is checked and submit stays off.
        presenter.onCodeChanged("123")
        assertEquals(emptyList<String>(), restore.checked)
        assertEquals(false, prompt.submitEnabled)

        presenter.onCodeChanged("1234")
        // Runs the work queued on the main looper, so the failed check has reached the prompt
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1234"), restore.checked)
        assertEquals("error invalid_sms_code", prompt.inputError)
        assertEquals(false, prompt.submitEnabled)
        assertEquals(false, restore.verified)

        // The right code clears the earlier input error and calls onVerified on the coordinator.
        presenter.onCodeChanged("4321")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, prompt.inputError)
        assertEquals(true, restore.verified)
        // The presenter is destroyed once the checks are done, which ends its work at the close of
        // the test.
        presenter.onDestroy()
    }
}
