/*
 * Shows the phone entry screen for password recovery and forwards user input to
 * PhonePromptPresenter, which drives the screen back through PhonePromptView. Each edit of the
 * phone field goes through the bound formatter. Its listener passes the formatted text and its
 * validity to the presenter. The submit button, the toolbar arrow and system back also call the
 * presenter. In return the presenter sets the texts, toggles the submit background, swaps the
 * button icon for a progress bar and shows error snackbars.
 */
package com.zenberel.delivery.client.login_ui.restore.person.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.PhonePromptBinding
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

class PhonePromptFragment(
) : BaseMoxyFragment<PhonePromptPresenter>(), PhonePromptView {

    companion object {
        fun create(): PhonePromptFragment = PhonePromptFragment()
    }

    /**
     * Must be assigned before onViewCreated runs, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var phoneFormatUtils: PhoneFormatter

    /**
     * Moxy holds this presenter so the same one survives view recreation; it is built from
     * presenterProvider when first needed.
     */
    override val presenter: PhonePromptPresenter by moxyPresenter { presenterProvider.get() }

    private val binding: PhonePromptBinding by viewBinding(PhonePromptBinding::inflate)

    /**
     * Sends the formatted text, not the normalized one; the presenter normalizes it itself, and
     * only on submit.
     */
    private val phoneChangeListener = object : PhoneFormatListener() {
        override fun onPhoneChanged(valid: Boolean, normalized: String, formatted: String) {
            presenter.onPhoneChanged(formatted, valid)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow)
        binding.toolbar.setNavigationOnClickListener(::handleBackClick)

        phoneFormatUtils.bindFormatter(binding.phoneEditText, listener = phoneChangeListener)
        // Focusing the field and showing the keyboard lets the user start typing at once.
        binding.phoneEditText.requestFocus()
        KeyboardUtils.showKeyboard(binding.phoneEditText)
        binding.fab.setOnClickListener(::handleSubmitClick)
    }

    override fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    override fun setSubtitle(subtitle: String) {
        binding.subtitleTextView.text = subtitle
    }

    override fun enableSubmit() {
        binding.fab.setBackgroundResource(R.drawable.bg_fab_active)
    }

    override fun disableSubmit() {
        binding.fab.setBackgroundResource(R.drawable.bg_fab_inactive)
    }

    override fun showLoading() {
        binding.fabImageView.setGone()
        binding.fabProgressBar.setVisible()
    }

    override fun hideLoading() {
        binding.fabImageView.setVisible()
        binding.fabProgressBar.setGone()
    }

    override fun showError(message: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, message).show()
    }

    private fun handleSubmitClick(view: View) {
        presenter.submitClick()
    }

    private fun handleBackClick(view: View) {
        presenter.onBackPressed()
    }

    /**
     * Always reports the back press as handled; the presenter passes it on to the coordinator.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }
}
