/*
 * Shows the buyout summary block of the order form: formatted buyout, taking and backpayment
 * amounts, plus an editable field for backpayment details. The Moxy presenter pushes every value
 * through the BuyoutSummaryView methods. Each user edit of the details field goes back to the
 * presenter, which writes it into the form. Null or blank amounts hide their containers, so a
 * section appears only when it has text. Build instances with newInstance so the block travels in
 * the arguments.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment

import app.ui.binding.BuyoutSummaryBinding

import moxy.ktx.MoxyKtxDelegate

import ru.mibetec.base.utils.viewBinding

import javax.inject.Provider

class ComposeOrderBuyoutSummaryFragment :
    ComposeOrderBlockFragment<ComposeOrderBlock.BuyoutSummary>(),
    BuyoutSummaryView {
    /**
     * Must be assigned before the presenter is first read, or the lateinit access throws. The
     * delegate below calls get only when Moxy needs to create the presenter.
     */
    lateinit var presenterProvider: Provider<ComposeOrderBuyoutSummaryPresenter>

    /**
     * The key built from the presenter class name is the tag Moxy stores this presenter under.
     */
    private val presenter: ComposeOrderBuyoutSummaryPresenter by MoxyKtxDelegate<ComposeOrderBuyoutSummaryPresenter>(
        mvpDelegate,
        ComposeOrderBuyoutSummaryPresenter::class.java.name + ".presenter",
    ) {
        presenterProvider.get()
    }

    private val binding by viewBinding(BuyoutSummaryBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.backpaymentDetailsEditText.setOnTextChangedByUser {
            presenter.onBackPaymentDetailsChanged(it)
        }
        // Gives the details field and the three amount views fixed string tags.
        bindTags()
    }

    private fun bindTags() = with(binding) {
        backpaymentDetailsEditText.tag = "backpaymentDetails"
        backpaymentTextView.tag = "backpayment"
        takingTextView.tag = "taking"
        buyoutTextView.tag = "buyout"
    }

    override fun setErrorText(text: String) = with(binding) {
        backpaymentLabel.text = text
    }

    override fun setFee(fee: CharSequence?) {
        with(binding) {
            if (fee.isNullOrBlank()) {
                buyoutContainer.visibility = View.GONE
            } else {
                buyoutContainer.visibility = View.VISIBLE
                buyoutTextView.text = fee
            }
        }
    }

    override fun setFeeHint(hint: String) = with(binding) {
        takingLabel.text = hint
    }

    /**
     * Hides or shows the backpayment amount row and the details input together, so the details
     * field is present only when a backpayment amount exists.
     */
    override fun setDescription(description: CharSequence?) {
        with(binding) {
            if (description.isNullOrBlank()) {
                backpaymentContainer.visibility = View.GONE
                backpaymentDetailsInputLayout.visibility = View.GONE
            } else {
                backpaymentContainer.visibility = View.VISIBLE
                backpaymentDetailsInputLayout.visibility = View.VISIBLE
                backpaymentTextView.text = description
            }
        }
    }

    /**
     * Fills the details field with the form's stored details, which arrive as an empty string when
     * there are none.
     */
    override fun setTotal(description: CharSequence) = with(binding) {
        backpaymentDetailsEditText.setPlainText(description)
    }

    override fun setTotalHint(hint: String) = with(binding) {
        buyoutLabel.text = hint
    }

    /**
     * Shows the validation messages for the details field as its error. A blank value clears the
     * error and disables the error area; anything else turns the area on with the joined messages.
     */
    override fun setPrice(amount: CharSequence?) {
        with(binding) {
            if (amount.isNullOrBlank()) {
                backpaymentDetailsInputLayout.error = null
                backpaymentDetailsInputLayout.isErrorEnabled = false
            } else {
                backpaymentDetailsInputLayout.error = amount
                backpaymentDetailsInputLayout.isErrorEnabled = true
            }
        }
    }

    override fun setNote(note: CharSequence?) {
        with(binding) {
            if (note.isNullOrBlank()) {
                takingContainer.visibility = View.GONE
            } else {
                takingContainer.visibility = View.VISIBLE
                takingTextView.text = note
            }
        }
    }

    override fun setPriceHint(hint: String) = with(binding) {
        backpaymentDetailsInputLayout.hint = hint
    }

    companion object {
        fun newInstance(block: ComposeOrderBlock.BuyoutSummary) =
            ComposeOrderBuyoutSummaryFragment().apply {
                arguments = ComposeOrderBlockFragment.createArguments(block)
            }
    }
}
