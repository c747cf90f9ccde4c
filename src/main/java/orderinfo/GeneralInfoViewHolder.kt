/*
 * Fills the general-info row of an order from a GeneralInfoViewItem. Weight, dimensions and
 * vehicle type are merged into one line. Matter, insurance and backpayment rows pass through one
 * shared two-color formatter. The payment icon is set and then tinted or left untinted.
 */
package orderinfo

import android.content.res.ColorStateList
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import app.ui.binding.ComposeOrderGeneralInfoBinding
import com.zenberel.delivery.client.ui.orders.utils.DetailRowFormatter
import app.ui.list.BaseViewHolder
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.setTextOrHide

class GeneralInfoViewHolder(
    private val binding: ComposeOrderGeneralInfoBinding,
) : BaseViewHolder<GeneralInfoViewItem>(binding.root) {

    private val resources: Resources = binding.root.resources
    /**
     * Built once per holder and reused on every bind, with the secondary color for descriptions
     * and the primary color for values.
     */
    private val colorScheme = DetailRowFormatter(
        descriptionColor = ResourcesCompat.getColor(resources, R.color.text_secondary, null),
        valueColor = ResourcesCompat.getColor(resources, R.color.text_primary, null),
    )

    override fun bind(generalInfo: GeneralInfoViewItem) {
        // Null or blank parts are dropped before joining. For example, "5 kg", null and "Van"
        // become "5 kg, Van", and all-blank input yields an empty string.
        binding.weightAndVehicleTypeView.setTextOrHide(
            listOf(generalInfo.totalWeight, generalInfo.cargoDimensions, generalInfo.vehicleType)
                .filter { !it.isNullOrBlank() }
                .joinToString(separator = ", ")
        )
        binding.matterView.setTextOrHide(generalInfo.matter?.let { colorScheme.format(it) })
        binding.insuranceFeeView.setTextOrHide(generalInfo.insurance?.let { colorScheme.format(it) })
        binding.sendMoneyToView.setTextOrHide(generalInfo.backpaymentDetails?.let { colorScheme.format(it) })

        binding.paymentIcon.setImageResource(generalInfo.paymentIcon)
        binding.paymentText.setTextOrHide(generalInfo.paymentText)

        if (generalInfo.shouldTintIcon) {
            ImageViewCompat.setImageTintList(binding.paymentIcon,
                ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, R.color.text_primary)
                )
            )
        } else {
            // Holders are recycled, so the tint must be cleared here, or the previous item's tint
            // would stay on the icon.
            ImageViewCompat.setImageTintList(binding.paymentIcon, null)
        }
    }
}
