/*
 * Appends an unread marker to a piece of text: two plain spaces, then one space that an image span
 * draws as an icon. UnreadIndicatorSpan draws that icon vertically centred on the line's text.
 */
package com.zenberel.delivery.client.ui.profile.authorized

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import ph.speedy.express.delivery.client.R

/**
 * Добавляет в переданный текст отметку о том, что профиль содержит непрочитанные элементы
 */
class UnreadIndicatorDecorator(private val context: Context) : TextDecorator {

    override fun decorate(text: CharSequence): CharSequence {
        // A SpannableStringBuilder passed in is changed in place and returned; any other
        // CharSequence is copied first.
        val stringBuilder = text as? SpannableStringBuilder ?: SpannableStringBuilder(text)
        stringBuilder.append("  ")
        // Flags 0 attach the span to just this single space, which is then drawn as the drawable.
        stringBuilder.append(" ", UnreadIndicatorSpan(context), 0)
        return stringBuilder
    }

    class UnreadIndicatorSpan(context: Context) :
        ImageSpan(context, R.drawable.ic_profile_unread_indicator) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // Save and restore keep the translation from leaking into later drawing on the same
            // canvas.
            canvas.save()
            val intrinsicHeight = drawable.intrinsicHeight
            val ascent = paint.fontMetricsInt.ascent
            val descent = paint.fontMetricsInt.descent
            // Moves the drawable down to the line bottom, then centres it against ascent and
            // descent. For example, bottom 40, bounds.bottom 20, intrinsicHeight 20, ascent -28,
            // descent 7 gives (20-7-28)/2 = -7 by integer division, so transY = 40-20-7 = 13.
            val transY = bottom - drawable.bounds.bottom + (intrinsicHeight - descent + ascent) / 2
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }

}
