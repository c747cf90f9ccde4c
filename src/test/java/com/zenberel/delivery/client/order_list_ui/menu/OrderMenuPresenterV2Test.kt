/*
 * Checks that the order menu presenter, given an order that allows only details and cancel, labels
 * the cancel button, hides the edit, repeat and call buttons, and passes a cancel tap to its
 * listener. A close request must collapse the panel and then close it. Menu and Clicks are
 * recording fakes that add a short tag to their lists for each call, so the assertions compare
 * call logs in order.
 */
package com.zenberel.delivery.client.order_list_ui.menu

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
class OrderMenuPresenterV2Test {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The list is empty and a network fetch throws, so any remote lookup fails the test. The
     * expected label is therefore read straight from the string resources.
     */
    private object NoTranslations : TranslationsSource {
        override val translations: List<Translation> = emptyList()
        override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
    }

    /**
     * Only cancel's label, the hides, collapse and close are logged. The other text setters do
     * nothing, so the details button leaves no trace in the log.
     */
    private class Menu : OrderMenuViewV2 {
        val calls = mutableListOf<String>()
        override fun hideCallCourierButton() { calls += "hide call" }
        override fun hideCancelButton() { calls += "hide cancel" }
        override fun hideDetailsButton() { calls += "hide details" }
        override fun hideEditButton() { calls += "hide edit" }
        override fun hideRepeatButton() { calls += "hide repeat" }
        override fun setCallCourierText(text: String) {}
        override fun setCancelText(text: String) { calls += "cancel $text" }
        override fun setDetailsText(text: String) {}
        override fun setEditText(text: String) {}
        override fun setRepeatText(text: String) {}
        override fun collapsePanel() { calls += "collapse" }
        override fun close() { calls += "close" }
    }

    /**
     * Adds one tag per tap so the test can check which listener method ran and how often.
     */
    private class Clicks : OrderMenuListenerV2 {
        val calls = mutableListOf<String>()
        override fun onEditClicked() { calls += "edit" }
        override fun onDetailsClicked() { calls += "details" }
        override fun onRepeatClicked() { calls += "repeat" }
        override fun onCallCourierClicked() { calls += "call" }
        override fun onCancelClicked() { calls += "cancel" }
    }

    @Test
    fun menuShowsOnlyTheOrdersActionsAndPassesTheTapOn() {
        val clicks = Clicks()
        val presenter = OrderMenuPresenterV2(
            listOf(OrderMenuViewV2.Action.DETAILS, OrderMenuViewV2.Action.CANCEL),
            TranslatedStrings(NoTranslations, context, Locale.ENGLISH),
            clicks
        )
        val menu = Menu()

        // Exact list equality means that an extra hide (for example of cancel or details), a
        // missing label, or a different order fails the test.
        presenter.attachView(menu)
        assertEquals(
            listOf(
                "cancel " + context.getString(R.string.orders_list_menu_call_cancel),
                "hide edit", "hide repeat", "hide call"
            ),
            menu.calls
        )

        // The tap must reach the listener as "cancel". The close request must add collapse and
        // then close as the last two view calls.
        presenter.onCancelClick()
        presenter.onCloseRequested()
        // Exactly one listener call, so closing the menu does not notify the listener.
        assertEquals(listOf("cancel"), clicks.calls)
        assertEquals(listOf("collapse", "close"), menu.calls.takeLast(2))
    }
}
