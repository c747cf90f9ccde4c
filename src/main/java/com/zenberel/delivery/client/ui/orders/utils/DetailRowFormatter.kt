/*
 * Builds a two-coloured spannable string: the first phrase takes descriptionColor, a separator
 * follows, and the second phrase takes valueColor. The DetailRow overload only unpacks a row into
 * the three-argument form.
 */
package com.zenberel.delivery.client.ui.orders.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import details.DetailRow

/**
 * Writes a label and its value in two colours, joined by ": " (or a space).
 */
class DetailRowFormatter(
    private val descriptionColor: Int,
    private val valueColor: Int,
) {

    fun format(detailRow: DetailRow): SpannableStringBuilder =
        format(detailRow.description, detailRow.value, detailRow.separateWithDoubleColon)

    fun format(
        firstColorPhrase: CharSequence,
        secondColorPhrase: CharSequence,
        separateWithDoubleColon: Boolean,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(firstColorPhrase)
        builder.setSpan(ForegroundColorSpan(descriptionColor), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(if (separateWithDoubleColon) ": " else " ")
        // Example: "Total" and "5" with the colon flag give "Total: 5", with spans over 0–5 and
        // 7–8, so the separator keeps the default colour.
        val start = builder.length
        builder.append(secondColorPhrase)
        builder.setSpan(ForegroundColorSpan(valueColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
