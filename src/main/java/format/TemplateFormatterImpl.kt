/*
 * Renders an ApiTemplate by scanning its text for {key} placeholders and replacing each with its
 * parameter value, formatted by kind through the currency and date formatters. Literal text
 * between placeholders goes through the HTML formatter, while substituted values are appended as
 * they are. Keys without a parameter, or whose value formats to null, keep their literal braces.
 */
package format

import android.text.SpannableStringBuilder
import html.HtmlFormatterContract
import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.model.templates.local.ApiTemplate
import ru.mibetec.base.model.templates.local.ApiTemplateParam
import ru.mibetec.base.utils.StringTransformer

class TemplateFormatterImpl(
    private val currencyFormatUtils: CurrencyFormatUtils,
    private val dateFormatterContract: DateFormatterApi,
    private val htmlFormatterContract: HtmlFormatterContract
) : TemplateFormatter {

    override fun formatTemplate(
        template: ApiTemplate,
        format: DateFormatter.Format,
        intervalFormat: DateFormatter.IntervalFormat,
        stringTransformer: StringTransformer?
    ): CharSequence {
        // Chooses a formatter per value kind; numbers use toPlainString so no exponent notation
        // appears.
        fun formatValue(value: ApiTemplateParam.Value): String? = when (value) {
            is ApiTemplateParam.Value.Money -> currencyFormatUtils.formatWithCurrency(value.money)
            is ApiTemplateParam.Value.Number -> value.number.toPlainString()
            is ApiTemplateParam.Value.Text -> value.string
            is ApiTemplateParam.Value.DateTimeInterval -> dateFormatterContract.formatInterval(intervalFormat, value.from, value.to)
            is ApiTemplateParam.Value.DateTimePrecise -> dateFormatterContract.formatDateTimeDefault(format, value.dateTime)
        }

        val text = template.template
        val builder = SpannableStringBuilder()
        // Keys are letters, digits or underscores; group 1 captures the key without braces.
        val parameterPattern = "\\{([A-Za-z\\d_]+)\\}"
        val pattern = Regex(parameterPattern)
        var currentIndex = 0
        while (true) {
            val matchResult = pattern.find(text, currentIndex)
            if (matchResult != null) {
                val range = matchResult.range
                val localCurrentIndex = currentIndex
                currentIndex = range.last + 1 // the index at which next matching will start

                val parameterKey = matchResult.groupValues[1]
                // If keys repeat, the first parameter with an equal key wins.
                val parameter = template.keyValues.firstOrNull { it.key == parameterKey }
                val parameterValueString =
                    if (parameter != null) {
                        val value =
                            formatValue(parameter.value)
                                ?.let { if (range.first != 0) it.lowercase() else it } // don't lowercase items in the beginning of the sentence
                        value?.let {
                            stringTransformer?.format(it) ?: it
                        } ?: matchResult.value
                    } else matchResult.value

                // Example: for "Pay {sum} now" the first match spans 4..8, so "Pay " is
                // HTML-formatted, the sum value (lowercased, as it is not at index 0) follows, and
                // the next search starts at 9, where no match leaves " now" for the else branch.
                if (localCurrentIndex != range.first) {
                    val prefixContent = text.substring(localCurrentIndex, range.first)
                    builder.append(htmlFormatterContract.format(prefixContent))
                }
                builder.append(parameterValueString)
            } else { // no more parameters
                builder.append(htmlFormatterContract.format(text.substring(currentIndex)))
                currentIndex = text.length
            }

            // Stops once the scan passes the end; an empty template still appends the formatted
            // empty string once before returning.
            if (currentIndex >= text.length) {
                return builder
            }
        }
    }
}
