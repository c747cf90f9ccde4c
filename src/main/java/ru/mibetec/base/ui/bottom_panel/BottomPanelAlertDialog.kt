/*
 * Builds the content of a bottom-panel dialog from an AlertMessage: an icon, a title, a message,
 * an optional extra view and one full-width button per option. Each section hides its own view
 * when the message has no data for it. A String message is parsed as HTML, and its links become
 * clickable. A button click runs that option's handler and then dismisses the dialog with
 * animation. Cancelability and the cancel and dismiss listeners are copied from the message while
 * the view is built.
 */
package ru.mibetec.base.ui.bottom_panel

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.updateLayoutParams
import databinding.BottomPanelAlertDialogBinding
import java.util.Locale
import ru.mibetec.base.ui.alerts.AlertMessage
import ru.mibetec.base.ui.alerts.AlertMessageOption
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.setTextOrHide

/**
 * Диалог в нижней панели, состоящий из иконки, заголовка, сообщения,
 * необязательного кастомного контента и кнопок.
 */
class BottomPanelAlertDialog(
    context: Context,
    private val message: AlertMessage,
    private val customView: View? = null,
    private val contentHorizontalPaddingDp: Int = 24
) : BottomPanelDialog(context) {

    /**
     * Assigned only in createContentView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomPanelAlertDialogBinding

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = BottomPanelAlertDialogBinding.inflate(inflater, container, false)

        // Only horizontal padding is set here, from the dp value given to the constructor; any
        // vertical padding is replaced with zero.
        binding.contentContainer.setPadding(
            contentHorizontalPaddingDp.intToPx(), 0,
            contentHorizontalPaddingDp.intToPx(), 0
        )

        // region Icon
        message.icon?.iconRes
            ?.takeIf { it != 0 }
            ?.let { binding.iconView.setImageResource(it) }
            ?: run { binding.iconView.visibility = View.GONE }
        // endregion

        // region Title
        binding.titleView.setTextOrHide(message.title)
        // endregion

        // region Message
        when (val messageValue = message.message) {
            is String -> Html.fromHtml(messageValue)
            else -> messageValue
        }
            .let { binding.messageView.setTextOrHide(it) }
        // Lets the user tap links in the message text, such as anchors produced by Html.fromHtml.
        binding.messageView.movementMethod = LinkMovementMethod.getInstance()
        // endregion

        // region Custom View
        addCustomView(binding.customViewContainer)
        // endregion

        // region Buttons
        binding.buttonsContainer.updateLayoutParams { width = MATCH_PARENT }
        // create buttons for each option
        listOfNotNull(message.positiveOption, message.neutralOption, message.negativeOption)
            .takeIf { it.isNotEmpty() }
            ?.let { options ->
                fun AlertMessageOption.createButton(): AppCompatButton =
                    AppCompatButton(
                        ContextThemeWrapper(context, style.styleRes),
                        null,
                        style.styleRes
                    ).apply {
                        // Lowercases the whole title, then title-cases its first letter, so "OK"
                        // becomes "Ok".
                        text = title.capitalizeFirstLetter()
                        setOnClickListener {
                            onClick?.invoke()
                            // The dialog is dismissed even when the option has no onClick handler.
                            dismissWithAnimation(true)
                        }
                    }
                // Buttons are added in the order positive, neutral, negative, skipping any option
                // that is null.
                options.forEach {
                    binding.buttonsContainer.addView(
                        it.createButton(),
                        LinearLayout.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        ).apply {
                            // Only the top margin changes, to 8dp; the other margins keep the
                            // values already held by these LayoutParams.
                            setMargins(leftMargin, this@BottomPanelAlertDialog.dpToPx(8), rightMargin, bottomMargin)
                        }
                    )
                }
            }
            ?: run { binding.buttonsContainer.visibility = View.GONE }
        // endregion

        setCancelable(message.isCancellable)
        // One flag controls both cancelling with the back button and cancelling by a touch outside
        // the dialog.
        setCanceledOnTouchOutside(message.isCancellable)
        message.onCancelListener?.let { setOnCancelListener(it) }
        // Always called, so a null onDismissListener in the message clears any dismiss listener
        // set earlier.
        setOnDismissListener(message.onDismissListener)

        return binding.root
    }

    /**
     * Subclasses may fill the container in their own way; by default it holds the constructor's
     * customView or is hidden.
     */
    protected open fun addCustomView(customViewContainer: FrameLayout) {

        if (customView != null) {
            customViewContainer.addView(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            customViewContainer.visibility = View.GONE
        }
    }

    private fun CharSequence.capitalizeFirstLetter(): String {
        val locale = Locale.getDefault()
        return toString().lowercase(locale).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(locale) else it.toString()
        }
    }
}
