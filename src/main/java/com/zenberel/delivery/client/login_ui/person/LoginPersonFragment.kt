/*
 * Shows the phone-and-password login form and forwards every user action to LoginPersonPresenter,
 * which answers through the LoginPersonView methods implemented here. Phone input passes through
 * the bound PhoneFormatter, whose listener hands the normalized number and its completeness flag
 * to the presenter. Password edits, the visibility toggle, the submit button and the
 * forgot-password link are wired in onViewCreated. The presenter drives all visible state: hints,
 * the submit button background, the loading spinner, snackbars and the password mask.
 * phoneFormatUtils must be assigned before onViewCreated, which reads it.
 */
package com.zenberel.delivery.client.login_ui.person

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.LoginPersonBinding
import com.zenberel.utils.KeyboardUtils
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.phone.local.PhoneFormatListener
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.formatter.phone.local.bindFormatter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding

class LoginPersonFragment : BaseMoxyFragment<LoginPersonPresenter>(), LoginPersonView {

    companion object {
        fun newInstance(): LoginPersonFragment = LoginPersonFragment()
    }

    /**
     * Reading this before it is assigned, as onViewCreated does, throws
     * UninitializedPropertyAccessException, so it has to be set before the view is created.
     */
    lateinit var phoneFormatUtils: PhoneFormatter

    override val presenter: LoginPersonPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(LoginPersonBinding::inflate)

    private val phoneWatcher = object : PhoneFormatListener() {
        // Only the normalized number and isFull reach the presenter, where isFull becomes the
        // phone-validity flag; the formatted text is ignored.
        override fun onPhoneChanged(isFull: Boolean, normalized: String, formatted: String) {
            presenter.onPhoneChanged(normalized, isFull)
        }
    }

    private fun focusPhoneField() {
        binding.phoneEditText.requestFocus()
        KeyboardUtils.showKeyboard(binding.phoneEditText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener only forwards to the presenter; any visible change comes back later
        // through the LoginPersonView methods.
        binding.passwordVisibilityButton.setOnClickListener { onPasswordVisibilityClick(it) }
        binding.forgotPasswordTextView.setOnClickListener { onForgotPasswordClick(it) }
        binding.passwordEditText.setOnTextChangedByUser { presenter.onPasswordChanged(it) }
        binding.fab.setOnClickListener { onSubmitClick(it)  }

        phoneFormatUtils.bindFormatter(
            binding.phoneEditText,
            listener = phoneWatcher
        )
        binding.passwordEditText.tag = "passwordEditTextPerson"
    }

    override fun onResume() {
        super.onResume()
        // Posted so that focus and the keyboard are requested after the current UI work finishes,
        // when the field can take focus; this runs on every resume, not only the first.
        binding.phoneEditText.post { focusPhoneField() }
    }

    override fun setPhoneHint(text: String) {
        binding.phoneTextInputLayout.hint = text
    }

    override fun setPhone(phone: String) {
        // If the layout has no edit text, nothing happens; otherwise the cursor is placed after
        // the last character of the new number.
        binding.phoneTextInputLayout.editText?.apply {
            setText(phone)
            setSelection(length())
        }
    }

    override fun setPasswordVisible(visible: Boolean) {
        // Changing inputType can move the cursor, so the selection end is saved first and restored
        // once the new input type is set.
        val cursorPosition = binding.passwordEditText.selectionEnd
        if (visible) {
            binding.passwordEditText.inputType =
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            // The icon shows the opposite of the current state: ic_password_invisible while the
            // text is shown, ic_password_visible while it is masked.
            binding.passwordVisibilityButton.setImageResource(R.drawable.ic_password_invisible)
        } else {
            binding.passwordEditText.inputType =
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            binding.passwordVisibilityButton.setImageResource(R.drawable.ic_password_visible)
        }
        binding.passwordEditText.setSelection(cursorPosition)
    }

    override fun setPasswordHint(text: String) {
        binding.passwordTextInputLayout.hint = text
    }

    override fun setForgotPasswordText(text: String) {
        binding.forgotPasswordTextView.text = text
    }

    override fun setSubmitActive() {
        binding.fab.setBackgroundResource(R.drawable.bg_fab_active)
    }

    override fun setSubmitInactive() {
        binding.fab.setBackgroundResource(R.drawable.bg_fab_inactive)
    }

    override fun showLoading() {
        // The spinner takes the place of the submit icon inside the button; hideLoading swaps them
        // back.
        binding.fabImageView.setGone()
        binding.fabProgressBar.setVisible()
    }

    override fun hideLoading() {
        binding.fabImageView.setVisible()
        binding.fabProgressBar.setGone()
    }

    override fun showError(text: String) {
        // Both snackbars attach to the host activity, and requireActivity throws if the fragment
        // is not attached at that moment.
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, text).show()
    }

    override fun showSuccess(text: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.SUCCESS, text).show()
    }

    /**
     * Колбэки из UI
     */

    private fun onPasswordVisibilityClick(outerView: View) {
        presenter.togglePasswordVisibility()
    }

    private fun onSubmitClick(v: View) {
        presenter.submitClick()
    }

    private fun onForgotPasswordClick(v: View) {
        presenter.forgotPasswordClick()
    }
}
