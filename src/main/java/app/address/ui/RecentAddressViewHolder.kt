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
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.roundDpFloat
import ui.viewmodel.RecentAddressViewModel

class RecentAddressViewHolder(
    private val binding: AddressSearchViewHolderBinding,
    private val  onRecentAddressClicked: (RecentAddressViewModel) -> Unit,
): ItemViewHolder<RecentAddressViewModel>(binding.root) {

    private lateinit var data: RecentAddressViewModel

    /**
     * Set once per holder; data is read at click time, so a click before the first bind throws on
     * the lateinit.
     */
    init {
        binding.root.setOnClickListener { onRecentAddressClicked.invoke(data) }
    }

    /**
     * Estimates the line counts from measured text width over the screen width minus 46 dp and 16
     * dp. The icon keeps a zero top margin only when the title takes one line and the subtitle is
     * empty.
     */
    private fun adjustSubtitleMargin(title: String, subTitle: String) {
        val bounds = Rect()
        val textPaint = Paint()
        textPaint.textSize = binding.titleTextView.textSize.roundDpFloat()
        textPaint.getTextBounds(title, 0, title.length, bounds)

        val iconMargin = 46.intToPx()
        val titleMarginTop = 16.intToPx()
        val maxLength =
            binding.root.context.resources.displayMetrics.widthPixels - iconMargin - titleMarginTop

        // Lines are ceil(width / maxLength), with width passed through intToPx. For example, 900
        // against a maxLength of 600 gives 2.
        val notesWidth = Math.ceil((bounds.width().intToPx().toFloat() / maxLength).toDouble()).toInt()

        // An empty subtitle counts as zero lines.
        val notesLinesCount = if (subTitle.isNotEmpty()) {
            textPaint.getTextBounds(subTitle, 0, subTitle.length, bounds)

            Math.ceil((bounds.width().intToPx().toFloat() / maxLength).toDouble()).toInt()
        } else {
            0
        }

        val iconTopMargin = 8

        var topMargin = 0

        if (!(notesWidth == 1 && notesLinesCount == 0)) {
            topMargin = iconTopMargin
        }

        val layoutParams = binding.iconFrameLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, topMargin.intToPx(), 0, 0)
        binding.iconFrameLayout.layoutParams = layoutParams
    }

    //Подсвечиваем введённые цифры, если они есть в каком-то номере телефона
    private fun highlightDigits(view: TextView, text: String, body: String) {

        if (text.isEmpty()) return

        // Keeps digits only, so "+7 (912)" becomes "7912". A query with no digits, or digits not
        // found in the phone, leaves the text unchanged.
        val replacedText = text.replace("[^0-9]".toRegex(), "")

        if (replacedText.isEmpty()) return

        if (body.contains(replacedText).not()) return

        // The query is looked up in the view's digits alone, so non-digits are skipped and a
        // partial match never hides a later full one; the first full match is highlighted
        val digitIndices = view.text.indices.filter { view.text[it].isDigit() }
        val found = digitIndices.joinToString("") { view.text[it].toString() }.indexOf(replacedText)
        val start = if (found == -1) -1 else digitIndices[found]
        val end = if (found == -1) -1 else digitIndices[found + replacedText.length - 1] + 1

        if (start != -1 && end != -1) {
            val spannableString = SpannableString(view.text)

            spannableString.setSpan(
                ForegroundColorSpan(view.resources.getColor(R.color.main_color)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = spannableString
        }
    }

    /**
     * Case-insensitive and covers every occurrence. A range that already has a color span is
     * skipped, so repeated search words do not stack spans. Each new SpannableString copies the
     * spans already on the text.
     */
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
            // Stops once a match ends at the end of the text.
            if (lastIndex >= content.length) break
        }
    }

    override fun bind(data: RecentAddressViewModel) {
        this.data = data

        binding.titleTextView.text = data.address

        // The text is cleared as well as hidden, because the margin check reads it and must see an
        // empty subtitle.
        if (data.contactName.isNullOrBlank() && data.contactPhone.isNullOrBlank()) {
            binding.bodyTextView.visibility = View.GONE
            binding.bodyTextView.text = ""
        } else {
            var contactInfo = ""

            if (!data.contactName.isNullOrBlank()) {
                contactInfo += data.contactName
            }

            if (!data.contactPhone.isNullOrBlank()) {
                // Gives "name, phone", or whichever of the two is present, with the phone
                // formatted for the country.
                val contactPhone = CountryPhoneFormatterProvider.getDefaultFormatter().formatter.formatNumber(data.contactPhone)
                if (contactInfo.isNotEmpty()) {
                    contactInfo += ", "
                }

                contactInfo += contactPhone
            }

            binding.bodyTextView.text = contactInfo
            binding.bodyTextView.visibility = View.VISIBLE
        }

        // Runs on the final text, before any spans are added.
        adjustSubtitleMargin(binding.titleTextView.text.toString(),
            binding.bodyTextView.text.toString())

        //Поддержка при поиске нескольких слов
        data.highLightText.split(" ").forEach { searchPart ->

            val textPart = searchPart.filter { it.isLetterOrDigit() }
            if (textPart.isNotBlank()) highlightText(binding.titleTextView, textPart)
        }

        if (data.highLightText.isNotBlank()) highlightText(binding.bodyTextView, data.highLightText)
        if (!data.contactPhone.isNullOrBlank()) highlightDigits(binding.bodyTextView, data.highLightText, data.contactPhone!!)
    }
}
