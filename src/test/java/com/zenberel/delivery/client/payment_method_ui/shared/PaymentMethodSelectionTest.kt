/*
 * Checks that the payment-method presenter in selection mode lists the offered methods with the
 * initial one marked. Selecting another method must move the mark and report the choice to the
 * parent listener. Collaborators are built by `only` as strict proxies that fail on any call they
 * were not given an answer for, so the test also pins down which dependencies the presenter
 * touches. The list fake keeps the latest items, and rows() turns them into titles marked with "
 * *" when selected.
 */
package com.zenberel.delivery.client.payment_method_ui.shared

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import app.payment.PaymentListItem
import app.payment.PaymentMethodItemView
import app.timezone.TimeZoneProvider
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import currency.CurrencyFormatProviderImpl
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.bank_card.BankCardSource

@RunWith(RobolectricTestRunner::class)
class PaymentMethodSelectionTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private val strings = TranslatedStrings(
        object : TranslationsSource {
            override val translations: List<Translation> = emptyList()
            override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
        },
        context,
        Locale.ENGLISH
    )

    /**
     * The first answer whose name matches the called method is returned, whatever the arguments.
     * With no answers, every call fails. Calls to toString, equals and hashCode also reach this
     * handler and fail unless answered. Reified T gives the interface class at runtime.
     */
    private inline fun <reified T> only(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            val answer = answers.firstOrNull { it.first == method.name } ?: throw AssertionError("unexpected ${method.name}")
            answer.second
        } as T

    /**
     * Each render replaces the previous one, so assertions see only the latest list.
     */
    private class List_ : PaymentMethodsView {
        var shown: List<PaymentListItem> = emptyList()
        override fun showItems(items: List<PaymentListItem>) { shown = items }
    }

    /**
     * Every item is cast to PaymentMethodItemView, so any other item type throws. A selected item
     * titled T becomes "T *".
     */
    private fun List<PaymentListItem>.rows() = map { it as PaymentMethodItemView }.map { "${it.title}${if (it.isSelected) " *" else ""}" }

    @Test
    fun choosingAMethodMarksItAndTellsTheParent() {
        val chosen = mutableListOf<Pair<PaymentType, Int?>>()
        // Records each choice as a method and card id pair. Requests to add a card are ignored.
        val parent = object : PaymentMethodListener {
            override fun onPaymentMethodChosen(paymentMethod: PaymentType, bankCardId: Int?) { chosen += paymentMethod to bankCardId }
            override fun onAddBankCardRequested() {}
        }
        // A signed-out user: no saved cards are asked for.
        val presenter = PaymentMethodsPresenter(
            PaymentMethodsView.Mode.SELECT, listOf(PaymentType.CASH, PaymentType.BANK_CARD), PaymentType.CASH, null, null,
            only<BankCardSource>(), strings, only<TimeZoneProvider>(), only<DateFormatterApi>(),
            only<AuthProviderContract>("getCurrentUser" to null), parent, CurrencyFormatProviderImpl(Country.PH)
        )
        val list = List_()
        // The translations are empty, so the expected titles are the resource strings.
        val cash = context.getString(R.string.order_form_payment_cash)
        val card = context.getString(R.string.order_form_payment_card)

        // Cash is marked on attach because it was passed as the initial method.
        presenter.attachView(list)
        assertEquals(listOf("$cash *", card), list.shown.rows())

        // A card method with no card id: the list must re-render with the mark moved, and the
        // parent must get exactly one (BANK_CARD, null) call.
        presenter.onPaymentMethodSelected(PaymentType.BANK_CARD, null)
        assertEquals(listOf(cash, "$card *"), list.shown.rows())
        assertEquals(listOf(PaymentType.BANK_CARD to null), chosen)
    }
}
