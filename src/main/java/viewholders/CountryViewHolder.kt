package viewholders

import androidx.core.view.isVisible
import app.ui.binding.CountryViewHolderBinding
import app.ui.list.BaseViewHolder
import zd.CountryItem

/**
 * A row of the country list: the flag and local name, with a check mark on the selected country.
 */
class CountryViewHolder(
    private val binding: CountryViewHolderBinding,
    private val onCountryClicked: (item: CountryItem) -> Unit
) : BaseViewHolder<CountryItem>(binding.root) {

    override fun bind(item: CountryItem) {
        binding.flagImageView.setImageResource(item.flagResourceId)
        binding.localNameView.text = item.localizedName
        binding.checkMarkImageView.isVisible = item.isSelected
        binding.root.setOnClickListener { onCountryClicked(item) }
    }
}
