/*
 * Shows a screen where the user edits a signature text and sees a preview, fee text, errors and
 * progress, all pushed in by a Moxy presenter through the view methods. Edits and the two button
 * clicks go to the presenter, which then calls the setters back. The show context and optional
 * initial value travel in the arguments Bundle and are read lazily. The result callback lives in
 * an InstanceStore instead, and its entry is removed in onCleared.
 */
package ru.mibetec.client.ui.white_label

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.ktx.moxyPresenter
import org.joda.time.Duration
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.base.InstanceStore
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.OnTextChangedWatcher
import ru.mibetec.base.utils.fadeIn
import ru.mibetec.base.utils.fadeOut
import ru.mibetec.base.utils.runAfterLayoutWithContext
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.white_label.databinding.FragmentWhiteLabelSignatureBinding

class WhiteLabelSignatureFragment :
    BaseMoxyFragment<WhiteLabelSignaturePresenter>(),
    WhiteLabelSignatureView,
    InstanceStore<(WhiteLabelSignatureEvent) -> Unit> {

    // Params
    val whiteLabel: String? by lazy { requireArguments().getString("whiteLabel", null) }
    val showContext: WhiteLabelSignatureView.ShowContext by lazy {
        // The cast throws if the argument is absent; newInstance always puts it.
        requireArguments().getSerializable("showContext") as WhiteLabelSignatureView.ShowContext
    }

    // Views
    private val binding: FragmentWhiteLabelSignatureBinding by viewBinding(
        FragmentWhiteLabelSignatureBinding::inflate
    )

    // State
    private var snackbarShown = false

    companion object {
        @JvmStatic
        fun newInstance(
            showContext: WhiteLabelSignatureView.ShowContext,
            whiteLabel: String? = null,
            callback: (WhiteLabelSignatureEvent) -> Unit
        ) =
            WhiteLabelSignatureFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("showContext", showContext)
                    putString("whiteLabel", whiteLabel)
                }
                // Goes through the setter below, so the lambda lands in the InstanceStore rather
                // than the Bundle.
                resultCallback = callback
            }
    }

    // Listeners
    private fun onConfirmClick(v: View?) {
        presenter.onCloseClicked()
    }

    private fun onSkipClick(v: View?) {
        presenter.onSaveClicked()
    }

    /**
     * Kept in the InstanceStore, since a lambda cannot go into the arguments Bundle.
     */
    var resultCallback: (WhiteLabelSignatureEvent) -> Unit
        get() = getFromStore()!!
        set(value) {
            value.putIn()
        }

    /**
     * After this the getter's !! would throw, so resultCallback must not be read once the store
     * entry is removed.
     */
    override fun onCleared() {
        removeFromStore()
    }

    override val presenter: WhiteLabelSignaturePresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun setTitle(title: String) {
        binding.titleTextView.setText(title)
    }

    /**
     * Sticky errors are limited to one visible snackbar at a time; further sticky calls are
     * dropped until onDismissed clears the flag. Non-sticky calls are not tracked and always show.
     */
    override fun showSnackBarError(errorText: String, sticky: Boolean) {
        if (sticky) {
            if (!snackbarShown) {
                snackbarShown = true
                val snackbar = SnackbarPlus.makeFromView(binding.snackbarContainer, SnackbarPlus.Style.ERROR, errorText)
                snackbar.onDismissed = { snackbarShown = false }
                // Sticky snackbars close after 3000 ms, which then resets snackbarShown.
                snackbar.duration = Duration(3_000L)
                snackbar.show()
            }
        } else {
            SnackbarPlus.makeFromView(binding.snackbarContainer, SnackbarPlus.Style.ERROR, errorText).show()
        }
    }

    override fun setDescription(hint: String) {
        binding.hintTextView.text = hint
    }

    override fun setFootnote(text: String) {
        binding.whiteLabelEditText.hint = text
    }

    /**
     * The text is assigned before fading, so a null clears the preview text and then hides both
     * the text and its image.
     */
    override fun setPreviewText(text: String?) {
        binding.messageExampleTextView.text = text

        if (text == null) {
            binding.messageExampleTextView.fadeOut()
            binding.messageExampleImageView.fadeOut()
        } else {
            binding.messageExampleTextView.fadeIn()
            binding.messageExampleImageView.fadeIn()
        }
    }

    override fun hideKeyboard() {
        binding.whiteLabelEditText.requestFocus()
        requireContext().runAfterLayoutWithContext(binding.whiteLabelEditText)
    }

    override fun showError(errorText: String) {
        // An empty errorText turns the error state off, so passing "" clears a shown error.
        binding.whiteLabelInputLayout.setErrorEnabled(errorText.isNotEmpty())
        binding.whiteLabelInputLayout.error = errorText
    }

    override fun setSmsFeeText(text: String) {
        binding.smsFeeTextView.text = text
    }

    // Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { onConfirmClick(it) }
        // Every edit, including each keystroke, is forwarded to the presenter.
        binding.whiteLabelEditText.addTextChangedListener(
            OnTextChangedWatcher { s ->
                presenter.onInputChanged(s)
            }
        )
        binding.saveButton.setOnClickListener { onSkipClick(it) }
    }

    override fun setSignatureText(userInput: String) {
        // The caret moves only when the presenter's text differs from what the field holds.
        // Echoing back the user's own typing leaves the caret in place. A changed value puts it at
        // the end: field "ab", userInput "abc" puts the caret at 3.
        val needSelection = binding.whiteLabelEditText.text.toString() != userInput
        binding.whiteLabelEditText.setPlainText(userInput)
        if (needSelection) {
            binding.whiteLabelEditText.setSelection(binding.whiteLabelEditText.text.toString().length)
        }
    }

    override fun setButtonText(text: String) {
        binding.saveButton.text = text
    }

    override fun setProgressVisible(visible: Boolean) {
        binding.progressView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSaveEnabled(enabled: Boolean) {
        binding.saveButton.isEnabled = enabled
    }

    override fun setMaxLength(maxLength: Int) {
        // Replaces every existing filter on the field with this single length limit.
        binding.whiteLabelEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
}
