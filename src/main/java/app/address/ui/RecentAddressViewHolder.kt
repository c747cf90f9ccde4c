/*
 * Binds a recently used address to a list row. The address is the title, and the body holds the
 * contact name and formatted phone joined by ", ", or is hidden and cleared when both are blank.
 * After both texts are set, the icon's top margin is derived from an estimate of how many lines
 * they take. The search text is then tinted in the title word by word and in the body as a whole,
 * and a row click passes the bound item to the callback.
 */
package app.address.ui

import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.factory.phone.CountryPhoneFormatterProvider
import app.ui.binding.AddressSearchViewHolderBinding
import adapter.ItemViewHolder
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.recent_address.highlightDigits
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.roundDpFloat
import ui.viewmodel.RecentAddressViewModel

class RecentAddressViewHolder(
    private val binding: AddressSearchViewHolderBinding,
    private val  onRecentAddressClicked: (RecentAddressViewModel) -> Unit,
): ItemViewHolder<RecentAddressViewModel>(binding.root) {

    /**
     * Set by bind and read by the row click listener registered in init.
     */
    private lateinit var data: RecentAddressViewModel

    init {
        binding.root.setOnClickListener { onRecentAddressClicked.invoke(data) }
    }

    /**
     * Gives the icon frame a top margin of 8 (through intToPx) unless the title fits on one
     * estimated line and there is no subtitle, in which case the margin is 0.
     */
    private fun adjustSubtitleMargin(title: String, subTitle: String) {
        val bounds = Rect()
        val textPaint = Paint()
        textPaint.textSize = binding.titleTextView.textSize.roundDpFloat()
        textPaint.getTextBounds(title, 0, title.length, bounds)

        val iconMargin = 46.intToPx()
        val titleMarginTop = 16.intToPx()
        // The available width is the screen width minus the fixed offsets of 46 and 16, both
        // converted by intToPx.
        val maxLength =
            binding.root.context.resources.displayMetrics.widthPixels - iconMargin - titleMarginTop

        // Despite its name, this holds the estimated title line count: ceil of the converted text
        // width over maxLength; for example 1000 over 900 gives 2.
        val notesWidth = Math.ceil((bounds.width().intToPx().toFloat() / maxLength).toDouble()).toInt()

        // bounds is reused here, so the title's measurement is overwritten; an empty subtitle
        // counts as 0 lines.
        val notesLinesCount = if (subTitle.isNotEmpty()) {
            textPaint.getTextBounds(subTitle, 0, subTitle.length, bounds)

            Math.ceil((bounds.width().intToPx().toFloat() / maxLength).toDouble()).toInt()
        } else {
            0
        }

        val iconTopMargin = 8

        var topMargin = 0

        // Only the case of one title line and no subtitle keeps the margin at 0.
        if (!(notesWidth == 1 && notesLinesCount == 0)) {
            topMargin = iconTopMargin
        }

        val layoutParams = binding.iconFrameLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, topMargin.intToPx(), 0, 0)
        binding.iconFrameLayout.layoutParams = layoutParams
    }

    private fun highlightText(view: TextView, text: String) {
        val content = view.text.toString()
        var startIndex: Int
        var lastIndex = 0
        while (content.indexOf(text, lastIndex, true).also { startIndex = it } != -1) {
            val endIndex = startIndex + text.length
            lastIndex = endIndex
            val oldSpans = (view.text as? Spannable)?.getSpans(
                startIndex,
                endIndex,
                ForegroundColorSpan::class.java
            )
            if (oldSpans.isNullOrEmpty()) {
                val spannableString = SpannableString(view.text)

                spannableString.setSpan(
                    ForegroundColorSpan(view.resources.getColor(R.color.main_color)),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.text = spannableString
            }
            if (lastIndex >= content.length) break
        }
    }

    override fun bind(data: RecentAddressViewModel) {
        this.data = data

        binding.titleTextView.text = data.address

        // The body text is cleared as well as hidden, because adjustSubtitleMargin measures it and
        // stale text from a recycled row would count as a subtitle.
        if (data.contactName.isNullOrBlank() && data.contactPhone.isNullOrBlank()) {
            binding.bodyTextView.visibility = View.GONE
            binding.bodyTextView.text = ""
        } else {
            var contactInfo = ""

            if (!data.contactName.isNullOrBlank()) {
                contactInfo += data.contactName
            }

            if (!data.contactPhone.isNullOrBlank()) {
                // The phone is formatted by the default country formatter and placed after the
                // name with ", ", or on its own when the name is blank.
                val contactPhone = CountryPhoneFormatterProvider.getDefaultFormatter().formatter.formatNumber(data.contactPhone)
                if (contactInfo.isNotEmpty()) {
                    contactInfo += ", "
                }

                contactInfo += contactPhone
            }

            binding.bodyTextView.text = contactInfo
            binding.bodyTextView.visibility = View.VISIBLE
        }

        // Must run after both texts are set, since it measures the views' current text.
        adjustSubtitleMargin(binding.titleTextView.text.toString(),
            binding.bodyTextView.text.toString())

        //Поддержка при поиске нескольких слов
        data.highLightText.split(" ").forEach { searchPart ->

            val textPart = searchPart.filter { it.isLetterOrDigit() }
            // Title words are filtered to letters and digits, as in the suggestion row, and blank
            // leftovers are skipped.
            if (textPart.isNotBlank()) highlightText(binding.titleTextView, textPart)
        }

        // The body is searched for the whole, unsplit search text, so a multi-word query tints it
        // only where the exact phrase appears.
        if (data.highLightText.isNotBlank()) highlightText(binding.bodyTextView, data.highLightText)
        // Called last with the raw, unformatted phone, so it works on body text that highlightText
        // may already have styled.
        if (!data.contactPhone.isNullOrBlank()) binding.bodyTextView.highlightDigits(data.highLightText, data.contactPhone!!)
    }
}
