/*
 * Replaces each {key} placeholder in a string with its replacement and colors the inserted text
 * with the paired color. Keys are processed in list order. Each key is repeated until no
 * occurrence of its placeholder remains.
 */
package ru.mibetec.base.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class SpannablePlaceholderFormatter : TextFormatter {
    override fun format(
        string: String,
        keysReplacementsColors: List<Triple<String, String, Int>>
    ): CharSequence {
        val resultSpannable = SpannableStringBuilder(string)
        keysReplacementsColors.forEach { (key, replacement, color) ->
            val keyPlaceHolder = "{$key}"
            // while there is an option to find atLeast one occurrence of the placeholder in the final string
            while (resultSpannable.indexOf(keyPlaceHolder) >= 0) {
                // Each pass searches from the start again, because the earlier replacement has
                // already changed the text length and shifted later indices.
                val index = resultSpannable.indexOf(keyPlaceHolder)
                val start = index
                val end = index + keyPlaceHolder.count()
                resultSpannable.replace(start, end, replacement)
                // The span covers only the inserted text. Example: "{n} items" with n replaced by
                // "5" becomes "5 items", and only index 0 to 1 is colored.
                resultSpannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + replacement.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return resultSpannable
    }
}
