/*
 * Renders the top-up email form and passes user actions to its presenter, which drives the screen
 * back through the view methods. Every text edit goes to onEmailChanged, the submit area sends the
 * current input text, and the back button asks the presenter to close. The fab icon and progress
 * bar show three states: valid, invalid and loading. The bar is visible only while loading.
 */
package ru.mibetec.client.ui.top_up.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.OnTextChangedWatcher
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.top_up.R
import app.ui.topup.TopUpFormBinding

class TopUpEmailFragment : BaseMoxyFragment<TopUpEmailPresenter>(), TopUpEmailView {

    override fun showEmailValid() {
        binding.iconView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.top_up_fab_active, null))
        binding.progressBar.visibility = View.GONE
    }

    override fun showHint(text: String) {
        binding.subtitleText.text = text
    }

    override fun showInputError(errorText: String) {
        binding.amountLayout.error = errorText
    }

    override fun showProgress() {
        binding.iconView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.top_up_fab_progress, null))
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun clearInputError() {
        binding.amountLayout.error = null
        binding.amountLayout.isErrorEnabled = false
    }

    override fun showEmailInvalid() {
        binding.iconView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.top_up_fab_inactive, null))
        binding.progressBar.visibility = View.GONE
    }

    override fun setTitle(text: String) {
        binding.titleText.text = text
    }

    /**
     * Moxy owns the presenter instance, and presenterProvider supplies it when one is needed.
     */
    override val presenter: TopUpEmailPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * The binding inflates the shared top-up form layout, whose amount input and layout hold the
     * email here.
     */
    private val binding by viewBinding(TopUpFormBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole progress container, not just the icon, acts as the submit button.
        binding.progressContainer.setOnClickListener(::onSubmitClicked)
        binding.backButton.setOnClickListener(::onBackClicked)
        binding.amountInput.addTextChangedListener(OnTextChangedWatcher {
            presenter.onEmailChanged(it)
        })
    }

    private fun onSubmitClicked(view: View) {
        // Null text is sent as an empty string, so the presenter always gets a value.
        presenter.submitClick(binding.amountInput.text?.toString() ?: "")
    }

    private fun onBackClicked(view: View) {
        presenter.goBack()
    }

    companion object {

        fun newInstance() = TopUpEmailFragment()
    }
}
