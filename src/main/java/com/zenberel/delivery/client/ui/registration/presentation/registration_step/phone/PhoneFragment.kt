/*
 * Runs the registration step where the user types a phone number, acting as the Moxy view that the
 * presenter fills with title, subtitle, EULA text, errors and the next-button state. Each edit
 * passes through the injected phone formatter, which reports the normalized number and its
 * validity to the presenter. The fab forwards clicks only while the last state set here is ACTIVE.
 * Injection in onCreate comes before onViewCreated, which binds the formatter to the field. If no
 * PDF viewer opens a document, the presenter is asked for a dialog that offers a store search.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.RegistrationPhoneBinding
import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState
import com.zenberel.utils.KeyboardUtils

import dagger.android.support.AndroidSupportInjection

import java.net.URLEncoder

import javax.inject.Inject

import app.logging.logError

import moxy.ktx.moxyPresenter

import ph.speedy.express.delivery.client.R

import ru.mibetec.base.formatter.phone.local.PhoneFormatListener
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.formatter.phone.local.bindFormatter
import ru.mibetec.base.ui.alerts.AlertMessageOption
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.setLinkClickListener
import ru.mibetec.base.utils.showAlert
import ru.mibetec.base.utils.viewBinding

class PhoneFragment : BaseMoxyFragment<PhonePresenter>(), PhoneView {

    /**
     * Arguments are read lazily on first access and come back null when newInstance was given null
     * or the fragment has no arguments.
     */
    val customTitle: String? by lazy { arguments?.getString(KEY_CUSTOM_TITLE) }

    val customSubtitle: String? by lazy { arguments?.getString(KEY_CUSTOM_SUBTITLE) }

    val initialPhone: String? by lazy { arguments?.getString(KEY_INITIAL_PHONE) }

    @Inject
    lateinit var phoneFormatUtils: PhoneFormatter

    override val presenter: PhonePresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Set only in setFabState, so the presenter must call setFabState before the first fab click,
     * or reading this lateinit field throws.
     */
    private lateinit var currentFabButtonState: FabButtonState

    private val phoneChangeListener = object : PhoneFormatListener() {
        // The formatted string is not used; the presenter gets only the normalized number and the
        // validity flag.
        override fun onPhoneChanged(isValid: Boolean, normalized: String, formatted: String) {
            presenter.onPhoneChanged(normalized, isValid)
        }
    }

    private val binding: RegistrationPhoneBinding by viewBinding(RegistrationPhoneBinding::inflate)

    companion object {
        private const val KEY_CUSTOM_TITLE = "custom_title"
        private const val KEY_CUSTOM_SUBTITLE = "custom_subtitle"
        private const val KEY_INITIAL_PHONE = "initial_phone"

        fun newInstance(
            initialPhone: String?,
            customTitle: String?,
            customSubtitle: String?,
        ): PhoneFragment =
            PhoneFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_INITIAL_PHONE, initialPhone)
                    putString(KEY_CUSTOM_TITLE, customTitle)
                    putString(KEY_CUSTOM_SUBTITLE, customSubtitle)
                }
            }
    }

    // region PhoneView implementation

    override fun setTitle(text: String) {
        binding.titleTextView.text = text
    }

    override fun setSubtitle(text: String) {
        binding.subtitleTextView.text = text
    }

    override fun setPhoneText(text: String) {
        // The cursor moves to the end after setText, so further typing continues after the
        // restored number instead of at position zero.
        binding.phoneEditText.setText(text)
        binding.phoneEditText.setSelection(binding.phoneEditText.length())
    }

    override fun clearInputError() {
        // Disabling the error also collapses the space the layout reserved for the error line.
        binding.phoneTextInputLayout.error = null
        binding.phoneTextInputLayout.isErrorEnabled = false
    }

    override fun showInputError(text: String) {
        // This error is a transient snackbar, while showErrors sets a persistent inline error on
        // the field.
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, text).show()
    }

    override fun showEula(text: String) {
        binding.eulaTextView.text = Html.fromHtml(text)
        // Link taps go to the presenter, which decides how to open the URL. The LinkMovementMethod
        // set in onViewCreated makes the spans respond to taps.
        binding.eulaTextView.setLinkClickListener { presenter.openUrl(it) }
    }

    override fun setFabState(buttonState: FabButtonState) {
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

            // Loading swaps in a blank icon so the progress bar can show in the button's place.
            FabButtonState.LOADING -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_next_blank)
                binding.fabProgressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun showErrors(errorText: String) {
        // The cast requires the host activity to be a BaseActivity, or it throws
        // ClassCastException.
        binding.phoneTextInputLayout.error = errorText
        (activity as BaseActivity).vibrate()
    }

    override fun openWebPage(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun showPdfDocument(url: String) {
        // startActivity throws when no installed app handles the PDF type. The catch logs that
        // failure and routes it to the presenter.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), "application/pdf")
            // The read grant lets the viewer open content URIs that the app itself can read.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            logError(e) { "Cannot open document" }
            presenter.showNoPdfViewersDialog()
        }
    }

    @Suppress("DEPRECATION")
    override fun showNoPdfViewersDialog(message: String, okButtonText: String, cancelButtonText: String) {
        showAlert(
            message = message,
            option = AlertMessageOption(okButtonText, AlertMessageOption.Style.PRIMARY) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // The query text is URL-encoded, so the space becomes a plus sign in the
                        // store search URI.
                        data = Uri.parse(
                            "market://search?q=" +
                                URLEncoder.encode("pdf viewer", "UTF-8") + "&c=apps",
                        )
                    }
                    requireContext().startActivity(intent)
                } catch (e: Exception) {
                    // Without a store app, the failure is only logged, and no other fallback is
                    // tried.
                    logError(e) { "No market on device" }
                }
            },
            secondOption =
            AlertMessageOption(cancelButtonText, AlertMessageOption.Style.FLAT),
        )
    }

    // endregion

    // region BaseMoxyFragment implementation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onViewCreated, because setUpViews uses phoneFormatUtils.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.eulaTextView.movementMethod = LinkMovementMethod.getInstance()
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        // post defers the focus and keyboard request until the field has been attached and laid
        // out. Calling it at once in onResume can fail to show the keyboard.
        binding.phoneEditText.post { showKeyboardOnPhoneField() }
    }

    // endregion

    private fun setUpViews() {
        binding.fab.setOnClickListener { onFabClicked(it) }
        phoneFormatUtils.bindFormatter(
            binding.phoneEditText,
            listener = phoneChangeListener,
        )
    }

    private fun onFabClicked(v: View) {
        // INACTIVE and LOADING both ignore taps, so an invalid number cannot be submitted and a
        // pending request cannot be sent twice.
        if (currentFabButtonState == FabButtonState.ACTIVE) {
            presenter.onFabClicked()
        }
    }

    private fun showKeyboardOnPhoneField() {
        binding.phoneEditText.requestFocus()
        KeyboardUtils.show(binding.phoneEditText)
    }
}
