/*
 * Shows one recent address with an optional phone line and reports row clicks to
 * onRecentAddressClicked. bind stores the item, which the click listener set once in init later
 * passes on. bind also sets the row's vertical padding by whether the phone line shows.
 */
package zc

import viewmodel.RecentAddressViewModel
import android.view.View
import app.ui.binding.RecentAddressViewHolderBinding
import adapter.ItemViewHolder
import ru.mibetec.base.utils.DisplayDensity

class RecentAddressViewHolder(
    private val binding: RecentAddressViewHolderBinding,
    private val onRecentAddressClicked: (RecentAddressViewModel) -> Unit
) : ItemViewHolder<RecentAddressViewModel>(binding.root) {

    private var item: RecentAddressViewModel? = null

    init {
        binding.root.setOnClickListener {
            // Assumes bind has already run; a click before any bind throws on the null item.
            onRecentAddressClicked(item!!)
        }
    }

    override fun bind(data: RecentAddressViewModel) {
        item = data
        binding.addressTextView.text = data.address
        val hasPhone = !data.phone.isNullOrBlank()
        if (hasPhone) {
            binding.phoneTextView.visibility = View.VISIBLE
            binding.phoneTextView.text = data.phone
        } else {
            binding.phoneTextView.visibility = View.GONE
        }

        // Example: a blank phone gives 13dp top and 16dp bottom padding, and a phone gives 12dp on
        // both.
        applyVerticalPadding(!hasPhone)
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
