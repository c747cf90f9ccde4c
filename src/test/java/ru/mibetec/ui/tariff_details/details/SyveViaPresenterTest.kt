package ru.mibetec.ui.tariff_details.details

import android.os.Looper
import app.localization.LocalizedStrings
import io.reactivex.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.tariff_details.SyveViaRepository
import ru.mibetec.model.tariff_details.local.SyveVia

@RunWith(RobolectricTestRunner::class)
class SyveViaPresenterTest {

    private object Strings : LocalizedStrings {
        override val locale: Locale = Locale.ENGLISH
        override fun getString(id: Int) = "#$id"
        override fun formatHtml(id: Int, namedArguments: Map<String, CharSequence>) = throw UnsupportedOperationException()
        override fun formatNamed(id: Int, namedArguments: Map<String, String>) = throw UnsupportedOperationException()
        override fun errorMessage(errorCode: String) = throw UnsupportedOperationException()
        override fun format2(id: Int, vararg formatArgs: String) = throw UnsupportedOperationException()
        override fun parameterErrorMessage(parameterErrorCode: String) = throw UnsupportedOperationException()
        override fun translate(translationName: String): String? = null
    }

    /** The server's tariff details: one page per form type. */
    private object Details : SyveViaRepository {
        private val all = listOf(OrderFormType.ASAP, OrderFormType.STANDARD, OrderFormType.SAME_DAY)
            .map { SyveVia(it, null, emptyList(), SyveVia.Availability.SHOW) }
        override fun loadDetails(formType: OrderFormType) = Single.just(all.first { it.formType == formType })
        override fun getDetailsList() = Single.just(all)
        override fun update() = Single.just(all)
    }

    private class Sheet : SyveViaView {
        val calls = mutableListOf<String>()
        override fun showPages() { calls += "pages" }
        override fun showButtons() { calls += "buttons" }
        override fun setConfirmText(text: String) { calls += text }
        override fun hideButtons() { calls += "no buttons" }
        override fun close() { calls += "close" }
    }

    @Test
    fun showsTheOfferedTariffsAndConfirmsThePageInView() {
        val presenter = SyveViaPresenter(
            Details, Strings, OrderFormType.SAME_DAY,
            availableFormTypes = listOf(OrderFormType.ASAP, OrderFormType.SAME_DAY),
            showSelectionButton = true
        )
        var chosen: OrderFormType? = null
        presenter.listener = object : FormTypeSelectedListener {
            override fun onFormTypeSelected(formType: OrderFormType) { chosen = formType }
        }
        val sheet = Sheet()
        presenter.attachView(sheet)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("#${R.string.tariff_details_confirm_button}", "buttons", "pages"), sheet.calls)
        // Only the offered form types get a page, in the server's order.
        assertEquals(2, presenter.getDetailsCount())
        assertEquals(1, presenter.indexOfSelectedType())

        presenter.onPageSelected(0)
        presenter.confirmSelection()
        assertEquals(OrderFormType.ASAP, chosen)
        assertEquals("close", sheet.calls.last())
    }
}
