/*
 * Fills one notification card from a NotificationItem: optional texts are hidden when null, and
 * the image is loaded with Picasso into a rounded-corner view or its container is hidden. Either
 * the promo code controls or the arrow are shown. Each click passes the holder's adapter position
 * to a callback, so the owner maps it back to the presenter's notification list.
 */
package ru.mibetec.client.ui.notification_center.page

import androidx.recyclerview.widget.RecyclerView
import notification_center_databinding.NotificationItemBinding
import com.squareup.picasso.Picasso
import ru.mibetec.base.utils.RoundedCornersTransformation
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setTextOrHide
import ru.mibetec.base.utils.setThrottledClickListener
import ru.mibetec.base.utils.setVisible

class NotificationItemViewHolder(private val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: NotificationItem,
        itemClick: ((Int) -> Unit)?,
        promocodeOrderCreateClick: ((Int) -> Unit)?,
        promocodeCopyClick: ((Int) -> Unit)?
    ) {
        binding.discountBadge.setTextOrHide(item.discount)
        binding.promocodeTextView.setTextOrHide(item.promocode)
        binding.endDateTextView.setTextOrHide(item.promocodeEnd)
        binding.titleTextView.text = item.title

        // Only a non-null URL shows the container and starts a load; otherwise the whole container
        // is gone.
        if (item.imageUrl != null) {
            binding.imageViewContainer.setVisible()
            Picasso.with(itemView.context)
                .load(item.imageUrl)
                .fit()
                .centerCrop()
                .transform(
                    RoundedCornersTransformation(
                        radius = dpToPx(itemView.context, 8),
                        margin = 0,
                        cornerType = RoundedCornersTransformation.CornerType.ALL
                    )
                )
                .into(binding.imageView)
        } else {
            binding.imageViewContainer.setGone()
        }

        // The presence of a promocode alone decides the layout, so exactly one of the promo code
        // controls and the arrow is visible.
        val isPromoCodeVisible = item.promocode != null
        if (isPromoCodeVisible) {
            binding.promoCodeControlsContainer.setVisible()
            binding.usePromoCodeButton.text = item.promocodeButtonText
            binding.arrowView.setGone()
        } else {
            binding.promoCodeControlsContainer.setGone()
            binding.arrowView.setVisible()
        }

        // Listeners are set again on each bind and read the position at click time, so they follow
        // the item if it moves; a null callback makes the click do nothing.
        binding.card.setThrottledClickListener {
            itemClick?.invoke(position)
        }
        binding.usePromoCodeButton.setThrottledClickListener {
            promocodeOrderCreateClick?.invoke(position)
        }
        binding.copyPromoCodeButton.setThrottledClickListener {
            promocodeCopyClick?.invoke(position)
        }
    }
}
