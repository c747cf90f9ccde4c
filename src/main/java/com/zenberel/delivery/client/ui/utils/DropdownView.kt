/*
 * A rounded, padded, clickable container that shows one value line; init sets size, padding,
 * background and touch feedback, then inflates the value layout into this view, and the text
 * property reads and writes that layout's value view.
 */
package com.zenberel.delivery.client.ui.utils

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.ui.binding.DropdownValueBinding
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseConstraintLayout
import ru.mibetec.base.utils.DisplayDensity
import ru.mibetec.base.utils.roundPxFloat

class DropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy so the bind happens only after init has inflated the layout at the end; reading text
     * earlier would fail to find the value view.
     */
    private val binding by lazy { DropdownValueBinding.bind(this) }

    var text: CharSequence
        get() = binding.valueView.text
        set(value) {
            binding.valueView.text = value
        }

    private val spaceSmall: Int
    private val spaceMedium: Int

    init {
        // Density is loaded here only when rendering in the layout editor, before roundPxFloat is
        // used below.
        if (isInEditMode) {
            DisplayDensity.loadDensity(context)
        }

        spaceSmall = context.resources.getDimensionPixelSize(R.dimen.space_small)
        spaceMedium = context.resources.getDimensionPixelSize(R.dimen.space_medium)

        cornerRadius = roundPxFloat(12f)
        setBackgroundColor(ContextCompat.getColor(context, R.color.background_back))
        setPadding(spaceMedium, spaceSmall, spaceMedium, spaceSmall)

        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.btn_small_min_height)

        // View foreground is only available from API 23, so older devices get no borderless touch
        // ripple.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val outValue = TypedValue()
            context.theme.resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless,
                outValue,
                true
            )
            foreground = ContextCompat.getDrawable(context, outValue.resourceId)
        }

        // Inflates into this view as the parent, so the layout's children are added directly to
        // it.
        LayoutInflater.from(context).inflate(R.layout.dropdown_view, this)
    }
}
