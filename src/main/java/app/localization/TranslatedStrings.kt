/*
 * Resolves strings by searching the downloaded translations by code first, then falling back to
 * Android string resources loaded for the given locale. The formatting methods all build on
 * getString, so a translation keyed by a resource's entry name also overrides formatted results.
 * Error codes go through a fixed map from known types to resource ids before a lookup by name.
 * Unresolved codes are reported to CrashReporter and returned unchanged.
 */
package app.localization

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.text.Html
import android.text.SpannableStringBuilder
import app.ui.util.StringIds
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiParameterErrorType
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.utils.CrashReporter
import java.util.Locale

/**
 * Строки из загруженных переводов с откатом на ресурсы приложения.
 */
class TranslatedStrings(
    private val translationsProvider: TranslationsSource,
    private val context: Context,
    override val locale: Locale
) : LocalizedStrings {

    private val resources: Resources
    private val packageName: String

    /**
     * Resources are built once from a copy of the configuration with the requested locale, so
     * fallbacks use this locale and not the device one.
     */
    init {
        val conf = Configuration(context.resources.configuration)
        conf.setLocale(locale)
        resources = context.createConfigurationContext(conf).resources
        packageName = context.packageName
    }

    /**
     * Returns the first translation whose code matches exactly, even a blank one. Otherwise it
     * returns the string resource with that entry name, or null when neither exists.
     */
    override fun translate(translationName: String): String? {
        translationsProvider.translations.firstOrNull { it.code == translationName }?.value?.let {
            return it
        }
        val identifier = resources.getIdentifier(translationName, "string", context.packageName)
        return if (identifier != 0) {
            resources.getString(identifier)
        } else {
            null
        }
    }

    /**
     * Placeholders are written as {key} and matched ignoring case, so "Hi {Name}" with name→"Ann"
     * becomes "Hi Ann". Replacements run in map order.
     */
    override fun formatNamed(id: Int, namedArguments: Map<String, String>): String {
        var result = getString(id)
        namedArguments.forEach { (t, u) ->
            result = result.replace("{$t}", u, true)
        }
        return result
    }

    /**
     * Codes are compared here ignoring case, and a blank translation falls through to resources.
     */
    override fun errorMessage(errorCode: String): String {
        translationsProvider.translations.firstOrNull {
            it.code.equals(errorCode, ignoreCase = true)
        }?.value?.let {
            if (it.isNotBlank()) {
                return it
            }
        }
        val errorType: ApiErrorType = ApiErrorType.fromName(errorCode)
        val identifier: Int
        when (errorType) {
            ApiErrorType.REQUIRED_CAPTCHA -> {
                identifier = StringIds.errorRequiredCaptcha
            }
            ApiErrorType.BUYOUT_AMOUNT_LIMIT_EXCEEDED -> {
                identifier = StringIds.errorBuyoutAmountLimitExceeded
            }
            ApiErrorType.UNAPPROVED_CONTRACT -> {
                identifier = StringIds.errorUnapprovedContract
            }
            ApiErrorType.NO_CONNECTION -> {
                identifier = StringIds.errorNoConnection
            }
            else -> {
                // Unmapped codes are lowercased with the US locale to form a resource name, so
                // "SOME_ERROR" looks up "some_error".
                identifier = resources.getIdentifier(errorCode.lowercase(Locale.US), "string", packageName)
            }
        }
        if (identifier != 0) {
            return resources.getString(identifier)
        }
        // getIdentifier gives 0 when no resource exists, so the code is reported and shown as is.
        CrashReporter.logError(Exception("Unknown error code: $errorCode"))
        return errorCode
    }

    override fun formatPositional(id: Int, vararg formatArgs: String): String {
        return String.format(getString(id), *formatArgs)
    }

    /**
     * Unlike errorMessage, codes must match exactly and unmapped ones are not lowercased.
     * REQUIRED, NOT_NULLABLE and INSURANCE_REQUIRED share one message.
     */
    override fun parameterErrorMessage(parameterErrorCode: String): String {
        translationsProvider.translations.firstOrNull {
            it.code == parameterErrorCode
        }?.value?.let {
            if (it.isNotBlank()) {
                return it
            }
        }
        val errorType = ApiParameterErrorType.fromValue(parameterErrorCode)
        val identifier: Int
        when (errorType) {
            ApiParameterErrorType.INVALID_PHONE ->
                identifier = StringIds.errorInvalidPhone
            ApiParameterErrorType.INVALID_PASSWORD_EASY ->
                identifier = StringIds.errorInvalidPasswordEasy
            ApiParameterErrorType.MIN_LENGTH ->
                identifier = StringIds.errorMinLength
            ApiParameterErrorType.MAX_LENGTH ->
                identifier = StringIds.errorMaxLength
            ApiParameterErrorType.INVALID_EMAIL ->
                identifier = StringIds.errorInvalidEmail
            ApiParameterErrorType.REQUIRED ->
                identifier = StringIds.errorRequired
            ApiParameterErrorType.NOT_NULLABLE ->
                identifier = StringIds.errorRequired
            ApiParameterErrorType.INSURANCE_REQUIRED ->
                identifier = StringIds.errorRequired
            else -> {
                identifier = resources.getIdentifier(parameterErrorCode, "string", packageName)
            }
        }
        if (identifier != 0) {
            return resources.getString(identifier)
        }
        CrashReporter.logError(Exception("Unknown parameter error code: $parameterErrorCode"))
        return parameterErrorCode
    }

    /**
     * The translation key is the resource entry name, so the string named "title" is looked up
     * under code "title". A non-blank translation wins.
     */
    override fun getString(id: Int): String {
        val resourceId = resources.getResourceEntryName(id)
        translationsProvider.translations.firstOrNull {
            it.code == resourceId
        }?.value?.let {
            if (it.isNotBlank()) {
                return it
            }
        }

        return resources.getString(id)
    }

    /**
     * The template is parsed as HTML first and then each literal {key} is replaced by its
     * CharSequence argument, so spans survive. Matching here is case-sensitive.
     */
    override fun formatHtml(id: Int, namedArguments: Map<String, CharSequence>): CharSequence {
        val result = SpannableStringBuilder(Html.fromHtml(getString(id)))

        namedArguments.forEach {
            val from = "{${it.key}}"
            while (result.indexOf(from) >= 0) {
                val start = result.indexOf(from)
                result.replace(start, start + from.length, it.value)
            }
        }
        return result
    }

}
