/*
 * Covers the tariff-details sheet presenter, the presenter of one page, and the storage of a page,
 * using in-place fakes. Strings renders any string id as "#" plus the id, Details holds one SHOW
 * page for each of ASAP, STANDARD and SAME_DAY in that order, and Sheet records the view calls as
 * strings. Each presenter test attaches a view and then idles the main looper, so work posted to
 * the main thread has run before the recorded calls are compared. The last test saves a page
 * through the StaticDatabase dao and compares it with what is read back.
 */
package ru.mibetec.ui.tariff_details.details

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.localization.LocalizedStrings
import com.zenberel.delivery.client.db.StaticDatabase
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
import ru.mibetec.model.tariff_details.local.SyveViaEntry
import ru.mibetec.model.tariff_details.local.SyveViaHeader
import ru.mibetec.model.tariff_details.local.SyveViaIcon
import ru.mibetec.ui.tariff_details.page.SyveViaPagePresenter
import ru.mibetec.ui.tariff_details.page.SyveViaPageView
import syvevia.ui.EntryItemView

@RunWith(RobolectricTestRunner::class)
class SyveViaPresenterTest {

    private object Strings : LocalizedStrings {
        override val locale: Locale = Locale.ENGLISH
        /**
         * Returning "#" plus the id lets a test check which string resource was used without any
         * real text.
         */
        override fun getString(id: Int) = "#$id"
        /**
         * The remaining methods throw, and translate returns null, so a presenter that needed real
         * formatting would fail here.
         */
        override fun formatHtml(id: Int, namedArguments: Map<String, CharSequence>) = throw UnsupportedOperationException()
        override fun formatNamed(id: Int, namedArguments: Map<String, String>) = throw UnsupportedOperationException()
        override fun errorMessage(errorCode: String) = throw UnsupportedOperationException()
        override fun formatPositional(id: Int, vararg formatArgs: String) = throw UnsupportedOperationException()
        override fun parameterErrorMessage(parameterErrorCode: String) = throw UnsupportedOperationException()
        override fun translate(translationName: String): String? = null
    }

    /** The server's tariff details: one page per form type. */
    private object Details : SyveViaRepository {
        /**
         * These pages have no header and no entries; the sheet test needs only their form types
         * and SHOW.
         */
        private val all = listOf(OrderFormType.ASAP, OrderFormType.STANDARD, OrderFormType.SAME_DAY)
            .map { SyveVia(it, null, emptyList(), SyveVia.Availability.SHOW) }
        /**
         * first throws NoSuchElementException for a form type that is not in the list.
         */
        override fun loadDetails(formType: OrderFormType) = Single.just(all.first { it.formType == formType })
        override fun getDetailsList() = Single.just(all)
        override fun update() = Single.just(all)
    }

    private class Sheet : SyveViaView {
        /**
         * Each view call appends a marker, and setConfirmText appends the text itself.
         */
        val calls = mutableListOf<String>()
        override fun showPages() { calls += "pages" }
        override fun showButtons() { calls += "buttons" }
        override fun setConfirmText(text: String) { calls += text }
        override fun hideButtons() { calls += "no buttons" }
        override fun close() { calls += "close" }
    }

    @Test
    fun showsTheOfferedTariffsAndConfirmsThePageInView() {
        // The sheet opens on SAME_DAY, with only ASAP and SAME_DAY offered.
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
        // Runs the work posted to the main thread, so the view calls below are complete.
        shadowOf(Looper.getMainLooper()).idle()

        // The order matters: the confirm text as "#" plus its resource id, then the buttons, then
        // the pages.
        assertEquals(listOf("#${R.string.tariff_details_confirm_button}", "buttons", "pages"), sheet.calls)
        // Only the offered form types get a page, in the server's order.
        assertEquals(2, presenter.getDetailsCount())
        // SAME_DAY is at index 1: of Details' order ASAP, STANDARD, SAME_DAY, STANDARD is not
        // offered, which leaves ASAP at 0 and SAME_DAY at 1.
        assertEquals(1, presenter.indexOfSelectedType())

        // Moving to page 0 changes the choice to ASAP before confirming, so the listener gets ASAP
        // rather than the initial SAME_DAY.
        presenter.onPageSelected(0)
        presenter.confirmSelection()
        assertEquals(OrderFormType.ASAP, chosen)
        // Confirming also closes the sheet, as the last recorded call.
        assertEquals("close", sheet.calls.last())
    }

    @Test
    fun aTariffPageShowsItsHeaderAmountsAndEntries() {
        // The first entry gets this single icon; the second entry passes null icons, and the view
        // is expected to see that as zero icons.
        val clock = SyveViaIcon(SyveViaIcon.Type.CLOCK, false)
        // Header arguments are a motorbike icon marked true, "Fast", null, "Express", "Within 2
        // hours", "from 300" and null. The expected calls map them to the form type icon set true,
        // Fast as the primary badge, Express as the title, Within 2 hours as the description and
        // from 300 as the primary amount, while the nulls hide the secondary badge and the
        // secondary amount.
        val page = SyveVia(
            OrderFormType.ASAP,
            SyveViaHeader(SyveViaIcon(SyveViaIcon.Type.MOTORBIKE, true), "Fast", null, "Express", "Within 2 hours", "from 300", null),
            listOf(SyveViaEntry(listOf(clock), "Courier in 15 minutes"), SyveViaEntry(null, "Up to 15 kg")),
            SyveVia.Availability.SHOW
        )
        // Delegates every member to Details except loadDetails, which returns this page whatever
        // the form type.
        val details = object : SyveViaRepository by Details {
            override fun loadDetails(formType: OrderFormType) = Single.just(page)
        }
        val calls = mutableListOf<String>()
        // Each view method appends its name and argument, so both the order and the values of the
        // calls can be compared.
        SyveViaPagePresenter(details, OrderFormType.ASAP).attachView(object : SyveViaPageView {
            override fun showPrimaryBadge() { calls += "primary badge" }
            override fun hidePrimaryAmount() { calls += "no primary amount" }
            override fun setSecondaryAmount(text: String) { calls += "secondary amount $text" }
            override fun showSecondaryAmount() { calls += "secondary amount" }
            override fun setIcon(type: SyveViaIcon.Type) { calls += "icon $type" }
            override fun hideSecondaryBadge() { calls += "no secondary badge" }
            override fun showSecondaryBadge() { calls += "secondary badge" }
            override fun showPrimaryAmount() { calls += "primary amount" }
            override fun setPrimaryAmount(text: String) { calls += "primary amount $text" }
            override fun setSecondaryBadgeText(text: String) { calls += "secondary badge $text" }
            override fun hideSecondaryAmount() { calls += "no secondary amount" }
            override fun setDescription(text: String) { calls += "description $text" }
            override fun hidePrimaryBadge() { calls += "no primary badge" }
            override fun setTitle(text: String) { calls += "title $text" }
            override fun setPrimaryBadgeText(text: String) { calls += "primary badge $text" }
            override fun setFormTypeIconVisible(indicated: Boolean) { calls += "form type icon $indicated" }
            // Records each item as its text followed by its icon count.
            override fun setItems(newItems: List<EntryItemView>) { calls += newItems.map { "${it.text} ${it.icons.size}" } }
        })
        shadowOf(Looper.getMainLooper()).idle()

        // The header calls come first, in this fixed order, and then one line per entry.
        assertEquals(
            listOf(
                "title Express", "description Within 2 hours", "icon MOTORBIKE", "form type icon true",
                "primary badge", "primary badge Fast", "no secondary badge",
                "primary amount", "primary amount from 300", "no secondary amount",
                "Courier in 15 minutes 1", "Up to 15 kg 0",
            ),
            calls
        )
    }

    /** A page whose header has no icon is stored and read back as it was. */
    @Test
    fun aHeaderWithoutAnIconIsStoredAndReadBack() {
        val dao = StaticDatabase.createDatabase(ApplicationProvider.getApplicationContext(), "tariff_details.db").syveViaDao()
        // A null icon type and null header texts test the fields that may be empty.
        val header = SyveViaHeader(SyveViaIcon(null, false), null, null, "Express", "Within 2 hours", null, null)
        val page = SyveVia(OrderFormType.ASAP, header, emptyList(), SyveVia.Availability.SHOW)
        dao.saveSyveVia(listOf(page))

        // assertEquals uses equals, so this passes only if SyveVia's equals treats the read-back
        // page as equal to the saved one.
        assertEquals(listOf(page), dao.buildSyveVia())
    }
}
