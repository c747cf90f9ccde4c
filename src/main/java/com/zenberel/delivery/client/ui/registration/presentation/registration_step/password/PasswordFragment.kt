/*
 * Shows the password registration step and forwards user input to PasswordPresenter, which drives
 * the screen back through PasswordView calls. Text changes, taps on the visibility button and taps
 * on the next button go to the presenter. The presenter answers with text, visibility, error and
 * button-state updates. The last button state is kept locally, so a tap only reaches the presenter
 * while the button is active.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.password

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import app.localization.LocalizedStrings

import app.ui.binding.RegistrationStepPasswordBinding

import javax.inject.Inject

import ph.speedy.express.delivery.client.R

import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import com.zenberel.utils.KeyboardUtils

import moxy.ktx.moxyPresenter

import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.OnTextChangedWatcher
import ru.mibetec.base.utils.viewBinding

import dagger.android.support.AndroidSupportInjection

class PasswordFragment : BaseMoxyFragment<PasswordPresenter>(), PasswordView {

    /**
     * Set by setFabState and read by the next-button listener; it has no initial value, so it must
     * be assigned before the button is tapped.
     */
    private lateinit var currentFabButtonState: FabButtonState

    override val presenter: PasswordPresenter by moxyPresenter {
        presenterProvider.get()
    }

    @Inject
    lateinit var strings: LocalizedStrings

    private val binding by viewBinding(RegistrationStepPasswordBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // strings must be injected here because onViewCreated, which runs after onCreate, reads it
        // for the title and body texts.
        AndroidSupportInjection.inject(this)
    }

    override fun onResume() {
        super.onResume()

        binding.passwordEditText.requestFocus()
        // Focus and keyboard are requested on every resume, so returning to this step puts the
        // caret back in the password field.
        KeyboardUtils.showKeyboard(binding.passwordEditText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts masked, matching the presenter's initial passwordVisible of false; the toggle
        // relies on the two agreeing.
        binding.passwordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.titleTextView.text = strings.getString(R.string.registration_step_password_title)
        binding.bodyTextView.text = strings.getString(R.string.registration_password_hint)
        setListeners()
    }

    private fun setListeners() {
        binding.passwordEditText.addTextChangedListener(OnTextChangedWatcher { text ->
            presenter.onPasswordChanged(text)
        })
        binding.passwordVisibilityButton.setOnClickListener { presenter.toggleVisibility() }
        binding.fab.setOnClickListener {
            // Taps while INACTIVE or LOADING are ignored, so a second tap during a running sign-up
            // does not start another request.
            if (currentFabButtonState == FabButtonState.ACTIVE) presenter.onFabClicked()
        }
    }

    override fun showErrorMessage(text: String) {
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, text).show()
    }

    override fun showFieldError(errorText: String) {
        binding.passwordTextInputLayout.error = errorText
        (activity as BaseActivity).vibrate()
    }

    override fun setPasswordText(text: String) {
        binding.passwordEditText.setText(text)
        // Moves the caret to the end of the inserted text; for "abc" the selection becomes 3.
        binding.passwordEditText.setSelection(text.length)
    }

    override fun setPasswordVisible(visible: Boolean) {
        // The caret position is read before the input type changes and restored afterwards, so
        // toggling visibility keeps the caret where the user left it.
        val cursorPosition = binding.passwordEditText.selectionEnd

        if (visible) {
            binding.passwordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.passwordVisibilityButton.setImageResource(R.drawable.ic_password_invisible)
        } else {
            binding.passwordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.passwordVisibilityButton.setImageResource(R.drawable.ic_password_visible)
        }

        binding.passwordEditText.setSelection(cursorPosition)
    }

    override fun clearError() {
        binding.passwordTextInputLayout.error = null
        // Disabling the error as well as clearing its text removes the space reserved for the
        // error line.
        binding.passwordTextInputLayout.isErrorEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return binding.root
    }

    override fun setFabState(buttonState: FabButtonState) {
        // Stored first, so the click guard in setListeners sees the new state even when the when
        // below matches no branch.
        currentFabButtonState = buttonState
        when (buttonState) {
            FabButtonState.ACTIVE -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_next_active)
                binding.fabProgressBar.visibility = View.GONE
            }

            FabButtonState.INACTIVE -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_next_inactive)
                binding.fabProgressBar.visibility = View.GONE
            }

            // Loading swaps in a blank icon and shows the spinner in its place.
            FabButtonState.LOADING -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_next_blank)
                binding.fabProgressBar.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    companion object {
        fun newInstance(): PasswordFragment = PasswordFragment()
    }
}
