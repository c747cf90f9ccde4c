/*
 * Shows the name-entry screen of registration as a Moxy view whose logic lives in NamePresenter.
 * Edits to the name field and taps on the floating button go to the presenter. The presenter
 * answers through the view methods: title, body, prefilled name, validation or snackbar errors,
 * and the button state. The last button state is kept so that taps only count while it is ACTIVE.
 * Dagger injection runs in onCreate, listeners are attached in onViewCreated, and onResume focuses
 * the field and opens the keyboard.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.name

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.RegistrationStepNameBinding

import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.FabButtonState

import com.zenberel.utils.KeyboardUtils

import moxy.ktx.MoxyKtxDelegate

import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import com.squareup.picasso.Picasso
import ru.mibetec.base.utils.OnTextChangedWatcher
import ru.mibetec.base.utils.viewBinding

import dagger.android.support.AndroidSupportInjection

import ph.speedy.express.delivery.client.R

class NameFragment :
    BaseMoxyFragment<NamePresenter>(),
    NameView {
    companion object {
        fun create() = NameFragment()
    }

    private val binding by viewBinding(RegistrationStepNameBinding::inflate)

    /**
     * The tag built from the presenter class name keys this presenter inside Moxy's delegate, and
     * the lambda is the factory used to create it.
     */
    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        NamePresenter::class.java.name + ".presenter"
    ) {
        presenterProvider.get()
    }

    override val presenter: NamePresenter by presenterDelegate

    /**
     * Only setFabState assigns this, and the click handler reads it, so a state must be set before
     * the first tap.
     */
    private lateinit var currentFabButtonState: FabButtonState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Focus comes first so the keyboard opens for the name field.
        binding.nameEditText.requestFocus()
        KeyboardUtils.showKeyboard(binding.nameEditText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        // Every edit, not just the final text, is forwarded to the presenter.
        binding.nameEditText.addTextChangedListener(OnTextChangedWatcher {
            presenter.onNameTextChanged(it)
        })
        binding.fab.setOnClickListener {
            // Taps while INACTIVE or LOADING are dropped, so nothing is sent twice during loading.
            if (currentFabButtonState == FabButtonState.ACTIVE)
                presenter.onFabClicked()
        }
    }

    override fun showTitle(title: CharSequence) {
        binding.titleTextView.text = title
    }

    override fun showBody(description: CharSequence) {
        binding.bodyTextView.text = description
    }

    override fun showError(text: String) {
        SnackbarPlus.makeFromView(requireView(), SnackbarPlus.Style.ERROR, text).show()
    }

    override fun showValidationErrors(errorText: String) {
        // The host activity must be a BaseActivity, or the cast below fails.
        binding.nameTextInputLayout.error = errorText
        (activity as BaseActivity).vibrate()
    }

    override fun showCountryCode(url: String?) {
        // Only prefetches the image into the cache
        Picasso.with(context).load(Uri.parse(url)).fetch()
    }

    override fun hideValidationErrors() {
        binding.nameTextInputLayout.error = null
        // Clearing the text alone leaves the error area enabled, and disabling it removes that
        // space too.
        binding.nameTextInputLayout.isErrorEnabled = false
    }

    override fun showUserName(text: String) {
        binding.nameEditText.setText(text)
        // Puts the cursor after the last character; for "Ann" the selection is 3.
        binding.nameEditText.setSelection(text.length)
    }

    override fun setFabState(buttonState: FabButtonState) {
        // Stored before the UI update so the click handler sees the new state.
        currentFabButtonState = buttonState
        when (buttonState) {
            FabButtonState.ACTIVE -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_final_active)
                binding.fabProgressBar.visibility = View.GONE
            }
            FabButtonState.INACTIVE -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_final_inactive)
                binding.fabProgressBar.visibility = View.GONE
            }
            FabButtonState.LOADING -> {
                binding.fabImageView.setImageResource(R.drawable.ic_fab_next_blank)
                binding.fabProgressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun hideKeyboard() =
        (activity as BaseActivity).hideKeyboard()

    override fun createPresenter() = presenter
}
