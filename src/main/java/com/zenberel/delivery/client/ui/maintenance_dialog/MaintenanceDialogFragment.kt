/*
 * Shows a full-screen maintenance dialog with localized texts, a square image loaded from the
 * client config URL and one action button. newInstance stores a UseCase in the fragment arguments.
 * onViewCreated reads it back, passes it to maintenanceProvider and uses it to pick the button
 * label. The button only dismisses the dialog. onDismiss then notifies the hosting activity, if it
 * implements DialogInterface.OnDismissListener. onStart stretches the window to match the parent
 * and gives it a transparent background.
 */
package com.zenberel.delivery.client.ui.maintenance_dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase

import javax.inject.Inject

import ph.speedy.express.delivery.client.R

import com.squareup.picasso.Picasso
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.appconfig.AppConfigRepository

import app.ui.binding.MaintenanceDialogFragmentBinding

import base.BaseDialogFragment

import app.localization.LocalizedStrings

import maintenance.MaintenanceProvider

class MaintenanceDialogFragment : BaseDialogFragment() {

    @Inject lateinit var appConfigProvider: AppConfigRepository
    @Inject lateinit var strings: LocalizedStrings
    @Inject lateinit var maintenanceProvider: MaintenanceProvider
    private val binding by viewBinding(MaintenanceDialogFragmentBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment was not built through newInstance: requireArguments fails without
        // arguments, and a missing value fails the cast to the non-null UseCase.
        val useCase = (requireArguments().getSerializable(BUNDLE_USER_CASE) as UseCase)
        maintenanceProvider.setUseCase(useCase)

        binding.titleTextView.text = strings.getString(R.string.order_creation_disabled_popup_title)
        binding.bodyTextView.text =
            strings.getString(R.string.order_creation_disabled_popup_message1)

        binding.optionalTextView.text =
            strings.getString(R.string.order_creation_disabled_popup_message2)

        // The optional line is shown only when its localized string is non-empty; GONE also
        // removes the space it would take.
        val hasOptionalTextView = binding.optionalTextView.text.isNotEmpty()
        binding.optionalTextView.visibility = if (hasOptionalTextView) {
            View.VISIBLE
        } else View.GONE

        val displayWidth = resources.displayMetrics.widthPixels
        // The side of the square is the screen width minus the pixel value of 8*2+96 = 112 dp. For
        // example, on a 1080 px wide screen where dpToPx turns 112 into 336, the image is 744 by
        // 744 px.
        val imageRes = displayWidth - dpToPx(dialogMargin * 2 + 96)
        binding.imageImageView.layoutParams.width = imageRes
        binding.imageImageView.layoutParams.height = imageRes
        // Changing layoutParams in place does not trigger a new layout, so it is requested
        // explicitly.
        binding.imageImageView.requestLayout()

        val url = appConfigProvider.clientConfig.imageUrl
        // fit() scales to the size set above, and centerCrop fills the square without distortion.
        Picasso
            .with(context)
            .load(url)
            .fit()
            .centerCrop()
            .into(binding.imageImageView)


        // Only the button label depends on the use case; both labels lead to the same dismiss.
        when (useCase) {
            UseCase.ON_CREATE_ORDER -> {
                binding.actionEditText.text = strings.getString(R.string.maintenance_dialog_button_action_back)
            }
            UseCase.ON_START -> {
                binding.actionEditText.text = strings.getString(R.string.maintenance_dialog_button_action_confirm)
            }
        }

        binding.actionEditText.setOnClickListener { onConfirmClick(it) }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then.
        makeWindowFullScreen()
    }

    /**
     * Lets the host activity react to the dialog closing without a separate callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    private fun makeWindowFullScreen() {
        // Does nothing if there is no dialog or window yet.
        dialog?.window?.let { window ->
            val layoutParams = window.attributes

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

            // The attributes are assigned back so the window applies the new size.
            window.attributes = layoutParams
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {

        fun newInstance(
            useCase: UseCase
        ): MaintenanceDialogFragment {
            val newFragment = MaintenanceDialogFragment()
            val arguments = Bundle().apply {
                    putSerializable(BUNDLE_USER_CASE, useCase)
            }
            newFragment.arguments = arguments
            return newFragment
        }

        /**
         * Margin in dp on each side; it is used only in the image size calculation.
         */
        private const val dialogMargin = 8

        /**
         * Key shared by newInstance and onViewCreated.
         */
        private const val BUNDLE_USER_CASE = "user_case"
    }
}
