/*
 * Binds one geo suggestion to a list row. The title shows the street-level address, or the full
 * address when that is empty. The body shows the city-level address, or is hidden when there is
 * none, and the icon is always hidden. Each word of the item's search text is then tinted in the
 * title, and a row click hands the last bound item to the callback.
 */
package app.address.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.ui.binding.AddressSearchViewHolderBinding
import adapter.ItemViewHolder
import ph.speedy.express.delivery.client.R
import ui.viewmodel.GeoSuggestionViewModel

class AddressSuggestionViewHolder(
    private val binding: AddressSearchViewHolderBinding,
    private val  onAddressSuggestionClicked: (GeoSuggestionViewModel) -> Unit,
): ItemViewHolder<GeoSuggestionViewModel>(binding.root) {

    /**
     * Set by bind and read by the click listener, so a click before the first bind would fail on
     * the uninitialized lateinit.
     */
    private lateinit var data: GeoSuggestionViewModel

    init {
        // Registered once per holder, but data is read at click time, so a recycled holder reports
        // whichever item it currently shows.
        binding.root.setOnClickListener { onAddressSuggestionClicked.invoke(data) }
    }

    private fun highlightText(view: TextView, text: String) {
        val content = view.text.toString()
        var startIndex: Int
        var lastIndex = 0
        // Case-insensitive search that resumes after each match, so every occurrence is tinted;
        // for example "main" in "Main Main" gives the ranges 0..4 and 5..9.
        while (content.indexOf(text, lastIndex, true).also { startIndex = it } != -1) {
            val endIndex = startIndex + text.length
            lastIndex = endIndex
            val oldSpans = (view.text as? Spannable)?.getSpans(
                startIndex,
                endIndex,
                ForegroundColorSpan::class.java
            )
            // A range that already carries a ForegroundColorSpan is left alone, so repeated words
            // do not stack spans.
            if (oldSpans.isNullOrEmpty()) {
                // Wrapping the current text, not the plain content, keeps spans added by earlier
                // matches or earlier words.
                val spannableString = SpannableString(view.text)

                spannableString.setSpan(
                    ForegroundColorSpan(view.resources.getColor(R.color.main_color)),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.text = spannableString
            }
            if (lastIndex >= content.length) break
        }
    }

    override fun bind(data: GeoSuggestionViewModel) {
        this.data = data

        // Hidden elements are not used as the title; the full address is used whenever the
        // street-level part is empty.
        binding.titleTextView.text = if (data.streetLevelAddress.isEmpty()) data.address else data.streetLevelAddress

        if (data.cityLevelAddress.isNullOrEmpty()) {
            binding.bodyTextView.visibility = View.GONE
        } else {
            binding.bodyTextView.text = data.cityLevelAddress
            binding.bodyTextView.visibility = View.VISIBLE
        }

        // INVISIBLE rather than GONE, so the icon still takes up its space and the row layout does
        // not shift.
        binding.iconImageView.visibility = View.INVISIBLE

        //Поддержка при поиске нескольких слов
        data.highLightText.split(" ").forEach { searchPart ->

            val textPart = searchPart.filter { it.isLetterOrDigit() }
            // Only letters and digits are kept; for example "12," becomes "12", and parts with
            // nothing left, such as "-", are skipped.
            if (textPart.isNotBlank()) highlightText(binding.titleTextView, textPart)
        }
    }
}
