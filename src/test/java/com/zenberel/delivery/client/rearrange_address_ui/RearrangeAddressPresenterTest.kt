/*
 * Checks the rearrange-address presenter on three addresses. It moves one, deletes one only after
 * confirmation, and on confirm hands the callback the remaining addresses in their new order. It
 * is a plain JUnit test with no Robolectric runner, since the string fake needs no resources. The
 * screen fake renders each row as "index:title" and keeps the title of the last confirmation asked
 * for.
 */
package com.zenberel.delivery.client.rearrange_address_ui

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressView.Parameters.Address
import com.zenberel.delivery.client.rearrange_address_ui.list.RearrangeAddressItem
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.speedy.express.delivery.client.R

class RearrangeAddressPresenterTest {

    /** Every string is its resource id, so the test can tell which one the presenter asked for. */
    private object Strings : LocalizedStrings {
        override val locale: Locale = Locale.ENGLISH
        override fun getString(id: Int) = "#$id"
        /**
         * Every other member throws, and translate returns null, so the presenter may only use
         * getString here.
         */
        override fun formatHtml(id: Int, namedArguments: Map<String, CharSequence>) = throw UnsupportedOperationException()
        override fun formatNamed(id: Int, namedArguments: Map<String, String>) = throw UnsupportedOperationException()
        override fun errorMessage(errorCode: String) = throw UnsupportedOperationException()
        override fun formatPositional(id: Int, vararg formatArgs: String) = throw UnsupportedOperationException()
        override fun parameterErrorMessage(parameterErrorCode: String) = throw UnsupportedOperationException()
        override fun translate(translationName: String): String? = null
    }

    /**
     * Button texts of the confirmation are ignored. Closing and errors do nothing.
     */
    private class Screen : RearrangeAddressView {
        var shownTitle = ""
        var rows = listOf<String>()
        var confirmation: String? = null
        override fun showAddresses(addresses: List<RearrangeAddressItem>) {
            rows = addresses.map { "${it.index}:${it.title}" }
        }
        override fun setTitle(title: String) {
            shownTitle = title
        }
        override fun showConfirmation(title: String, confirmButtonText: String, cancelButtonText: String) {
            confirmation = title
        }
        override fun closeScreen() {}
        override fun showError(message: String?) {}
    }

    @Test
    fun movesDeletesAndHandsBackTheNewOrder() {
        var result: List<Address>? = null
        // The final result keeps each address's first number and replaces the second with its new
        // position.
        val presenter = RearrangeAddressPresenter(
            listOf(Address(0, 0, "A"), Address(1, 1, "B"), Address(2, 2, "C")),
            Strings
        ) { result = it }
        val screen = Screen()
        presenter.attachView(screen)
        assertEquals("#${R.string.rearrange_address_title}", screen.shownTitle)
        assertEquals(listOf("0:A", "1:B", "2:C"), screen.rows)

        // Moving from 0 to 2 takes A out and puts it last. B and C shift up and the rows are
        // renumbered: 0:B, 1:C, 2:A.
        presenter.onItemMoved(0, 2)
        assertEquals(listOf("0:B", "1:C", "2:A"), screen.rows)

        // The item describes B as it stands after the move. The request only asks for confirmation
        // and leaves the rows unchanged.
        presenter.onDeleteRequested(RearrangeAddressItem(1, 0, "B"))
        assertEquals("#${R.string.rearrange_address_delete_message}", screen.confirmation)
        presenter.onDeleteConfirmed()
        // Once confirmed, B is removed and the remaining rows are renumbered from 0.
        assertEquals(listOf("0:C", "1:A"), screen.rows)

        presenter.onConfirm()
        // C keeps its first number 2 and gets position 0. A keeps 0 and gets position 1.
        assertEquals(listOf(Address(2, 0, "C"), Address(0, 1, "A")), result)
    }
}
