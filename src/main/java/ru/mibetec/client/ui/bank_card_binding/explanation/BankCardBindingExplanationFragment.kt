/*
 * Shows one step of bank card binding with a title, a proceed button label and a progress bar that
 * gives way to the button once the presenter says the content is ready. The fragment forwards
 * clicks and back presses to its presenter. It renders only what the presenter pushes through the
 * view interface. The presenter comes from presenterProvider inside the moxyPresenter delegate, so
 * Moxy keeps one instance while the view is re-created.
 */
package ru.mibetec.client.ui.bank_card_binding.explanation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.bank_card_binding.databinding.FragmentBankCardBindingExplanationBinding

class BankCardBindingExplanationFragment :
    BaseMoxyFragment<BankCardBindingExplanationPresenter>(),
    BankCardBindingExplanationView {
    companion object Factory {
        fun create() = BankCardBindingExplanationFragment()
    }

    override val presenter: BankCardBindingExplanationPresenter by moxyPresenter {
        presenterProvider.get()
    }

    val binding by viewBinding(FragmentBankCardBindingExplanationBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The back arrow and the system back press both end in presenter.goBack, so they
            // always take the same route.
            backButton.setOnClickListener { onBackClick(it) }
            proceedButton.setOnClickListener { onProceedClick(it) }
        }
    }

    override fun onBackPressed(): Boolean {
        presenter.goBack()
        return true
    }

    // region Event handlers
    private fun onBackClick(view: View) {
        presenter.goBack()
    }

    private fun onProceedClick(view: View) {
        presenter.proceed()
    }
    // endregion

    // region Screen
    override fun showContent() {
        binding.apply {
            // Runs whenever the coordinator's results stream emits, and swaps the loading
            // indicator for the proceed button.
            progressBar.setGone()
            proceedButton.setVisible()
        }
    }

    override fun showTitle(text: String) {
        binding.title.text = text
    }

    override fun showProceedButtonText(text: String) {
        binding.proceedButton.text = text
    }

    override fun hideKeyboard() {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 sets no extra hide conditions. requireContext and requireView throw
        // if the fragment is detached or has no view, so this must run only while the view exists.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
    // endregion
}
