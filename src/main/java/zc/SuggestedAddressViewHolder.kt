/*
 * Shows one address suggestion with an optional city line and reports row clicks to
 * onSuggestedAddressClicked with the item last bound. The row's vertical padding follows whether
 * the city line shows.
 */
package zc

import viewmodel.SuggestionAddressViewModel
import android.view.View
import app.ui.binding.SuggestionAddressViewHolderBinding
import adapter.ItemViewHolder
import ru.mibetec.base.utils.DisplayDensity

class SuggestedAddressViewHolder(
    private val binding: SuggestionAddressViewHolderBinding,
    private val onSuggestedAddressClicked: (SuggestionAddressViewModel) -> Unit
) : ItemViewHolder<SuggestionAddressViewModel>(binding.root) {

    private var item: SuggestionAddressViewModel? = null

    init {
        binding.root.setOnClickListener { onSuggestedAddressClicked(item!!) }
    }

    override fun bind(data: SuggestionAddressViewModel) {
        item = data
        // The street line prefers secondaryText and falls back to primaryText only when
        // secondaryText is null.
        binding.streetLevelAddressTextView.text = data.secondaryText ?: data.primaryText
        // Only a null or empty city hides the city line; a blank city still shows it.
        val hasCity = !data.cityText.isNullOrEmpty()
        if (hasCity) {
            binding.cityLevelAddressTextView.text = data.cityText
            binding.cityLevelAddressTextView.visibility = View.VISIBLE
        } else {
            binding.cityLevelAddressTextView.visibility = View.GONE
        }

        // Example: no city gives 13dp top and 16dp bottom padding, and a city gives 12dp on both.
        applyVerticalPadding(!hasCity)
    }

    private fun applyVerticalPadding(hasNoSubtitle: Boolean) {
        if (hasNoSubtitle) {
            binding.root.setPadding(0, topPaddingPx, 0, bottomPaddingPx)
        } else {
            binding.root.setPadding(0, smallPaddingPx, 0, smallPaddingPx)
        }
    }

    companion object {
        private val smallPaddingPx = DisplayDensity.dpToPx(12)
        private val topPaddingPx = DisplayDensity.dpToPx(13)
        private val bottomPaddingPx = DisplayDensity.dpToPx(16)
        const val spacing = 8
    }
}
