/*
 * Centered, vertical loading block with a title. Its layout is inflated into this view through a
 * binding, the progress bar is tinted, and equal content padding is applied on all sides.
 */
package ru.mibetec.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.util.ColorRes
import app.ui.util.DimenRes
import databinding.ProgressViewBinding
import ru.mibetec.base.utils.setIndeterminateTint

class ProgressView : LinearLayout {
    /**
     * Inflated on first access, which happens in the constructor, and attached directly as this
     * layout's children.
     */
    val binding: ProgressViewBinding by lazy {
        ProgressViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Reads and writes the title view's text directly and keeps no copy.
     */
    var text: CharSequence
        get() = binding.titleView.text
        set(value) = binding.titleView.setText(value)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        binding.progressBar.setIndeterminateTint(ColorRes.progressTint)
        // The same pixel padding is used on all four sides.
        context.resources.getDimensionPixelSize(DimenRes.contentPadding).let {
            setPadding(it, it, it, it)
        }
    }
}
