/*
 * Builds PromoPopupStore from two SharedPreferences files, an auth stub and a config stub, with
 * the display limit set to 2 and the legacy count already at 1. The first store offers the
 * referral popup once. After markShown, a second store over the same preferences offers nothing,
 * which shows that the count persists and includes legacy displays.
 */
package app.promo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenberel.delivery.client.model.promo.PromoPopupType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.model.country.Country
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.client.local.AppClientConfig

@RunWith(RobolectricTestRunner::class)
class PromoPopupStoreTest {

    @Test
    fun theReferralPopupStopsAfterTheConfiguredNumberOfDisplaysCountingLegacyOnes() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val prefs = context.getSharedPreferences("promo", Context.MODE_PRIVATE)
        val legacy = context.getSharedPreferences("legacy", Context.MODE_PRIVATE)
        // commit writes synchronously, so the legacy count is in place before the store reads it.
        legacy.edit().putInt("TIMES_SHOWN", 1).commit()
        // The proxy answers isAuthenticated with true and throws on every other method, so any
        // other use of auth by the store would fail the test.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthProviderContract::class.java)) { _, m, _ ->
            if (m.name == "isAuthenticated") true else throw UnsupportedOperationException(m.name)
        } as AuthProviderContract
        // Trace: legacy count 1 plus this display gives 2, which reaches the limit of 2. A gap of
        // 0 days means the wait between displays cannot be what blocks the second lookup.
        val client = AppClientConfig(Country.PH, mapOf(
            "referral_program_url" to "https://example.com/referral",
            "promo_popup_display_count" to "2",
            "promo_popup_gap_days" to "0"))
        // Only clientConfig works; every other member throws, so the store must read nothing but
        // the client config.
        val config = object : AppConfigRepository {
            override fun getServerConfigSingle() = throw UnsupportedOperationException()
            override val serverConfig get() = throw UnsupportedOperationException()
            override fun getServerConfigResource() = throw UnsupportedOperationException()
            override val clientConfig = client
            override fun getClientConfigResource() = throw UnsupportedOperationException()
        }

        val first = PromoPopupStore(prefs, auth, config, legacy)
        val popup = first.nextPopup()!!
        assertEquals(PromoPopup(PromoPopupType.REFERRAL_PROGRAM, true, "https://example.com/referral"), popup)
        first.markShown(popup)

        // The new store is built over the same preferences, so the count comes from storage and
        // not from the first store's memory.
        assertNull(PromoPopupStore(prefs, auth, config, legacy).nextPopup())
    }
}
