/*
 * Picks one PhoneFormatter per Country when constructed and stores itself in a companion field, so
 * getDefaultFormatter returns whichever provider was built last. A provider must therefore be
 * created, for example at startup, before any getDefaultFormatter call.
 */
package app.factory.phone

import ru.mibetec.base.formatter.phone.local.BrazilFormatter
import ru.mibetec.base.formatter.phone.local.IndiaFormatter
import ru.mibetec.base.formatter.phone.local.IndonesiaFormatter
import ru.mibetec.base.formatter.phone.local.MalaysiaFormatter
import ru.mibetec.base.formatter.phone.local.MexicoFormatter
import ru.mibetec.base.formatter.phone.local.PhilippinesFormatter
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.formatter.phone.local.RussiaFormatter
import ru.mibetec.base.formatter.phone.local.SouthKoreaFormatter
import ru.mibetec.base.formatter.phone.local.TurkeyFormatter
import ru.mibetec.base.formatter.phone.local.VietnamPhoneFormatter
import ru.mibetec.base.model.country.Country

class CountryPhoneFormatterProvider(country: Country) : FormatterProvider {

    companion object {
        // The most recently created provider, shared for global access
        private var instance: FormatterProvider? = null

        /**
         * Throws IllegalStateException until at least one provider has been constructed; each
         * later construction replaces the provider returned here.
         */
        @JvmStatic
        fun getDefaultFormatter(): FormatterProvider {
            return instance ?: throw IllegalStateException(
                "Inject ${Companion::class.java.simpleName} at Application.onCreate()"
            )
        }
    }

    /**
     * Runs on every construction, so creating a provider for another country switches the shared
     * default to that country.
     */
    init {
        instance = this
    }

    /**
     * Chosen once at construction and never recomputed; the when has no else branch, so adding a
     * Country constant requires a branch here for this to compile.
     */
    override val formatter: PhoneFormatter = when (country) {
        Country.RU -> RussiaFormatter()
        Country.IN -> IndiaFormatter()
        Country.KR -> SouthKoreaFormatter()
        Country.TR -> TurkeyFormatter()
        Country.BR -> BrazilFormatter()
        Country.MX -> MexicoFormatter()
        Country.ID -> IndonesiaFormatter()
        Country.VN -> VietnamPhoneFormatter()
        Country.PH -> PhilippinesFormatter()
        Country.MY -> MalaysiaFormatter()
    }
}
