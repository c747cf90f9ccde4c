/*
 * Lists each supported country with its language, country and currency codes, time zone ids,
 * legacy package name, and whether the global app is offered there. Database file names, the
 * Locale and the display names are computed once per constant from these fields, while the API and
 * service URLs are rebuilt from AppBuildConfig on every read. CountryProvider matches countryCode,
 * languageCode, timeZoneIds and isGlobalAppAvailable against the device settings to choose one
 * constant.
 */
package ru.mibetec.base.model.country

import app.device.AppBuildConfig
import java.util.Locale

/**
 * Страна, в которой работает курьерская служба.
 *
 * [languageCode] - код языка интерфейса
 * [countryCode] - код страны
 * [timeZoneIds] - идентификаторы временной зоны
 */
enum class Country(
        val languageCode: String,
        val countryCode: String,
        val timeZoneIds: List<String>,
        val legacyAppPackageName: String,
        val currencyCode: String,
        val isGlobalAppAvailable: Boolean = true
) {
    /**
     * isGlobalAppAvailable is false here, so CountryProvider.detectCountry never returns RU. It
     * can only come from a stored code or AppBuildConfig.locale, and baseApiUrl gives it the local
     * host.
     */
    RU(
            languageCode = "ru",
            countryCode = "ru",
            timeZoneIds = listOf(
                    "Europe/Astrakhan",
                    "Europe/Kaliningrad",
                    "Europe/Kirov",
                    "Europe/Moscow",
                    "Europe/Samara",
                    "Europe/Saratov",
                    "Europe/Simferopol",
                    "Europe/Ulyanovsk",
                    "Europe/Volgograd",
                    "Asia/Irkutsk",
                    "Asia/Kamchatka",
                    "Asia/Krasnoyarsk",
                    "Asia/Magadan",
                    "Asia/Novokuznetsk",
                    "Asia/Novosibirsk",
                    "Asia/Omsk",
                    "Asia/Sakhalin",
                    "Asia/Tomsk",
                    "Asia/Vladivostok",
                    "Asia/Yakutsk",
                    "Asia/Yekaterinburg"
            ),
            legacyAppPackageName = "com.zenberel.delivery.client",
            currencyCode = "RUB",
            isGlobalAppAvailable = false
    ),
    /**
     * IN, PH and MY share "en", so with an English system language detectCountry sees three
     * candidates. It then falls back to time zone, and failing that to the first in declaration
     * order, IN.
     */
    IN(
            languageCode = "en",
            countryCode = "in",
            timeZoneIds = listOf("Asia/Kolkata"),
            legacyAppPackageName = "com.delivery.india.client",
            currencyCode = "INR"
    ),
    KR(
            languageCode = "ko",
            countryCode = "kr",
            timeZoneIds = listOf("Asia/Seoul"),
            legacyAppPackageName = "com.delivery.korea.client",
            currencyCode = "KRW"
    ),
    /**
     * Alias ids sit beside canonical ones because detectCountry compares TimeZone ids by exact
     * string equality; with the flag false, detection skips TR regardless.
     */
    TR(
            languageCode = "tr",
            countryCode = "tr",
            timeZoneIds = listOf(
                    "Turkey",
                    "Europe/Istanbul",
                    "Asia/Istanbul"
            ),
            legacyAppPackageName = "hemengetir.client.tr",
            currencyCode = "TRY",
            isGlobalAppAvailable = false
    ),
    BR(
            languageCode = "pt",
            countryCode = "br",
            timeZoneIds = listOf(
                    "Brazil/Acre",
                    "Brazil/DeNoronha",
                    "Brazil/East",
                    "Brazil/West",
                    "America/Sao_Paulo",
                    "America/Noronha",
                    "America/Bahia",
                    "America/Manaus",
                    "America/Cuiaba",
                    "America/Rio_Branco"
            ),
            legacyAppPackageName = "br.delivery.client",
            currencyCode = "BRL"
    ),
    MX(
            languageCode = "es",
            countryCode = "mx",
            timeZoneIds = listOf(
                    "Mexico/BajaNorte",
                    "Mexico/BajaSur",
                    "Mexico/General",
                    "America/Tijuana",
                    "America/Hermosillo",
                    "America/Chihuahua",
                    "America/Ojinaga",
                    "America/Matamoros",
                    "America/Mexico_City",
                    "America/Cancun"
            ),
            legacyAppPackageName = "mx.delivery.client",
            currencyCode = "MXN"
    ),
    /**
     * languageCode "in" differs from countryCode "id", and detectCountry compares it against
     * Locale.language, not Locale.country.
     */
    ID(
            languageCode = "in",
            countryCode = "id",
            timeZoneIds = listOf(
                    "Asia/Jakarta",
                    "Asia/Makassar",
                    "Asia/Jayapura"
            ),
            legacyAppPackageName = "mr.speedy.express.delivery",
            currencyCode = "IDR"
    ),
    VN(
            languageCode = "vi",
            countryCode = "vn",
            timeZoneIds = listOf(
                    "Asia/Ho_Chi_Minh"
            ),
            legacyAppPackageName = "vn.speedy.express.delivery",
            currencyCode = "VND"
    ),
    PH(
            languageCode = "en",
            countryCode = "ph",
            timeZoneIds = listOf("Asia/Manila"),
            legacyAppPackageName = "ph.speedy.express.delivery.client",
            currencyCode = "PHP"
    ),
    MY(
            languageCode = "en",
            countryCode = "my",
            timeZoneIds = listOf("Asia/Kuala_Lumpur"),
            legacyAppPackageName = "my.speedy.express.delivery.client",
            currencyCode = "MYR"
    );

    /**
     * Names come from the constant name, so RU gives "static_RU.db" and "user_RU.db"; renaming a
     * constant changes which files are named.
     */
    val staticDatabaseFileName = "static_${name}.db"
    val userDatabaseFileName = "user_${name}.db"

    val baseApiUrl: String
        get() = if (this == RU) getLocalApiUrl() else getGlobalApiUrl()

    /**
     * The default prefix is read from AppBuildConfig at each call, so passing another prefix
     * changes only the host label.
     */
    fun getGlobalApiUrl(prefix: String = AppBuildConfig.apiPrefix): String {
        return "https://$prefix-$countryCode.${AppBuildConfig.apiDomain}"
    }

    fun getLocalApiUrl(prefix: String = AppBuildConfig.apiPrefix): String {
        return "https://$prefix.${AppBuildConfig.apiDomain}"
    }

    /**
     * Uses no country field, so every constant returns the same value.
     */
    val baseServiceUrl: String
        get() = "https://${AppBuildConfig.domainPrefix}${AppBuildConfig.domain}"

    /**
     * Built from both codes, so IN yields Locale("en", "in"); Locale stores the country in upper
     * case.
     */
    val systemLocale: Locale = Locale(languageCode, countryCode)

    /**
     * Property initialisers run in declaration order, so systemLocale must stay above both
     * display-name properties or they would read it before it is set.
     */
    val countryNameEnglish: String = systemLocale.getDisplayCountry(Locale.US)

    val countryNameLocal: String = systemLocale.getDisplayCountry(systemLocale)

}
