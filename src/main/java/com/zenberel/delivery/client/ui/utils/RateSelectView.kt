/*
 * A row of star images that shows a rating. Each change of rate clears and rebuilds every star.
 * Tapping a star sets the rate to that star's 1-based position and then notifies the listener,
 * unless selectionEnabled is false.
 */
package com.zenberel.delivery.client.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.resources2.AttributeIds
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.DisplayDensity

class RateSelectView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    View.OnClickListener {
    interface OnRateSelectListener {
        fun onRateSelected(rate: Int)
    }

    private var listener: OnRateSelectListener? = null
    private var rateMax = 5
    private var rateCurrent = 0
    private var starSize: Int
    var selectionEnabled = true

    init {
        // Star size comes from styleable index 0 and defaults to 16dp.
        var arr = context.obtainStyledAttributes(
            attrs,
            AttributeIds.RateSelectViewAttrs
        )
        starSize =
            arr.getDimensionPixelSize(0, DisplayDensity.dpToPx(16))
        arr.recycle()
        updateStars()
    }

    /**
     * Rebuilds all children from the current values. For example, rateCurrent 3 and rateMax 5 give
     * three "on" stars followed by two "off" stars.
     */
    private fun updateStars() {
        removeAllViews()
        for (num in 0 until rateMax) {
            val starView = ImageView(context)
            starView.setOnClickListener(this)
            if (num < rateCurrent) {
                starView.setImageResource(R.drawable.ic_star_on)
            } else {
                starView.setImageResource(R.drawable.ic_star_off)
            }
            val layoutParams =
                LayoutParams(starSize, starSize)
            layoutParams.gravity = Gravity.CENTER
            // Adds a 4dp gap before every star except the first.
            if (num != 0) {
                layoutParams.marginStart = DisplayDensity.dpToPx(4)
            }
            addView(starView, layoutParams)
        }
    }

    fun getRateCurrent(): Int {
        return rateCurrent
    }

    fun getRateMax(): Int {
        return rateMax
    }

    /**
     * Values are not clamped. A rate above the max shows every star on, and a max of 0 shows no
     * stars.
     */
    fun setRate(rateCurrent: Int, rateMax: Int) {
        this.rateCurrent = rateCurrent
        this.rateMax = rateMax
        updateStars()
    }

    override fun onClick(v: View) {
        if (selectionEnabled) {
            for (x in 0 until childCount) {
                // Children are only stars, so a star's index plus one is its rate; tapping the
                // third star gives 3.
                if (getChildAt(x) == v) {
                    // The rate is updated before the listener runs, so getRateCurrent already
                    // returns the new value inside the callback.
                    setRate(x + 1, rateMax)
                    if (listener != null) {
                        listener!!.onRateSelected(x + 1)
                    }
                    break
                }
            }
        }
    }

    fun setListener(listener: OnRateSelectListener) {
        this.listener = listener
    }
}
