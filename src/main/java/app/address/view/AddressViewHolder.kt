/*
 * Fills one address row of the order confirmation list from a prepared AddressViewItem. A single
 * DetailRowFormatter is built when the holder is created, with secondary and primary text colors.
 * bind then copies each field into its view: plain text for the point number and payment note,
 * setTextOrHide for optional strings, and the formatter for DetailRow fields so that label and
 * value are colored differently. The item's flags control whether the payment block, the divider
 * and the contactless container are visible.
 */
package app.address.view

import app.ui.list.BaseViewHolder
import android.content.res.Resources
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.OrderConfirmationAddressViewHolder
import com.zenberel.delivery.client.ui.orders.utils.DetailRowFormatter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.setTextOrHide
import ru.mibetec.base.utils.setVisibleOrGone

class AddressViewHolder(
    private val binding: OrderConfirmationAddressViewHolder
) : BaseViewHolder<AddressViewItem>(binding.root) {

    private val resources: Resources = binding.root.resources

    /**
     * Built once per holder rather than on every bind, so a recycled row reuses the resolved
     * colors. Descriptions get the secondary color and values the primary one.
     */
    private val formatter: DetailRowFormatter = DetailRowFormatter(
        descriptionColor = ResourcesCompat.getColor(resources, R.color.text_secondary, null),
        valueColor = ResourcesCompat.getColor(resources, R.color.text_primary, null)
    )

    override fun bind(data: AddressViewItem) {
        binding.addressPointNumberTextView.text = data.addressNumber
        binding.addressTextView.setTextOrHide(data.address)

        binding.invisibleMileNavigationInstructionsView.setTextOrHide(data.invisibleMileNavigationInstructions)
        binding.phoneTextView.setTextOrHide(data.phone)
        binding.contactPersonNameTextView.setTextOrHide(data.contactPerson)

        // Each DetailRow field is null when the item decided the row should not appear, so let
        // yields null and setTextOrHide receives null for that view.
        binding.orderIdTextView.setTextOrHide(
            data.clientOrderId?.let { formatter.format(it) }
        )
        binding.orderNoteTextView.setTextOrHide(
            data.note?.let { formatter.format(it) }
        )
        binding.deliveryTimeTextView.setTextOrHide(data.deliveryTime)
        binding.revenueTextView.setTextOrHide(
            data.takingAmount?.let { formatter.format(it) }
        )
        binding.buyoutAmountTextView.setTextOrHide(
            data.buyoutAmount?.let { formatter.format(it) }
        )
        binding.weightTextView.setTextOrHide(
            data.weight?.let { formatter.format(it) }
        )
        binding.insuranceTextView.setTextOrHide(
            data.insurance?.let { formatter.format(it) }
        )
        // The note text is always set; whether it shows depends only on isOrderPaymentHere
        // toggling the enclosing layout.
        binding.orderPaymentHereTextView.text = data.orderPaymentHereNote
        binding.orderPaymentHereLayout.setVisibleOrGone(data.isOrderPaymentHere)
        binding.divider.visibility = if (data.showDivider) View.VISIBLE else View.GONE

        binding.contactlessDeliveryContainer.visibility = if (data.isContactless) View.VISIBLE else View.GONE
        binding.contactlessDeliveryLabel.setTextOrHide(data.contactlessDeliveryLabel)
    }
}
