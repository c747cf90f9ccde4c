/*
 * Tests RussiaFormatter both as a pure string formatter and bound to an EditText. In the bound
 * case, setting text on the field must rewrite it to the masked form and report validity, the
 * normalized digits and the formatted text to the PhoneFormatListener.
 */
package ru.mibetec.base.formatter.phone.local

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneFormatterTest {

    private val formatter = RussiaFormatter()

    @Test
    fun numbersAreFormattedByTheMaskAndTheBodyExtracted() {
        // A leading 8 stands for the country code 7.
        assertEquals("+7 900 123-45-67", formatter.formatNumber("89001234567"))
        // In this example the normalized form keeps all eleven digits, including the leading 7,
        // while extractBody drops that 7 and keeps the remaining ten.
        assertEquals("79001234567", formatter.normalizeNumber("+7 (900) 123-45-67"))
        assertEquals("9001234567", formatter.extractBody("+7 (900) 123-45-67"))
    }

    @Test
    fun aBoundFieldShowsTheMaskAndReportsTheNormalizedNumber() {
        val editText = EditText(ApplicationProvider.getApplicationContext())
        // Stays null unless the listener fires; the !! below turns a silent listener into a test
        // failure.
        var reported: Triple<Boolean, String, String>? = null
        formatter.bindFormatter(editText, listener = object : PhoneFormatListener() {
            override fun onPhoneChanged(isValid: Boolean, normalized: String, formatted: String) {
                reported = Triple(isValid, normalized, formatted)
            }
        })

        // setText passes through the bound formatter, so afterwards the field holds the masked
        // text and reported holds the listener's last call.
        editText.setText("89001234567")

        assertEquals("+7 900 123-45-67", editText.text.toString())
        val (complete, normalized, formatted) = reported!!
        assertTrue(complete)
        assertEquals("79001234567", normalized)
        assertEquals("+7 900 123-45-67", formatted)
    }
}
