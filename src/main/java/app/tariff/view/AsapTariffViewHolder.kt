/*
 * Displays an AsapTariffDescriptionViewItem by setting its icon resource and its text on the bound
 * layout.
 */
package app.tariff.view

import app.ui.list.BaseViewHolder
import app.ui.binding.AsapTariffDescriptionViewHolder
import ru.mibetec.base.utils.setTextOrHide

class AsapTariffViewHolder(
    private val binding: AsapTariffDescriptionViewHolder,
) : BaseViewHolder<AsapTariffDescriptionViewItem>(binding.root) {
    /**
     * Writes both views on each call, replacing whatever an earlier item set.
     */
    override fun bind(item: AsapTariffDescriptionViewItem) {
        binding.iconView.setImageResource(item.icon)
        binding.tariffDescriptionView.setTextOrHide(item.text)
    }
}
