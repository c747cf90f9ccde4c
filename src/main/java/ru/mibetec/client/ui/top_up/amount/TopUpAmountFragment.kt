/*
 * Screen for entering a top-up amount, acting as the passive view of TopUpAmountPresenter. Clicks
 * and parsed currency edits go to the presenter, which calls back through the AmountView methods
 * to set texts, input errors, the continue-button icon, snackbars and the keyboard. The binding is
 * inflated in onCreateView, so every view method assumes the view exists.
 */
package ru.mibetec.client.ui.top_up.amount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import currency.CurrencyInputWatcher
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.runAfterLayout
import ru.mibetec.base.utils.runAfterLayoutWithContext
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.top_up.TopUpDrawables
import app.ui.topup.TopUpConstraintBinding

class TopUpAmountFragment : BaseMoxyFragment<TopUpAmountPresenter>(), AmountView {

    companion object {
        fun createFragment() = TopUpAmountFragment()
    }

    /**
     * The presenter comes from presenterProvider through Moxy, so it outlives configuration
     * changes instead of being built for each view.
     */
    override val presenter: TopUpAmountPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Must be injected before onViewCreated, where it goes to the currency watcher; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var currencyFormatUtils: CurrencyFormatUtils

    private val binding: TopUpConstraintBinding by viewBinding(TopUpConstraintBinding::inflate)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressContainer.setOnClickListener { onContinueClick(it) }
        binding.backButton.setOnClickListener { onCloseClick(it) }
        // Parsed amounts reach setAmount only while the field is not flagged isSettingText, so
        // changes made while that flag is raised are not treated as user edits.
        binding.amountInput.addTextChangedListener(CurrencyInputWatcher(currencyFormatUtils) {
            if (!binding.amountInput.isSettingText) {
                presenter.setAmount(it)
            }
        })
    }

    /**
     * Focus and keyboard are requested on every resume, not just the first, so returning to the
     * screen brings the keyboard back.
     */
    override fun onResume() {
        super.onResume()
        binding.amountInput.requestFocus()
        showKeyboard()
    }

    private fun onContinueClick(view: View) {
        presenter.onContinue()
    }

    private fun onCloseClick(view: View) {
        presenter.close()
    }

    /**
     * Reached through the presenter's close(); leaves by a back press on the host activity and
     * does nothing when the fragment is detached.
     */
    override fun showNextStep() {
        activity?.onBackPressed()
    }

    override fun clearInputError() {
        binding.amountLayout.error = null
        binding.amountLayout.isErrorEnabled = false
    }

    override fun showInputError(errorText: String) {
        binding.amountLayout.error = errorText
    }

    override fun setTitle(text: String) {
        binding.titleText.text = text

    }

    override fun showHelperText(text: String) {
        binding.subtitleText.text = text
    }

    /**
     * Of the three button states only loading shows the progress bar; the valid and invalid states
     * hide it again.
     */
    override fun showFabLoading() {
        binding.iconView.setImageDrawable(
            ResourcesCompat.getDrawable(resources, TopUpDrawables.fabLoading, null)
        )
        binding.progressBar.isVisible = true
    }

    override fun showFabValid() {
        binding.iconView.setImageDrawable(
            ResourcesCompat.getDrawable(resources, TopUpDrawables.fabValid, null)
        )
        binding.progressBar.isVisible = false
    }

    override fun showFabInvalid() {
        binding.iconView.setImageDrawable(
            ResourcesCompat.getDrawable(resources, TopUpDrawables.fabInvalid, null)
        )
        binding.progressBar.isVisible = false
    }

    override fun showSuggestion(text: String) {
        SnackbarPlus.makeFromView(binding.contentLayout, SnackbarPlus.Style.ERROR, text).show()
    }

    override fun showPrefix(text: String) {
        binding.amountInput.setText(text)
        // Keeps the cursor after the replaced text so further typing appends to it.
        binding.amountInput.moveCursorToEnd()
    }

    fun showKeyboard() {
        requireContext().runAfterLayoutWithContext(binding.amountInput)
    }

    override fun hideKeyboard() {
        requireContext().runAfterLayout(binding.amountInput)
    }
}
