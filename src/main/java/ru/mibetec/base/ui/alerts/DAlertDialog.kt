/*
 * Builds an AlertMessage into a themed dialog: onCreate inflates the bottom-panel binding, fills
 * or hides the icon, title and message, lets setupCustomView fill the custom container, adds one
 * button per present option, then applies cancel and dismiss settings and sets the content view.
 * Subclasses change only the custom content by overriding setupCustomView.
 */
package ru.mibetec.base.ui.alerts

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import java.util.Locale
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.setTextOrHide
import app.ui.util.UiResources
import databinding.BottomPanelAlertDialogBinding

open class DAlertDialog(
    context: Context,
    private val alertMessage: AlertMessage,
    private val customView: View? = null,
) : AppCompatDialog(context, UiResources.ALERT_THEME) {

    /**
     * Assigned only in onCreate.
     */
    private lateinit var binding: BottomPanelAlertDialogBinding

    // Lowercases the whole text and capitalizes its first character
    private fun CharSequence.toSentenceCase(): String {
        val locale = Locale.getDefault()
        // Example: "SAVE CHANGES" becomes "Save changes".
        return toString().lowercase(locale).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(locale) else it.toString()
        }
    }

    /**
     * Default places the constructor's customView at full width, or hides the container when it is
     * null.
     */
    protected open fun setupCustomView(customViewContainer: FrameLayout) {
        customView?.let {
            customViewContainer.addView(it, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        } ?: run {
            customViewContainer.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BottomPanelAlertDialogBinding.inflate(LayoutInflater.from(context))

        // A null icon and a resource id of 0 both hide the icon view.
        alertMessage.icon?.iconRes?.takeIf { it != 0 }?.let { binding.iconView.setImageResource(it) }
            ?: run { binding.iconView.visibility = View.GONE }

        binding.titleView.setTextOrHide(alertMessage.title)
        // Only String messages are parsed as HTML; other CharSequence types are shown as given.
        binding.messageView.setTextOrHide(
            when (val message = alertMessage.message) {
                is String -> Html.fromHtml(message)
                else -> message
            }
        )
        // Lets links in the message respond to taps.
        binding.messageView.movementMethod = LinkMovementMethod.getInstance()

        setupCustomView(binding.customViewContainer)

        // Buttons stack in positive, neutral, negative order; null options are skipped, and with
        // none the container is hidden.
        val buttons = listOfNotNull(alertMessage.positiveOption, alertMessage.neutralOption, alertMessage.negativeOption)
        if (buttons.isEmpty()) {
            binding.buttonsContainer.visibility = View.GONE
        } else {
            buttons.forEach { option ->
                binding.buttonsContainer.addView(
                    AppCompatButton(ContextThemeWrapper(context, option.style.styleRes), null, option.style.styleRes).apply {
                        text = option.title.toSentenceCase()
                        // 48 dp of horizontal padding, converted to pixels, while the style's
                        // vertical padding is kept.
                        val horizontalPadding = this@DAlertDialog.dpToPx(48)
                        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
                        // The option's action, if any, runs before the dialog is dismissed.
                        setOnClickListener {
                            option.onClick?.invoke()
                            dismiss()
                        }
                    },
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also {
                        // Only the top margin changes, spacing buttons 8 dp apart.
                        it.setMargins(it.leftMargin, dpToPx(8), it.rightMargin, it.bottomMargin)
                    }
                )
            }
        }

        // One flag governs both back-key and touch-outside cancellation.
        setCancelable(alertMessage.isCancellable)
        setCanceledOnTouchOutside(alertMessage.isCancellable)
        // A null cancel listener is not set, whereas the dismiss listener is always set, even to
        // null.
        alertMessage.onCancelListener?.let { setOnCancelListener(it) }
        setOnDismissListener(alertMessage.onDismissListener)

        setContentView(binding.root)
    }

    /**
     * Any exception from the base dismiss is swallowed, so button clicks never fail here.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            // ignore
        }
    }
}
