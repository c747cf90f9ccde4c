/*
 * Renders one ProfileItemViewModel into its row layout and reports clicks on the whole row with
 * the model most recently bound. Colors are resolved once when the holder is created. bind then
 * sets the icon, title, value text and value icon, setting visibility on both branches of each, so
 * nothing from an earlier bind stays visible.
 */
package app.profile2

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import app.profile.view.ProfileItemViewModel
import app.ui.binding.ProfileItemViewHolderBinding
import app.ui.list.BaseViewHolder
import ph.speedy.express.delivery.client.R

/**
 * View holder for displaying a profile item.
 */
class ProfileItemViewHolder(
    private val binding: ProfileItemViewHolderBinding,
    private val onProfileItemClicked: (ProfileItemViewModel) -> Unit
) : BaseViewHolder<ProfileItemViewModel>(binding.root) {

    /**
     * Assigned by bind; a click before the first bind would throw, because the lateinit field is
     * still unset.
     */
    private lateinit var data: ProfileItemViewModel
    private val grayColor: Int = ContextCompat.getColor(binding.root.context, R.color.gray_primary)
    private val textPrimaryColor: Int = ContextCompat.getColor(binding.root.context, R.color.text_primary)
    private val primaryColor: Int = ContextCompat.getColor(binding.root.context, R.color.primary)

    init {
        binding.root.setOnClickListener {
            onProfileItemClicked.invoke(data)
        }
    }

    override fun bind(data: ProfileItemViewModel) {
        this.data = data

        data.iconRes?.let { icon ->
            with(binding.titleIconView) {
                visibility = View.VISIBLE
                setImageResource(icon)
                // Only whether iconTintColor is present matters, not its value: the tint is
                // primary when highlighted and gray otherwise, and a null iconTintColor clears the
                // tint.
                imageTintList = data.iconTintColor?.let {
                    if (data.isHighlighted) ColorStateList.valueOf(primaryColor)
                    else ColorStateList.valueOf(grayColor)
                }
            }
        } ?: run {
            // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the value
            // views below.
            binding.titleIconView.visibility = View.INVISIBLE
        }

        with(binding.titleView) {
            text = data.title
            setTextColor(
                if (data.isHighlighted) primaryColor
                else textPrimaryColor
            )
        }

        data.value?.takeIf { it.isNotBlank() }?.let { value ->
            with(binding.valueView) {
                visibility = View.VISIBLE
                text = value
            }
        } ?: run {
            binding.valueView.visibility = View.GONE
        }

        data.valueIcon?.let { icon ->
            with(binding.valueIconView) {
                visibility = View.VISIBLE
                setImageResource(icon)
            }
        } ?: run {
            binding.valueIconView.visibility = View.GONE
        }
    }
}
