/*
 * Renders a recent-address row in the address selection list and highlights the search text in it.
 * recentAddressDelegate sets the address as the title and joins the contact name and phone into a
 * body line. It then moves the icon down when the text is likely to wrap, and only after that
 * colours the matches. The title is matched word by word through highlightQuery, while the body
 * gets the whole query plus a digits-only pass through highlightDigits. Both helpers rebuild the
 * TextView text as a SpannableString with a main_color ForegroundColorSpan, so they must run after
 * the plain text is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.recent_address

import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.AddressSearchViewHolderBinding
import kotlin.math.ceil
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.roundDpFloat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

fun recentAddressDelegate(
    onRecentAddressClicked: (item: RecentAddressViewItem) -> Unit
): AdapterDelegate<List<AdapterItem>> = DslViewBindingListAdapterDelegate<RecentAddressViewItem, AdapterItem, AddressSearchViewHolderBinding>(
    { inflater, parent -> AddressSearchViewHolderBinding.inflate(inflater, parent, false) },
    { item, items, position -> item is RecentAddressViewItem },
    {
        // Set once per view holder; it reads item when tapped, so it reports whichever item was
        // bound last.
        binding.contentLayout.setOnClickListener {
            onRecentAddressClicked(item)
        }

        // Estimates line counts as ceil(text width / available width), where the available width
        // is the screen width minus the 16+24+6 left and 16 right margins after intToPx. The icon
        // gets an 8 top margin when the title would wrap or a body exists; for example, a title
        // 1200 wide against 894 available gives 2 lines and margin 8.
        fun adjustIconPosition(title: String, body: String) {
            val rect = Rect()

            val paint = Paint()
            paint.textSize = binding.titleTextView.textSize.roundDpFloat()
            paint.getTextBounds(title, 0, title.length, rect)

            val addressLeftMargin = (16 + 24 + 6).intToPx()
            val rightMargin = 16.intToPx()
            val addressWidth = context.resources.displayMetrics.widthPixels - addressLeftMargin - rightMargin

            val titleTextWidth = rect.width().intToPx().toFloat()
            val addressWidthFloat = addressWidth.toFloat()
            val titleTextLines = ceil(titleTextWidth / addressWidthFloat).toInt()

            var bodyTextLines = 0
            if (body.isNotEmpty()) {
                paint.getTextBounds(body, 0, body.length, rect)
                val bodyTextWidth = rect.width().intToPx()
                bodyTextLines = ceil(bodyTextWidth / addressWidth.toFloat()).toInt()
            }

            val marginTop = if (titleTextLines == 1 && bodyTextLines == 0) 0 else 8

            val iconLayoutParams = binding.iconFrameLayout.layoutParams as ViewGroup.MarginLayoutParams
            iconLayoutParams.setMargins(0, marginTop.intToPx(), 0, 0)
            binding.iconFrameLayout.layoutParams = iconLayoutParams
        }

        bind {
            binding.titleTextView.text = item.address

            if (item.contactName.isNullOrBlank() && item.contactPhone.isNullOrBlank()) {
                binding.bodyTextView.visibility = View.GONE
                // Cleared so that adjustIconPosition sees an empty body and counts zero body
                // lines.
                binding.bodyTextView.text = ""
            }
            else {
                var text = ""

                if (!item.contactName.isNullOrBlank()) {
                    text += item.contactName
                }

                if (!item.contactPhone.isNullOrBlank()) {
                    // The comma goes only between two parts, so a phone on its own shows without a
                    // leading separator.
                    if (text.isNotEmpty()) {
                        text += ", "
                    }
                    text += item.contactPhone
                }

                binding.bodyTextView.text = text
                binding.bodyTextView.visibility = View.VISIBLE
            }

            adjustIconPosition(
                title = binding.titleTextView.text.toString(),
                body = binding.bodyTextView.text.toString(),
            )

            // Each space-separated word is stripped of punctuation and highlighted on its own, so
            // "Rizal Ave." marks "Rizal" and "Ave" wherever they appear.
            for (word in item.highLightText.split(" ")) {
                val query = word.filter { it.isLetterOrDigit() }
                if (query.isNotBlank()) {
                    binding.titleTextView.highlightQuery(query)
                }
            }

            val queryForHighlight = item.highLightText
            if (queryForHighlight.isNotBlank()) {
                // The body uses the whole query without splitting it, so a multi-word query only
                // matches there as a phrase.
                binding.bodyTextView.highlightQuery(queryForHighlight)
            }
            if (!item.contactPhone.isNullOrBlank()) {
                binding.bodyTextView.highlightDigits(queryForHighlight, item.contactPhone!!)
            }
        }
    },
    { parent -> LayoutInflater.from(parent.context) }
)

// Highlights the first run of the query's digits in the view text, skipping non-digit characters
internal fun TextView.highlightDigits(query: String, text: String) {
    if (query.isEmpty()) return

    val onlyDigits = query.replace("[^0-9]".toRegex(), "")
    if (onlyDigits.isEmpty() || !text.contains(onlyDigits)) return

    // Non-digit characters are skipped, so "912-34" in the view matches "91234". The query is
    // looked up in the view's digits alone, so a partial match never hides a later full one.
    val digitIndices = this.text.indices.filter { this.text[it].isDigit() }
    // For example, with view text "Ana, 09123456" and query "912", the digits string is "09123456"
    // and start is 1, so the span runs from index 6 to 9.
    val start = digitIndices.joinToString("") { this.text[it].toString() }.indexOf(onlyDigits)

    if (start == -1) return
    val firstIndex = digitIndices[start]
    val lastIndex = digitIndices[start + onlyDigits.length - 1] + 1

    val spannable = SpannableString(this.text)
    spannable.setSpan(
        ForegroundColorSpan(resources.getColor(R.color.main_color)),
        firstIndex,
        lastIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannable
}

// Highlights every case-insensitive occurrence of the query that is not highlighted yet
private fun TextView.highlightQuery(query: String) {
    val text = this.text.toString()
    var toIndex = 0
    while (true) {
        // Searches case-insensitively from the end of the previous match; query must be non-empty,
        // otherwise toIndex never advances.
        val fromIndex = text.indexOf(query, toIndex, true)
        if (fromIndex == -1) break

        toIndex = fromIndex + query.length
        // A match that overlaps an earlier span, such as one from a previous word, is left as it
        // is.
        val alreadyHighlighted = (this.text as? Spannable)
            ?.getSpans(fromIndex, toIndex, ForegroundColorSpan::class.java)
            ?.isNotEmpty() == true
        if (!alreadyHighlighted) {
            val spannable = SpannableString(this.text)
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.main_color)),
                fromIndex,
                toIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.text = spannable
        }

        if (toIndex >= text.length) break
    }
}
