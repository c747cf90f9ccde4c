/*
 * Binds one entry row by rebuilding its icon strip and showing its text as HTML with clickable
 * links. Icons without a type are skipped. Each remaining icon's badge indicator is shown or
 * hidden from its flag.
 */
package syvevia.ui

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.TariffDetailsEntryBinding
import databinding.TariffDetailsIconBinding
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.model.tariff_details.local.SyveViaIcon
import syvevia.iconFor
import syvevia.style

internal class EntryViewHolder(
    private val binding: TariffDetailsEntryBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // This is set once per holder, so links in the HTML text respond to taps after every
        // rebind.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns null when the icon has no type. Otherwise it returns a 24dp-high view with a 4dp
     * start margin; the caller attaches it to the container.
     */
    private fun createIconView(icon: SyveViaIcon, container: LinearLayout): View? {
        val iconType = icon.type ?: return null
        val iconResId = iconFor(iconType)
        val iconView = TariffDetailsIconBinding.inflate(LayoutInflater.from(container.context))
        val context = itemView.context
        iconView.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            context.dpToPx(24)
        ).apply {
            setMarginStart(context.dpToPx(4))
        }
        iconView.icon.setImageResource(iconResId)
        if (icon.badgeIndicated) {
            iconView.iconIndicator.setVisible()
        } else {
            iconView.iconIndicator.setGone()
        }
        return iconView.root
    }

    fun bind(entryItemView: EntryItemView) {
        // Holders are recycled, so the previous entry's icons are cleared first to avoid stacking
        // duplicates.
        binding.iconsLayout.removeAllViews()
        for (icon in entryItemView.icons) {
            // Icons without a type have no view to show
            createIconView(icon, binding.iconsLayout)?.let { binding.iconsLayout.addView(it) }
        }
        binding.textView.text = Html.fromHtml(entryItemView.text)
        binding.textView.style()
    }

}
