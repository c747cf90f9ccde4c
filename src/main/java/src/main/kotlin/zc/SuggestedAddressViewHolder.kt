package zc

import items.SuggestedAddressItem
import android.view.View
import app.ui.binding.SuggestionAddressViewHolderBinding
import adapter.ItemViewHolder
import ru.mibetec.base.utils.DimenUtils

class SuggestedAddressViewHolder(
    private val binding: SuggestionAddressViewHolderBinding,
    private val onSuggestedAddressClicked: (SuggestedAddressItem) -> Unit
) : ItemViewHolder<SuggestedAddressItem>(binding.root) {

    /**
     * Replaced on every bind, so clicks on a recycled row report the item it currently shows.
     */
    private var item: SuggestedAddressItem? = null

    init {
        // Relies on bind having run first; item is null before that.
        binding.root.setOnClickListener { onSuggestedAddressClicked(item!!) }
    }

    override fun bind(data: SuggestedAddressItem) {
        item = data
        // Falls back to primaryText only when secondaryText is null; an empty secondaryText is
        // still shown.
        binding.streetLevelAddressTextView.text = data.secondaryText ?: data.primaryText
        // Unlike the recent-address row, a whitespace-only city counts as present here.
        val hasCity = !data.cityText.isNullOrEmpty()
        if (hasCity) {
            binding.cityLevelAddressTextView.text = data.cityText
            binding.cityLevelAddressTextView.visibility = View.VISIBLE
        } else {
            binding.cityLevelAddressTextView.visibility = View.GONE
        }

        // Without a city, padding is 13/16 dp; with one, 12/12 dp.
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
        private val smallPaddingPx = DimenUtils.dpToPx(12)
        private val topPaddingPx = DimenUtils.dpToPx(13)
        private val bottomPaddingPx = DimenUtils.dpToPx(16)
        const val spacing = 8
    }
}
