/*
 * Tests LoginPersonPresenter on its own, with no app running. Strings returns "#<id>" for plain
 * strings and throws for everything else. The untouched proxies throw on any call, so any move to
 * another screen or any backend call fails the test. Form records only the presenter's last submit
 * state.
 */
package com.zenberel.delivery.client.login_ui.person

import app.localization.LocalizedStrings
import com.github.terrakok.cicerone.Router
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.formatter.phone.local.RussiaFormatter
import ru.mibetec.client.model.auth.AuthProviderContract

@RunWith(RobolectricTestRunner::class)
class LoginPersonPresenterTest {

    private object Strings : LocalizedStrings {
        override val locale: Locale = Locale.ENGLISH
        override fun getString(id: Int) = "#$id"
        override fun formatHtml(id: Int, namedArguments: Map<String, CharSequence>) = throw UnsupportedOperationException()
        override fun formatNamed(id: Int, namedArguments: Map<String, String>) = throw UnsupportedOperationException()
        override fun errorMessage(errorCode: String) = throw UnsupportedOperationException()
        override fun formatPositional(id: Int, vararg formatArgs: String) = throw UnsupportedOperationException()
        override fun parameterErrorMessage(parameterErrorCode: String) = throw UnsupportedOperationException()
        override fun translate(translationName: String): String? = null
    }

    /** Typing into the form reaches neither the backend nor another screen. */
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected ${method.name}")
        } as T

    /**
     * submit stays "" until the presenter first switches the button.
     */
    private class Form : LoginPersonView {
        var submit = ""
        override fun setPasswordVisible(visible: Boolean) {}
        override fun setPhoneHint(text: String) {}
        override fun setPasswordHint(text: String) {}
        override fun setForgotPasswordText(text: String) {}
        override fun setSubmitActive() { submit = "active" }
        override fun setSubmitInactive() { submit = "inactive" }
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun showError(text: String) {}
        override fun setPhone(phone: String) {}
        override fun showSuccess(text: String) {}
    }

    @Test
    fun submitIsActiveOnlyForACompletePhoneAndANonBlankPassword() {
        // The Router is a real instance. The screen factory and the auth provider are the throwing
        // proxies, so editing the form must use neither.
        val presenter = LoginPersonPresenter(
            Router(), untouched<ScreenFactoryContract>(), Strings, untouched<AuthProviderContract>(), RussiaFormatter()
        )
        val form = Form()
        presenter.attachView(form)

        // "+7 912 345-67-8" is one digit short of "+7 912 345-67-89", and the second argument is
        // false here and true for the full number. With the phone short, a password alone does not
        // activate submit.
        presenter.onPhoneChanged("+7 912 345-67-8", false)
        presenter.onPasswordChanged("secret")
        assertEquals("inactive", form.submit)

        presenter.onPhoneChanged("+7 912 345-67-89", true)
        assertEquals("active", form.submit)

        // A password of spaces only counts as blank and turns submit off again, even with a
        // complete phone.
        presenter.onPasswordChanged("   ")
        assertEquals("inactive", form.submit)
    }
}
