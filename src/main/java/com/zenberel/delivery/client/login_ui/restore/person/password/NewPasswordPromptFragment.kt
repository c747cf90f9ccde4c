/*
 * Screen for entering the new password at the end of the restore flow. The view forwards toolbar
 * navigation, back presses, visibility toggling, text edits and submit taps to the presenter. The
 * presenter drives the view back through the NewPasswordPromptView methods for loading, title,
 * subtitle, visibility, errors and submit styling. The phone comes from the arguments that
 * newInstance sets.
 */
package com.zenberel.delivery.client.login_ui.restore.person.password

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.ui.binding.NewPasswordPromptBinding
import javax.inject.Inject
import moxy.ktx.MoxyKtxDelegate
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import com.zenberel.utils.KeyboardUtils

class NewPasswordPromptFragment : BaseMoxyFragment<NewPasswordPromptPresenter>(),
    NewPasswordPromptView {

    /**
     * Throws if the arguments lack the phone, so build this fragment only through newInstance.
     */
    val phone: String get() = requireArguments().getString(PHONE)!!

    override val presenter: NewPasswordPromptPresenter by MoxyKtxDelegate(
        mvpDelegate,
        NewPasswordPromptPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    private val binding: NewPasswordPromptBinding by viewBinding(NewPasswordPromptBinding::inflate)

    @Inject
    lateinit var phoneFormatter: PhoneFormatter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutToolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow)
        binding.layoutToolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.passwordVisibilityButton.setOnClickListener { presenter.onTogglePasswordVisibility() }
        binding.passwordEditText.setOnTextChangedByUser { presenter.onPasswordTextChanged(it) }
        binding.fab.setOnClickListener { presenter.onSubmitClicked() }

        // The field takes focus first so the keyboard opens for it as soon as the screen is shown.
        binding.passwordEditText.requestFocus()
        KeyboardUtils.showKeyboard(binding.passwordEditText)
    }

    /**
     * The progress bar takes the place of the FAB icon, and hideLoading swaps them back.
     */
    override fun showLoading() {
        binding.fabImageView.setGone()
        binding.fabProgressBar.setVisible()
    }

    override fun hideLoading() {
        binding.fabImageView.setVisible()
        binding.fabProgressBar.setGone()
    }

    override fun setTitle(text: String) {
        binding.titleTextView.text = text
    }

    override fun setSubtitle(text: String) {
        binding.subtitleTextView.text = text
    }

    override fun setPasswordVisible(visible: Boolean) {
        // Changing inputType on an EditText can move the cursor, so the position is saved here and
        // restored after the change to keep the caret where the user left it.
        val selectionEnd = binding.passwordEditText.selectionEnd
        if (visible) {
            // While the password is shown, the button displays the hide icon, and the reverse
            // below, so the icon names the action a tap would take.
            binding.passwordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.passwordVisibilityButton.setImageResource(R.drawable.ic_password_invisible)
        } else {
            binding.passwordEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.passwordVisibilityButton.setImageResource(R.drawable.ic_password_visible)
        }
        binding.passwordEditText.setSelection(selectionEnd)
    }

    override fun showInputError() {
        binding.passwordTextInputLayout.error = null
        binding.passwordTextInputLayout.isErrorEnabled = false
    }

    /**
     * requireView throws if the view is gone, so this must run only while the view exists.
     */
    override fun showError(text: String) {
        SnackbarPlus.makeFromView(
            parent = requireView(),
            style = SnackbarPlus.Style.ERROR,
            title = text
        ).show()
    }

    /**
     * Only the background changes; the click listener stays attached, so taps still reach
     * presenter.onSubmitClicked either way.
     */
    override fun enableSubmit() {
        binding.fab.setBackgroundResource(R.drawable.bg_fab_active)
    }

    override fun disableSubmit() {
        binding.fab.setBackgroundResource(R.drawable.bg_fab_inactive)
    }

    /**
     * Returning true marks the back press as handled here, and the presenter decides where
     * navigation goes.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    companion object {

        private const val PHONE = "phone"

        fun newInstance(
            phone: String
        ) = NewPasswordPromptFragment().apply {
            arguments = bundleOf(
                PHONE to phone
            )
        }
    }
}
