package ru.mibetec.base.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Formatter that adds a rectangular background with rounded corners and extended insets around the
 * string using the specified [context] resources and [cornerRadius], [paddingLeft], [paddingTop],
 * [paddingRight], [paddingBottom] values.
 */
class RoundedBackgroundFormatter(
    context: Context,
    colorRes: Int,
    textColorRes: Int?,
    cornerRadius: Int,
    paddingLeft: Int,
    paddingTop: Int,
    paddingRight: Int,
    paddingBottom: Int
) : StringTransformer {

    /**
     * This single span instance is attached to every string this formatter returns.
     */
    private val span = RoundedBackgroundSpan(
        context,
        colorRes,
        textColorRes,
        cornerRadius,
        paddingLeft,
        paddingTop,
        paddingRight,
        paddingBottom
    )

    override fun format(string: String): CharSequence {
        val builder = SpannableStringBuilder()
            .append(string)

        // The span covers the whole string, from 0 to its length.
        builder
            .setSpan(span, 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }
}
