/*
 * Contract for turning an ApiTemplate into display text, defaulting to medium date-time output,
 * short interval output and no extra string transformation.
 */
package format

import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.model.templates.local.ApiTemplate
import ru.mibetec.base.utils.StringTransformer

interface TemplateFormatter {
    fun formatTemplate(
        template: ApiTemplate,
        format: DateFormatter.Format = DateFormatter.Format.DATE_TIME_MEDIUM,
        intervalFormat: DateFormatter.IntervalFormat = DateFormatter.IntervalFormat.SHORT,
        stringTransformer: StringTransformer? = null
    ): CharSequence
}
