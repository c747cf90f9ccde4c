/*
 * Builds an adapter delegate that shows AddressSuggestionViewItem rows and colors each highlight
 * word wherever it appears in the title. The click listener is wired once per view holder. Each
 * bind sets the title and body, then runs highlightMatches for every cleaned word.
 * highlightMatches only forwards to the private highlightOccurrences, which replaces the TextView
 * text with spanned copies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.suggestion

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import app.ui.binding.AddressSearchViewHolderBinding
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.adapter.AdapterItem

fun addressSuggestionDelegate(
    onAddressSuggestionClicked: (AddressSuggestionViewItem) -> Unit
): AdapterDelegate<List<AdapterItem>> {
    return DslViewBindingListAdapterDelegate<AddressSuggestionViewItem, AdapterItem, AddressSearchViewHolderBinding>(
        { layoutInflater, root -> AddressSearchViewHolderBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is AddressSuggestionViewItem },
        {

            // The listener reads item when the click happens, so it reports the item currently
            // bound to this holder.
            binding.contentLayout.setOnClickListener { onAddressSuggestionClicked(item) }

            bind {
                // An empty streetLevelAddress falls back to the full address.
                val address =
                    if (item.streetLevelAddress.isEmpty()) item.address  else item.streetLevelAddress
                val addresses = item.highLightText.split(" ")
                // The title must be set before highlighting, because highlightOccurrences searches
                // the current text and adds spans to it.
                binding.titleTextView.text = address
                if (item.cityLevelAddress.isNullOrEmpty().not()) {
                    binding.bodyTextView.text = item.cityLevelAddress
                    binding.bodyTextView.visibility = View.VISIBLE
                } else {
                    binding.bodyTextView.visibility = View.GONE
                }
                binding.iconImageView.visibility = View.INVISIBLE
                addresses.forEach { highLightText ->
                    val modifiedHighlightText = highLightText.filter { it.isLetterOrDigit() }
                    if (modifiedHighlightText.isNotBlank()) {
                        binding.titleTextView.highlightMatches(modifiedHighlightText)
                    }
                }
            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )
}

/**
 * Convert [TextView] coloring substring occurrences
 *
 * @param substring of words is to colorize
 *
 */
private fun TextView.highlightOccurrences(
    substring: String,
) {
    var start = 0
    val input = this.text.toString()
    while (true) {
        val startIndex = input.indexOf(substring, start, ignoreCase = true)
        if (startIndex == -1) {
            return
        }
        // The search resumes after the match, so overlapping matches are not colored: "aa" in
        // "aaa" colors only 0..2.
        start = startIndex + substring.length
        // A range that already has a ForegroundColorSpan, for example from an earlier word, is
        // left alone. Plain text that is not a Spannable counts as unset.
        val wasSet =
            (this.text as? Spannable)
                ?.getSpans(startIndex, start, ForegroundColorSpan::class.java)
                ?.isNotEmpty() ?: false
        if (!wasSet) {
            // The new SpannableString keeps the existing spans and adds this one.
            val spannableStringToHighlight = SpannableString(this.text)
            spannableStringToHighlight.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.main_color)), startIndex, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.text = spannableStringToHighlight
        }
        if (start >= input.length) {
            return
        }
    }
}

/**
 * Convert [TextView] coloring substring occurrences
 *
 * @param substring of words is to colorize
 *
 */
fun TextView.highlightMatches(
    substring: String
) {
    highlightOccurrences(
        substring = substring
    )
}
