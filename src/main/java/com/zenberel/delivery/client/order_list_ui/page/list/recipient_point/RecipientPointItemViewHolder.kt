/*
 * Binds one recipient point row by setting a padding guideline according to row index and sending
 * taps with the row's id. It also fills number, address and status text, and tints the status
 * badge by order status.
 */
package com.zenberel.delivery.client.order_list_ui.page.list.recipient_point

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AddressStatusBinding
import com.zenberel.delivery.client.order_list_ui.getStatusColorRes
import com.zenberel.delivery.client.ui.orders.utils.DetailRowFormatter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.setTextOrHide
import ru.mibetec.base.utils.setThrottledClickListener
import ru.mibetec.model.order.local.RecipientPoint

class RecipientPointItemViewHolder(
    private val binding: AddressStatusBinding,
) : RecyclerView.ViewHolder(binding.root) {
    private val colors = DetailRowFormatter(ResourcesCompat.getColor(binding.root.resources, R.color.gray, null), ResourcesCompat.getColor(binding.root.resources, R.color.black_custom, null))
    /**
     * This is read once at construction, before any bind changes it, so a recycled holder that was
     * last bound at index 0 can restore the layout's value.
     */
    private val defaultGuidePercent = (binding.paddingGuideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent

    fun bind(
        position: Int,
        item: RecipientPointItem,
        itemClick: ((RecipientPoint.RecipientId) -> Unit)?,
    ) = with(binding) {
        // Only the first row moves the guideline to the very edge. Other rows get back the
        // percent the layout set.
        paddingGuideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
            guidePercent = if (position == 0) 0f else defaultGuidePercent
        }

        root.setThrottledClickListener {
            // The listener is replaced on every bind, so it always reports the point bound most
            // recently. A null itemClick leaves taps with no effect.
            itemClick?.invoke(item.recipientPointId)
        }

        numberTextView.setTextOrHide(item.number)
        addressTextView.setTextOrHide(item.address)
        // mutate() gives this view its own drawable state, so the SRC_IN tint does not reach other
        // badges that share the drawable.
        statusTextView.background.mutate().setColorFilter(PorterDuffColorFilter(ResourcesCompat.getColor(root.resources, item.status.getStatusColorRes(), null), PorterDuff.Mode.SRC_IN))
        statusTextView.setTextOrHide(item.statusText)
    }
}
