/*
 * Checks how TranslatedStrings resolves text. A non-blank server translation wins over the app's
 * resource, a blank one falls back to the resource, error codes are turned into resource names,
 * and an unknown key yields null.
 */
package app.localization

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import ph.speedy.express.delivery.client.R
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation

@RunWith(RobolectricTestRunner::class)
class TranslatedStringsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Translations as the server gave them. */
    private class Loaded(override val translations: List<Translation>) : TranslationsSource {
        // If the code under test called getResource, this would throw and fail the test, so the
        // test also shows that this path reads only the translations list.
        override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
    }

    @Test
    fun serverTranslationsWinAndResourcesFillTheRest() {
        // The translation keys "ok" and "cancel" equal the resource names of R.string.ok and
        // R.string.cancel, which is how a translation is matched to a string id.
        val strings = TranslatedStrings(
            Loaded(listOf(Translation("ok", "Got it"), Translation("cancel", " "))),
            context,
            Locale.ENGLISH
        )

        // "Got it" comes back instead of the app's resource text, because that key has a non-blank
        // translation.
        assertEquals("Got it", strings.getString(R.string.ok))
        // A blank translation falls back to the app's string.
        assertEquals(context.getString(R.string.cancel), strings.getString(R.string.cancel))
        // Error codes without a translation take the string named after the code.
        assertEquals(context.getString(R.string.no_connection), strings.errorMessage("NO_CONNECTION"))
        // Unlike the error code above, the parameter key is already in lower case and names the
        // string directly.
        assertEquals(context.getString(R.string.invalid_phone), strings.parameterErrorMessage("invalid_phone"))
        // With no translation for the key, translate returns null rather than an empty string or
        // an exception.
        assertNull(strings.translate("no_such_key"))
    }
}
