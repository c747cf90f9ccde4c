/*
 * Shows the insurance amount block of the order form and relays user input to its presenter. Typed
 * text goes through CurrencyInputWatcher, which hands the parsed money to onAmountChanged, and
 * finishing input calls onInputComplete. The presenter then drives the InsuranceView methods here
 * to set the hint, amount, error, warning, conditions and bottom padding. presenterProvider and
 * currencyFormatter must be assigned before the view is created, because the presenter and the
 * watcher read them at that point.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ui.binding.ComposeOrderInsuranceBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import currency.CurrencyInputWatcher
import moxy.ktx.moxyPresenter
import javax.inject.Provider
import ru.mibetec.base.formatter.currency.local.CurrencyFormatUtils
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding

class ComposeOrderInsuranceFragment : ComposeOrderBlockFragment<ComposeOrderBlock.Insurance>(), InsuranceView {
    companion object {
        fun newInstance(block: ComposeOrderBlock.Insurance) =
            ComposeOrderInsuranceFragment().apply { arguments = ComposeOrderBlockFragment.createArguments(block) }
    }

    /**
     * Supplies the presenter lazily on first access of presenter, so it must be assigned before
     * that access or lateinit throws.
     */
    lateinit var presenterProvider: Provider<ComposeOrderInsurancePresenter>

    lateinit var currencyFormatter: CurrencyFormatUtils

    private val presenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(ComposeOrderInsuranceBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RelativeLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Changes that arrive while the field's isSettingText flag is set are not forwarded to the
        // presenter, so only other edits update the form.
        binding.insuranceEditText.addTextChangedListener(CurrencyInputWatcher(currencyFormatter) { money ->
            if (!binding.insuranceEditText.isSettingText) {
                presenter.onAmountChanged(money)
            }
        })

        binding.insuranceEditText.onTextInputComplete = {
            presenter.onInputComplete()
        }

        binding.insuranceEditText.tag = "insurance"
    }

    override fun showHint(text: String) {
        binding.insuranceInputLayout.hint = text
    }

    override fun showWarning(warning: String?) {
        if (warning.isNullOrBlank()) {
            binding.insuranceWarningLinearLayout.setGone()
        } else {
            binding.insuranceWarningTextView.text = warning
            binding.insuranceWarningLinearLayout.setVisible()
        }
    }

    override fun showAmountError(error: String?) {
        if (error.isNullOrBlank()) {
            binding.insuranceInputLayout.error = null
            binding.insuranceInputLayout.isErrorEnabled = false
        } else {
            binding.insuranceInputLayout.error = error
            binding.insuranceInputLayout.isErrorEnabled = true
        }
    }

    override fun showAmount(amount: String) {
        // Only rewrites the field when the text differs. A rebind that carries the same formatted
        // amount the user just typed leaves the text and cursor alone. Otherwise the text is
        // replaced and the cursor is placed at the end.
        if (amount != binding.insuranceEditText.text?.toString()) {
            binding.insuranceEditText.setText(amount)
            binding.insuranceEditText.moveCursorToEnd()
        }
    }

    override fun showConditions(text: String) {
        binding.insuranceConditionsTv.text = text
    }

    override fun hideBottomPadding() {
        binding.bottomPadding.setGone()
    }

    override fun showBottomPadding() {
        binding.bottomPadding.setVisible()
    }
}
