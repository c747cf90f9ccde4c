/*
 * Binds a SameDayGeneralInfoViewItem into its layout, formatting the back-payment row with a
 * DetailRowFormatter built once from two color resources.
 */
package app.sameday

import androidx.core.content.res.ResourcesCompat
import app.ui.binding.SameDayGeneralInfoBinding
import app.ui.list.BaseViewHolder
import com.zenberel.delivery.client.ui.orders.utils.DetailRowFormatter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.setTextOrHide

class SameDayInfoViewHolder(
    private val binding: SameDayGeneralInfoBinding
) : BaseViewHolder<SameDayGeneralInfoViewItem>(binding.root) {

    private val resources = binding.root.resources
    private val styles = DetailRowFormatter(
        ResourcesCompat.getColor(resources, R.color.text_secondary, null),
        ResourcesCompat.getColor(resources, R.color.text_primary, null)
    )

    override fun bind(
        sameDayInfo: SameDayGeneralInfoViewItem
    ) {
        // The also is not null-safe, so setTextOrHide runs on every bind and receives null when
        // there is no row.
        sameDayInfo.backpaymentDetails
            ?.let { styles.format(it) }
            .also { binding.sendMoneyToView.setTextOrHide(it) }
    }
}
