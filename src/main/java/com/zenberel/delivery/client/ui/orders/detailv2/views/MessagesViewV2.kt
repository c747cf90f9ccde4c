/*
 * Stacks two images in a frame. The chat icon takes the default top-start slot, and the unread dot
 * is drawn over it at the top end. The dot stays hidden until setUnread receives a positive count.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import ph.speedy.express.delivery.client.R

/**
 * The chat icon of an order with a dot at its top end while there are unread messages.
 */
class MessagesViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val unreadIndicator = ImageView(context).apply {
        setImageResource(R.drawable.ic_profile_unread_indicator)
        isVisible = false
    }

    init {
        addView(ImageView(context).apply { setImageResource(R.drawable.ic_main_menu_chat) })
        addView(unreadIndicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun setUnread(count: Int) {
        // Zero and negative counts both hide the dot; for example, 3 shows it and 0 hides it.
        unreadIndicator.isVisible = count > 0
    }
}
