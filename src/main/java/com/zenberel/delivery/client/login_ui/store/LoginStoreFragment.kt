/*
 * Renders the store login form and hands each wired control's action to LoginStorePresenter, which
 * decides what the screen shows and answers through the LoginStoreView methods below. Email and
 * password edits, the submit button, the forgot-password link and the visibility toggle all go to
 * the presenter. The presenter replies with hints, submit styling, loading state, snackbar
 * messages and password visibility. The fragment keeps no form state of its own: field values and
 * the visibility flag live in the presenter.
 */
package com.zenberel.delivery.client.login_ui.store

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.LoginStoreBinding
import com.zenberel.utils.KeyboardUtils
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding

class LoginStoreFragment : BaseMoxyFragment<LoginStorePresenter>(),
    LoginStoreView {

    companion object Factory {
        fun newInstance(): LoginStoreFragment {
            return LoginStoreFragment()
        }
    }

    /**
     * moxyPresenter lets Moxy keep one presenter across view recreation and replay the commands it
     * stored, following the strategies declared on LoginStoreView.
     */
    override val presenter: LoginStorePresenter by moxyPresenter { presenterProvider.get() }
    private val binding by viewBinding(LoginStoreBinding::inflate)

    override fun onResume() {
        super.onResume()
        // Posting to the field's message queue runs focusEmailField after the view's pending work
        // has been handled, rather than inside onResume itself.
        binding.emailEditText.post { focusEmailField() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.passwordVisibilityButton.setOnClickListener(::onPasswordToggleClick)
        binding.forgotPasswordTextView.setOnClickListener(::onForgotPasswordClick)
        // Each user edit is sent to the presenter, which recomputes whether submit should look
        // active.
        binding.passwordEditText.setOnTextChangedByUser { presenter.onPasswordChanged(it) }
        binding.fab.setOnClickListener(::onSubmitClick)
        binding.emailEditText.setOnTextChangedByUser { presenter.onEmailChanged(it) }
        KeyboardUtils.showKeyboard(binding.emailEditText)
        binding.passwordEditText.setTag("passwordEditTextStore")
    }

    /**
     * The return type is narrowed to ConstraintLayout because that is the type of the binding's
     * root, which becomes the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    override fun setEmailHint(hint: String) {
        binding.emailTextInputLayout.hint = hint
    }

    override fun setPasswordHint(hint: String) {
        binding.passwordTextInputLayout.hint = hint
    }

    override fun setRestorePasswordText(text: String) {
        binding.forgotPasswordTextView.text = text
    }

    /**
     * Only the background changes here, so clicks still reach presenter.submitClick, which repeats
     * the validity check itself.
     */
    override fun disableSubmit() {
        binding.fab.setBackgroundResource(R.drawable.bg_fab_inactive)
    }

    override fun enableSubmit() {
        binding.fab.setBackgroundResource(R.drawable.bg_fab_active)
    }

    override fun setEmail(email: String) {
        binding.emailTextInputLayout.editText?.setText(email)
        binding.emailTextInputLayout.editText?.setSelection(email.length)
    }

    /**
     * The progress bar takes the place of the fab icon, and hideLoading reverses the swap.
     */
    override fun showLoading() {
        binding.fabImageView.setGone()
        binding.fabProgressBar.setVisible()
    }

    override fun hideLoading() {
        binding.fabImageView.setVisible()
        binding.fabProgressBar.setGone()
    }

    override fun showError(error: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, error).show()
    }

    override fun showSuccess(text: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.SUCCESS, text).show()
    }

    override fun setPasswordVisible(visible: Boolean) {
        // The caret offset is read before inputType changes and restored afterwards, so toggling
        // visibility leaves the caret at the same position.
        val selection = binding.passwordEditText.selectionEnd
        if (visible) {
            binding.passwordEditText.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            binding.passwordVisibilityButton.setImageResource(R.drawable.ic_password_invisible)
        } else {
            binding.passwordEditText.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            binding.passwordVisibilityButton.setImageResource(R.drawable.ic_password_visible)
        }
        binding.passwordEditText.setSelection(selection)
    }

    private fun focusEmailField() {
        binding.emailEditText.requestFocus()
        KeyboardUtils.showKeyboard(binding.emailEditText)
    }

    /**
     * The unused View parameter gives these handlers the shape of View.OnClickListener, so they
     * can be passed as function references in onViewCreated.
     */
    private fun onSubmitClick(view: View) {
        presenter.submitClick()
    }

    private fun onForgotPasswordClick(view: View) {
        presenter.forgotPasswordClick()
    }

    private fun onPasswordToggleClick(view: View) {
        presenter.togglePasswordVisibility()
    }
}
