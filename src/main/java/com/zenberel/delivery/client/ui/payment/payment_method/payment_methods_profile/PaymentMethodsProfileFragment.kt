/*
 * Displays the user's saved payment methods as a Moxy view driven by
 * PaymentMethodsProfilePresenter. Taps from the list adapter, the back button and the edit/done
 * label are forwarded to the presenter. The presenter calls back through the view methods to set
 * the title, relabel that label and push new item lists. Items are reloaded on every resume, so
 * the list refreshes after returning from the card binding or top-up screens.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.PaymentMethodsProfileBinding
import com.zenberel.delivery.client.ui.RoutingActivity
import com.zenberel.delivery.client.ui.top_up.TopUpBalanceActivity
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.payment_methods.PaymentMethodsDiffCallback
import paymentmethods.PaymentMethodsAdapter
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.setInvisible
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowFragment
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowType

class PaymentMethodsProfileFragment : BaseMoxyFragment<PaymentMethodsProfilePresenter>(),
    PaymentMethodsProfileView {

    override val presenter by moxyPresenter { presenterProvider.get() }
    private val binding by viewBinding(PaymentMethodsProfileBinding::inflate)

    /**
     * The adapter starts with an empty list, so showItems always has a non-null old list to diff
     * against.
     */
    private val adapter = PaymentMethodsAdapter(
        onRemoveClicked = { presenter.onBankCardRemoveClick(it) },
        onRetryClicked = { presenter.onRetryClick() },
        onAddBankCardClicked = { presenter.onAddCardClick() }
    ).apply { items = emptyList() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener { onBackClick(it) }

        binding.paymentMethodsList.adapter = adapter
    }

    /**
     * The binding flow hands its result to the presenter through the lambda; the host activity
     * must be a RoutingActivity or the cast throws ClassCastException.
     */
    override fun showAddBankCardScreen() {
        val bankCardBindingFlowFragment = BankCardBindingFlowFragment.create(BankCardBindingFlowType.PROFILE) { bankCardBindingResult ->
            presenter.onBankCardBindingResult(bankCardBindingResult)
        }

        (requireActivity() as RoutingActivity).showFragment(bankCardBindingFlowFragment)
    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * Each call replaces the label's click handler, so the label's role follows whichever of
     * setSubtitle or showErrorMessage ran last; here a tap goes to presenter.onEditClick.
     */
    override fun setSubtitle(viewModeText: String) {
        binding.editDoneTextView.text = viewModeText
        binding.editDoneTextView.setOnClickListener { onViewModeClick(it) }
    }

    override fun showLoading() {
        binding.editDoneTextView.setInvisible()
    }

    override fun hideLoading() {
        binding.editDoneTextView.setVisible()
    }

    /**
     * The diff is computed against the old list before items is replaced; assigning first would
     * lose the old list. Only the changes PaymentMethodsDiffCallback reports are then dispatched,
     * instead of a full rebind.
     */
    override fun showItems(items: List<AdapterItem>) {
        val oldItems = adapter.items!!
        val diffResult = DiffUtil.calculateDiff(PaymentMethodsDiffCallback(oldItems, items))
        adapter.items = items
        diffResult.dispatchUpdatesTo(binding.paymentMethodsList.adapter!!)
    }

    /**
     * Relabels editDoneTextView with the given text and routes its tap to presenter.onDoneClick;
     * no separate error view is touched.
     */
    override fun showErrorMessage(editModeText: String) {
        binding.editDoneTextView.text = editModeText
        binding.editDoneTextView.setOnClickListener { onEditModeClick(it) }
    }

    /**
     * Opens the top-up screen as a new activity; when the user returns, onResume reloads the list.
     */
    override fun showBankCardAddedMessage() {
        val intent = Intent(requireContext(), TopUpBalanceActivity::class.java)
        requireContext().startActivity(intent)
    }

    /**
     * Reloading here rather than once in onViewCreated picks up cards added or removed while
     * another screen was in front.
     */
    override fun onResume() {
        super.onResume()
        presenter.reloadItems()
    }

    private fun onBackClick(view: View) {
        presenter.onBackPressed()
    }

    private fun onEditModeClick(view: View) {
        presenter.onDoneClick()
    }

    private fun onViewModeClick(view: View) {
        presenter.onEditClick()
    }

    companion object {
        fun newInstance() = PaymentMethodsProfileFragment()
    }
}
