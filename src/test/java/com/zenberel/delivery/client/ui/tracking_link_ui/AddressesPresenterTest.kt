/*
 * Tests AddressesPresenter with a Sheet that logs title, subtitle, expand and close calls and
 * keeps the last list of items it was given. Translations are empty, so the presenter's texts must
 * equal the app's string resources, and the listener records which index is shared.
 */
package com.zenberel.delivery.client.ui.tracking_link_ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation

@RunWith(RobolectricTestRunner::class)
class AddressesPresenterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The translation list is empty and getResource throws, so any attempt to load translations
     * fails the test.
     */
    private object NoTranslations : TranslationsSource {
        override val translations: List<Translation> = emptyList()
        override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
    }

    private class Sheet : AddressesView {
        val calls = mutableListOf<String>()
        var items: List<AddressItem> = emptyList()
        override fun setTitle(text: String) { calls += "title $text" }
        override fun setSubtitle(text: String) { calls += "subtitle $text" }
        override fun close() { calls += "close" }
        override fun expand() { calls += "expand" }
        override fun showAddresses(items: List<AddressItem>) { this.items = items }
    }

    @Test
    fun sheetListsThePointsAndSharesTheChosenOne() {
        val chosen = mutableListOf<Int>()
        val presenter = AddressesPresenter(
            TranslatedStrings(NoTranslations, context, Locale.ENGLISH),
            listOf(1 to "1 Pickup St", 2 to "2 Drop Ave")
        )
        presenter.setListener(object : TrackingLinkListener {
            override fun onAddressSelected(index: Int) { chosen += index }
        })
        val sheet = Sheet()

        // Attaching sets the title, then the subtitle, from the string resources.
        presenter.attachView(sheet)
        assertEquals(
            listOf(
                "title " + context.getString(R.string.tracking_link_addresses_title),
                "subtitle " + context.getString(R.string.tracking_link_addresses_text)
            ),
            sheet.calls
        )
        assertEquals(listOf(AddressItem(1, "1 Pickup St"), AddressItem(2, "2 Drop Ave")), sheet.items)

        // After a click on point 1 and the panel's collapse, the listener has heard index 1 once,
        // and the sheet was expanded, then closed.
        presenter.onAddressClicked(1)
        presenter.onPanelCollapsed()
        assertEquals(listOf(1), chosen)
        assertEquals(listOf("expand", "close"), sheet.calls.takeLast(2))
    }
}
