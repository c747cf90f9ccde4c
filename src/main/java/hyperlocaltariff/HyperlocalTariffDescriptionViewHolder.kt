/*
 * Fills one hyperlocal tariff row from a HyperlocalViewItem.
 */
package hyperlocaltariff

import app.ui.binding.HyperlocalTariffDescriptionBinding
import app.ui.list.BaseViewHolder
import hyperlocal.HyperlocalViewItem
import ru.mibetec.base.utils.setTextOrHide

/**
 * Binds the hyperlocal icon and the delivery text built by HyperlocalViewItem.
 */
class HyperlocalTariffDescriptionViewHolder(
    private val binding: HyperlocalTariffDescriptionBinding,
) : BaseViewHolder<HyperlocalViewItem>(binding.root) {
    override fun bind(item: HyperlocalViewItem) {
        // Any drawable id the item carries; items built from an order always carry the hyperlocal
        // one.
        binding.iconView.setImageResource(item.icon)
        binding.tariffDescriptionView.setTextOrHide(item.text)
    }
}
