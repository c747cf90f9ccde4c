/*
 * Formats a two-part detail row with DetailRowFormatter and then sets one bold span over the first
 * phrase, the second phrase or both. The span offsets assume that the formatted text is the first
 * phrase, one separator character and then the second phrase. For "Date" and "Today", FIRST bolds
 * 0..5 (including the separator), SECOND bolds 5..10 and WHOLE bolds 0..10. The DetailRow overload
 * only unpacks the row into the general method.
 */
package com.zenberel.delivery.client.ui.orders.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import details.DetailRow

/**
 * To be used along with [DetailRowFormatter]
 */
class TwoColorBoldTextBuilder(private val twoColorTextBuilder: DetailRowFormatter) {

    enum class BoldMode {
        FIRST, SECOND, WHOLE, NONE
    }

    /**
     * Boldly highlights the part of the text chosen by [boldMode].
     */
    fun buildBoldText(
        firstColorPhrase: CharSequence,
        secondColorPhrase: CharSequence,
        boldMode: BoldMode,
        separateWithDoubleColon: Boolean,
    ): SpannableStringBuilder {
        val builder = twoColorTextBuilder.format(
            firstColorPhrase = firstColorPhrase,
            secondColorPhrase = secondColorPhrase,
            separateWithDoubleColon = separateWithDoubleColon,
        )
        if (boldMode != BoldMode.NONE) {
            // EXCLUSIVE_INCLUSIVE means text appended right at the span end also turns bold, while
            // text inserted at its start does not.
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                if (boldMode == BoldMode.FIRST || boldMode == BoldMode.WHOLE) 0 else firstColorPhrase.length + 1,
                if (boldMode == BoldMode.FIRST) firstColorPhrase.length + 1 else firstColorPhrase.length + 1 + secondColorPhrase.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return builder
    }

    fun buildBoldText(
        labeledText: DetailRow,
        boldMode: BoldMode,
    ): SpannableStringBuilder {
        return buildBoldText(
            firstColorPhrase = labeledText.first,
            secondColorPhrase = labeledText.second,
            boldMode = boldMode,
            separateWithDoubleColon = labeledText.separateWithDoubleColon,
        )
    }
}
