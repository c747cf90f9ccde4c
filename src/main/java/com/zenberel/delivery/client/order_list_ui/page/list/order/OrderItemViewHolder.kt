/*
 * Renders one OrderItem into an order card and connects its row, menu, rating and tip actions to
 * the nullable callbacks the adapter passes in. Every view is set again on each bind because
 * holders are recycled: anything one item hides is explicitly shown again for another, and
 * listeners are replaced instead of being left over from the previous order. The only per-holder
 * state is the ETA formatter and the padding guideline's original percent, both taken once at
 * construction.
 */
package com.zenberel.delivery.client.order_list_ui.page.list.order

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.OrderCardBinding

import com.zenberel.delivery.client.order_list_ui.getStatusColorRes
import com.zenberel.delivery.client.ui.orders.utils.DetailRowFormatter
import com.zenberel.delivery.client.ui.utils.RateSelectView

import ph.speedy.express.delivery.client.R

import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setTextOrHide
import ru.mibetec.base.utils.setThrottledClickListener
import ru.mibetec.base.utils.setVisible
import ru.mibetec.model.order.local.Order

class OrderItemViewHolder(
    private val binding: OrderCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder from the gray and black_custom colors and reused to format both
     * address ETAs.
     */
    private val statusColors = DetailRowFormatter(
        ResourcesCompat.getColor(binding.root.resources, R.color.gray, null),
        ResourcesCompat.getColor(binding.root.resources, R.color.black_custom, null)
    )

    /**
     * Read at construction, before any bind changes it, so it always holds the layout's own value;
     * reading it later could pick up the 0% that position 0 sets.
     */
    private val defaultGuidePercent =
        (binding.paddingGl.layoutParams as ConstraintLayout.LayoutParams).guidePercent

    fun bind(
        position: Int,
        item: OrderItem,
        orderClick: ((Order.OrderId) -> Unit)?,
        orderMenuClick: ((Order.OrderId) -> Unit)?,
        orderRateClick: ((Order.OrderId, rate: Int) -> Unit)?,
        orderTipsClick: ((Order.OrderId) -> Unit)?
    ) = with(binding) {
        // Only the first card pulls the padding guideline to 0%; other positions get the
        // layout's own guide percent back.
        paddingGl.updateLayoutParams<ConstraintLayout.LayoutParams> {
            guidePercent = if (position == 0) 0.0f else defaultGuidePercent
        }

        // Listeners are set again on each bind so they capture the current item's id. A null
        // callback turns the click into a no-op.
        root.setThrottledClickListener {
            orderClick?.invoke(Order.OrderId(item.orderId))
        }

        moreActionsClickArea.setThrottledClickListener {
            orderMenuClick?.invoke(Order.OrderId(item.orderId))
        }

        // The setTextOrHide calls hide their view when there is no text to show.
        priceTextView.setTextOrHide(item.price)
        numberTextView.setTextOrHide(item.number)

        firstAddressTextView.setTextOrHide(item.firstAddress)
        secondAddressTextView.setTextOrHide(item.secondAddress)

        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views that share the same background. SRC_IN keeps the badge's shape and paints it in
        // the status color.
        statusTextView.background.mutate().apply {
            val color = ResourcesCompat.getColor(root.resources, item.status.getStatusColorRes(), null)
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        statusTextView.setTextOrHide(item.statusText)
        returnBadgeTextView.setTextOrHide(item.returnBadgeText)

        // The line between the dots is hidden when either dot is NONE and shown again below only
        // when both exist. A recycled card therefore never keeps a line from the previous order.
        when (item.firstDotType) {
            OrderItem.DotType.NONE -> {
                firstAddressDotView.setGone()
                addressDotsLine.setGone()
            }
            OrderItem.DotType.OUTLINED -> {
                // Shown explicitly because a previous item may have hidden this dot.
                firstAddressDotView.setVisible()
                firstAddressDotView.setBackgroundResource(R.drawable.order_circle_outline)
            }
            OrderItem.DotType.FILLED -> {
                firstAddressDotView.setVisible()
                firstAddressDotView.setBackgroundResource(R.drawable.order_circle_filled)
            }
            else -> Unit
        }
        when (item.secondDotType) {
            OrderItem.DotType.NONE -> {
                secondAddressDotView.setGone()
                addressDotsLine.setGone()
            }
            OrderItem.DotType.OUTLINED -> {
                secondAddressDotView.setVisible()
                secondAddressDotView.setBackgroundResource(R.drawable.order_circle_outline)
            }
            OrderItem.DotType.FILLED -> {
                secondAddressDotView.setVisible()
                secondAddressDotView.setBackgroundResource(R.drawable.order_circle_filled)
            }
            else -> Unit
        }

        // Runs after both when blocks, so the line is visible only if both dots are present. For
        // example, OUTLINED with FILLED shows the line, and OUTLINED with NONE leaves it gone.
        if (item.firstDotType != OrderItem.DotType.NONE && item.secondDotType != OrderItem.DotType.NONE) {
            addressDotsLine.setVisible()
        }

        previousPointsView.setTextOrHide(item.prevPointsCountText)
        nextPointsView.setTextOrHide(item.nextPointsCountText)

        rateCourierTextView.setTextOrHide(item.rateLabelText)

        // The divider follows the rating block so that both appear or vanish together.
        if (item.shouldShowRating) {
            rateContainer.setVisible()
            rateSelectView.setRate(item.ratingStars, 5)
            dividerRate.setVisible()
        } else {
            rateContainer.setGone()
            dividerRate.setGone()
        }

        // The spacer fills in only when the card has no bottom content: no rating and no tip text.
        // If either one exists, the spacer is hidden.
        if (!item.shouldShowRating && item.tipButtonText == null) {
            bottomPaddingView.setVisible()
        } else {
            bottomPaddingView.setGone()
        }

        // The selection flag and the listener are set together. The no-op listener replaces any
        // listener from a previous order, so a recycled card cannot report a rating against an old
        // order id.
        rateSelectView.selectionEnabled = item.isRatingClickable
        if (item.isRatingClickable) {
            rateSelectView.setListener(object : RateSelectView.OnRateSelectListener {
                override fun onRateSelected(rate: Int) {
                    orderRateClick?.invoke(Order.OrderId(item.orderId), rate)
                }
            })
        } else {
            rateSelectView.setListener(NoOpRateListener)
        }

        tipsButton.setTextOrHide(item.tipButtonText)
        // The text color marks whether the tip button can be used: main_color when it is active,
        // gray when it is not.
        if (item.isTipButtonClickable) {
            tipsButton.setTextColor(ContextCompat.getColor(root.context, R.color.main_color))
            tipsButton.setThrottledClickListener {
                orderTipsClick?.invoke(Order.OrderId(item.orderId))
            }
        } else {
            tipsButton.setTextColor(ContextCompat.getColor(root.context, R.color.gray))
            // Replaces the throttled listener from an earlier bind, so taps on an inactive tip
            // button do nothing.
            tipsButton.setOnClickListener(::ignoreClick)
        }

        // The container is hidden when there is no instruction text and shown with the text
        // otherwise.
        item.courierInstructionText?.let {
            courierInstructionsStatusContainer.setVisible()
            courierInstructionsStatusView.text = it
        } ?: courierInstructionsStatusContainer.setGone()

        // Each ETA row is hidden when its value is null and otherwise shows the value formatted by
        // statusColors.
        item.firstAddressEta?.let {
            firstAddressEtaTextView.setVisible()
            firstAddressEtaTextView.setTextOrHide(statusColors.format(it))
        } ?: firstAddressEtaTextView.setGone()

        item.secondAddressEta?.let {
            secondAddressEtaTextView.setVisible()
            secondAddressEtaTextView.setTextOrHide(statusColors.format(it))
        } ?: secondAddressEtaTextView.setGone()

        // The indicator is set both ways so that a recycled card does not keep the previous
        // order's state.
        if (item.shouldShowNotificationIndicator) {
            notificationIndicator.setVisible()
        } else {
            notificationIndicator.setGone()
        }
    }

    /**
     * Used as a method reference for inactive tip buttons.
     */
    private fun ignoreClick(view: View) {
        // skip event
    }

    /**
     * Stateless, so one shared instance serves every holder.
     */
    private object NoOpRateListener : RateSelectView.OnRateSelectListener {
        override fun onRateSelected(rate: Int) {
            // skip event
        }
    }
}
