/*
 * Full-screen dialog that shows the progress and outcome of a route optimization and reports the
 * user's choice through a ProgressListener. The owner calls setListener, then drives the dialog
 * with showState. Each ProgressState sets which of the animation, the error and success images and
 * the go-back button are visible, along with the title and the action button's text and click
 * handler. Cancel and retry clicks only forward to the listener, while the result buttons and
 * go-back dismiss the dialog, which in turn calls the listener's onDismiss. The first resume
 * resets the screen to InProgress.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import base.BaseDialogFragment
import app.ui.binding.OptimizeRouteProgressBinding
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import money.Money
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.viewBinding
import javax.inject.Inject

class OptimizeRouteProgressDialogFragment : BaseDialogFragment() {

    /**
     * Callbacks for the owner: onCancel comes from the in-progress button, onRetry from the failed
     * state's action button, and onDismiss from every dismissal.
     */
    interface ProgressListener {
        fun onRetry()
        fun onCancel()
        fun onDismiss()
    }

    /**
     * Outcomes the dialog can show; only Success carries data, the saved amount shown in its
     * title.
     */
    sealed class ProgressState {
        object InProgress : ProgressState()
        class Success(val savedAmount: Money) : ProgressState()
        object NoSavedAmount : ProgressState()
        object AlreadySuccess : ProgressState()
        object Failed : ProgressState()
    }

    private val binding by viewBinding(OptimizeRouteProgressBinding::inflate)

    /**
     * While unset, cancel and retry clicks do nothing, but the dismissing buttons still close the
     * dialog.
     */
    private var listener: ProgressListener? = null

    @Inject
    lateinit var strings: LocalizedStrings

    @Inject
    lateinit var currencyFormatProvider: CurrencyFormatProvider

    /**
     * Stretches the dialog window to fill the screen and clears its background so only the layout
     * draws; this is skipped when there is no dialog window.
     */
    private fun expandDialogWindow() {
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun onCancelClick(view: View) {
        listener?.onCancel()
    }

    private fun onSuccessClick(view: View) {
        dismiss()
    }

    private fun onNoSavedClick(view: View) {
        dismiss()
    }

    private fun onAlreadySuccessClick(view: View) {
        dismiss()
    }

    private fun onFailDismissClick(view: View) {
        dismiss()
    }

    private fun onRepeatClick(view: View) {
        listener?.onRetry()
    }

    /**
     * super runs first, then the owner is told, including when one of the result buttons dismissed
     * the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    private var firstResume = true

    override fun onResume() {
        super.onResume()
        // Only the first resume forces InProgress; later resumes keep whatever state was shown
        // last.
        if (firstResume) {
            firstResume = false
            showState(ProgressState.InProgress)
        }
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are adjusted in onStart, once the dialog window exists.
        expandDialogWindow()
    }

    /**
     * The binding root returned here is the view that showState later updates.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout = binding.root

    companion object

    fun setListener(listener: ProgressListener) {
        this.listener = listener
    }

    /**
     * Last state passed to showState; it is only recorded.
     */
    private var state: ProgressState = ProgressState.InProgress

    /**
     * Touches the binding, so it needs the view created by onCreateView. Each branch sets every
     * image's visibility, so switching states leaves nothing over from the previous one.
     */
    fun showState(state: ProgressState) {
        this.state = state
        if (state == ProgressState.InProgress) {
            binding.optimizingAnimation.visibility = View.VISIBLE
            binding.errorImage.visibility = View.GONE
            binding.successImage.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the go-back button's space in the layout.
            binding.goBackButton.visibility = View.INVISIBLE

            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setOnClickListener { onCancelClick(it) }
            binding.progressTitle.text = strings.getString(R.string.route_optimization_progress_in_progress_title)
            binding.actionButton.text = strings.getString(R.string.route_optimization_progress_cancel_button)
        } else if (state is ProgressState.Success) {
            binding.optimizingAnimation.visibility = View.GONE
            binding.errorImage.visibility = View.GONE
            binding.successImage.visibility = View.VISIBLE
            binding.goBackButton.visibility = View.INVISIBLE

            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setOnClickListener { onSuccessClick(it) }
            // The amount is formatted with the currency formatter and bolded across its full
            // length, then placed into the localized title under the saved_amount key.
            val savedSumString = SpannableStringBuilder(currencyFormatProvider.formatUtils.format(state.savedAmount))
            savedSumString.setSpan(StyleSpan(Typeface.BOLD), 0, savedSumString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.progressTitle.text = strings.formatHtml(
                R.string.route_optimization_progress_success_title,
                mapOf("saved_amount" to savedSumString)
            )
            binding.actionButton.text = strings.getString(R.string.route_optimization_progress_success_button)
        } else if (state == ProgressState.NoSavedAmount) {
            binding.optimizingAnimation.visibility = View.GONE
            binding.errorImage.visibility = View.GONE
            // The no-savings and already-optimal outcomes reuse the success image; they differ
            // only in title, and already-optimal also in its button text.
            binding.successImage.visibility = View.VISIBLE
            binding.goBackButton.visibility = View.INVISIBLE

            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setOnClickListener { onNoSavedClick(it) }
            binding.progressTitle.text = strings.getString(R.string.route_optimization_progress_success_no_saved_title)
            binding.actionButton.text = strings.getString(R.string.route_optimization_progress_success_button)
        } else if (state == ProgressState.AlreadySuccess) {
            binding.optimizingAnimation.visibility = View.GONE
            binding.errorImage.visibility = View.GONE
            binding.successImage.visibility = View.VISIBLE
            binding.goBackButton.visibility = View.INVISIBLE

            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setOnClickListener { onAlreadySuccessClick(it) }
            binding.progressTitle.text =
                strings.getString(R.string.route_optimization_progress_already_success_title)
            binding.actionButton.text =
                strings.getString(R.string.route_optimization_progress_already_success_button)
        } else if (state == ProgressState.Failed) {
            binding.optimizingAnimation.visibility = View.GONE
            binding.errorImage.visibility = View.VISIBLE
            binding.successImage.visibility = View.GONE
            // Only the failed state shows the go-back button and gives it a handler: go-back
            // dismisses, while the action button asks the listener to retry.
            binding.goBackButton.visibility = View.VISIBLE
            binding.goBackButton.setOnClickListener { onFailDismissClick(it) }

            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setOnClickListener { onRepeatClick(it) }
            binding.progressTitle.text = strings.getString(R.string.route_optimization_progress_fail_title)
            binding.actionButton.text = strings.getString(R.string.route_optimization_progress_repeat_button)
            binding.goBackButton.text = strings.getString(R.string.route_optimization_progress_fail_button)
        }
    }
}
