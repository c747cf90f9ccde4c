/*
 * One payment method row is shown here, and clicks are reported with its type and card id. bind
 * stores the item, then sets the icon, tint, title, subtitle and check mark. The click listener is
 * set once in init and reads the stored item, so a recycled holder reports the item bound last.
 */
package app.payment

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PaymentMethodItem
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.setTextOrHide

class PaymentTypeViewHolder(
    private val binding: PaymentMethodItem,
    private val clicked: (PaymentType, Int?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is null until the first bind, and a click before then does nothing.
     */
    private var viewItem: PaymentMethodItemView? = null

    init {
        binding.root.setOnClickListener {
            viewItem?.let { clicked(it.paymentType, it.bankCardId) }
        }
    }

    fun bind(viewItem: PaymentMethodItemView) {
        this.viewItem = viewItem
        if (viewItem.icon != null) {
            binding.iconView.setImageResource(viewItem.icon)
        } else {
            // Clearing the drawable keeps an earlier item's icon off a recycled row that has none.
            binding.iconView.setImageDrawable(null)
        }
        // A recycled holder may carry the tint of an earlier item, so it is always set or cleared.
        ImageViewCompat.setImageTintList(
            binding.iconView,
            if (viewItem.shouldTintIcon) {
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.text_primary))
            } else {
                null
            }
        )
        binding.titleView.setTextOrHide(viewItem.title)
        binding.subtitleView.setTextOrHide(viewItem.subtitle)
        binding.checkmarkView.isVisible = viewItem.isSelected
    }
}
