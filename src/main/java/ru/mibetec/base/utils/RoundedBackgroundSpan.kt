/*
 * Draws a padded, rounded background behind a character range and renders the text itself in place
 * of the normal rendering. Dp sizes become pixels once at construction. chooseHeight grows the
 * line by the top and bottom padding, and getSize reports the text width plus the side padding.
 * draw fills a rounded rect over that width and the line's full height, then draws the text inset
 * by the left padding.
 */
package ru.mibetec.base.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineHeightSpan
import android.text.style.ReplacementSpan

/**
 * Spannable that draws a rectangular background with rounded corners and extended insets around the
 * character range using the specified [context] resources and [cornerRadiusDp], [paddingLeftDp],
 * [paddingTopDp], [paddingRightDp], [paddingBottomDp] values.
 */
class RoundedBackgroundSpan(
    context: Context,
    backgroundColorRes: Int,
    textColorRes: Int?,
    cornerRadiusDp: Int,
    paddingLeftDp: Int,
    paddingTopDp: Int,
    paddingRightDp: Int,
    paddingBottomDp: Int
) : ReplacementSpan(), LineHeightSpan {

    /**
     * Colours are read once at construction, so an existing span keeps them.
     */
    private val backgroundColor = context.resources.getColor(backgroundColorRes)

    private val textColor = textColorRes?.let { context.resources.getColor(it) }

    private val cornerRadius = cornerRadiusDp.dpToPx()

    private val paddingLeft = paddingLeftDp.dpToPx()

    private val paddingTop = paddingTopDp.dpToPx()

    private val paddingRight = paddingRightDp.dpToPx()

    private val paddingBottom = paddingBottomDp.dpToPx()


    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        // Ascent is negative, so subtracting raises the top: padding 4 px turns ascent -20 into
        // -24 and descent 5 into 9.
        fm.ascent -= paddingTop
        fm.descent += paddingBottom
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val label = text.subSequence(start, end).toString()
        val textWidth = paint.measureText(label)

        // Truncated to Int: text 50.7 px wide with 8 px on each side gives 66.
        return (textWidth + paddingLeft + paddingRight).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Get text
        val label = text.subSequence(start, end).toString()

        // Get text dimensions and box dimensions
        val textWidth = paint.measureText(label)
        val rect = RectF(x, top.toFloat(), x + textWidth + paddingLeft + paddingRight, bottom.toFloat())

        // Update paint color to background color
        val newPaint = Paint(paint)
        // A copy carries the background colour, so the caller's paint still holds the text colour.
        newPaint.color = backgroundColor

        // Draw the drawn rounded rect
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), newPaint)

        // Draw text
        if (textColor != null) paint.color = textColor

        // The baseline y is kept; only x shifts right by the left padding.
        canvas.drawText(text, start, end, x + paddingLeft, y.toFloat(), paint)
    }
}
