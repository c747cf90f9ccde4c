/*
 * Drives the profile's payment methods screen under Robolectric against the test backend and
 * checks two things each time: the cards the backend holds and the texts the screen shows. Each
 * test reaches the screen through the profile tab and acts as the user would. It then reads the
 * backend's card list for client 101 through cards(). After every test, reset restores the build
 * config so the next test does not inherit it.
 */
package com.zenberel.delivery.client.ui.payment.payment_method

import android.view.View
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.profile.BillingHost
import com.zenberel.delivery.client.ui.profile.ProfileTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R

/** The profile's payment methods, the cards the server holds, binding and unbinding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PaymentMethodsTest {

    /**
     * Runs after every test, so each test starts from the default build config.
     */
    @After
    fun reset() = TestApp.clearBuildConfig { true }

    private fun openPaymentMethods(): PaymentMethodsProfileActivity {
        val main = ProfileTab.open()
        ProfileTab.tap(main, "Payment methods")
        return ProfileTab.next(main)
    }

    /**
     * Gives the masks of the cards the backend holds for client 101. A client with no entry gives
     * an empty list, not null.
     */
    private fun cards() = Start.backend.payments.bankCards[101L].orEmpty().map { it.get("bank_card_number_mask").asString }

    @Test
    fun theCardsComeFromTheServerAndUnbindingRemovesOneThereAndHere() {
        val screen = openPaymentMethods()
        // The screen shows only the last four digits, so the seeded card appears as "• 1111". The
        // message prints every text on screen if the check fails.
        assertTrue(Start.texts(screen).toString(), Start.texts(screen).contains("• 1111"))

        ProfileTab.tap(screen, "Edit")
        screen.findViewById<View>(R.id.removeButton).performClick()
        // Lets the removal request reach the backend and the list redraw before either one is
        // checked.
        Start.settle()

        assertEquals(emptyList<String>(), cards())
        assertFalse(Start.texts(screen).contains("• 1111"))
    }

    @Test
    fun aCardIsBoundOnlyWhenTheProviderTakesIt() {
        val screen = openPaymentMethods()
        ProfileTab.tap(screen, "Add card")
        assertTrue(Start.texts(screen).contains("Add a bank card"))
        ProfileTab.tap(screen, "Continue")
        // BillingHost follows the provider page's redirect. Billing is not yet marked paid, so the
        // app shows the failure text and the backend keeps only the seeded card.
        BillingHost.visit(screen)
        assertTrue(Start.texts(screen).toString(), Start.texts(screen).contains("The card could not be added. Please try again."))
        assertEquals(listOf("4111 11** **** 1111"), cards())

        // From here the backend's billing answers as paid, so the same steps bind a second card.
        Start.backend.payments.billing.paid = true
        ProfileTab.tap(screen, "Add card")
        ProfileTab.tap(screen, "Continue")
        BillingHost.visit(screen)
        // Lays the list out again so the new card's row exists before its text is read.
        ProfileTab.showList(screen)
        assertEquals(listOf("4111 11** **** 1111", "5555 55** **** 4444"), cards())
        assertTrue(Start.texts(screen).contains("• 4444"))
    }
}
