/*
 * Shows the payment methods in a RecyclerView and sends the user's picks through a Moxy presenter.
 * newInstance packs the mode, the available types, the current selection and an optional order
 * payment provider into the arguments. The lazy properties read them back on first access, which
 * happens when the presenter is built through presenterProvider. The presenter pushes rows through
 * showItems into the adapter, and adapter clicks go back to the presenter, which reports to the
 * parent fragment through PaymentMethodListener.
 */
package com.zenberel.delivery.client.payment_method_ui.shared

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentPaymentMethodsBinding
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import moxy.ktx.moxyPresenter
import app.payment.PaymentListItem
import app.payment.PaymentMethodsAdapter
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.appconfig.server.local.OrderPaymentProvider
import ui.BaseFragment
import javax.inject.Provider

class PaymentMethodsFragment : BaseFragment(), PaymentMethodsView {

    companion object {
        fun newInstance(
            mode: PaymentMethodsView.Mode,
            paymentTypes: ArrayList<PaymentType>,
            selectedPaymentType: PaymentType,
            selectedBankCardId: Int?,
            orderPaymentProvider: OrderPaymentProvider?
        ): PaymentMethodsFragment {
            return PaymentMethodsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("mode", mode)
                    putSerializable("paymentTypes", paymentTypes)
                    putSerializable("selectedPaymentType", selectedPaymentType)
                    // The card id and provider keys are only written when present, so the readers
                    // below have to cope with a missing key.
                    if (selectedBankCardId != null) {
                        putInt("selectedBankCardId", selectedBankCardId)
                    }
                    if (orderPaymentProvider != null) {
                        putParcelable("orderPaymentProvider", orderPaymentProvider)
                    }
                }
            }
        }
    }

    /**
     * Must be assigned before the presenter is first requested, because the moxyPresenter block
     * below calls get() on it.
     */
    lateinit var presenterProvider: Provider<PaymentMethodsPresenter>

    private val binding by viewBinding(FragmentPaymentMethodsBinding::inflate)
    val mode by lazy { requireArguments().getSerializable("mode") as PaymentMethodsView.Mode }
    val paymentTypes by lazy { requireArguments().getSerializable("paymentTypes") as ArrayList<PaymentType> }
    val selectedPaymentType by lazy { requireArguments().getSerializable("selectedPaymentType") as PaymentType }
    val selectedBankCardId by lazy { requireArguments().getSerializable("selectedBankCardId") as? Int }
    /**
     * The safe cast gives null when no provider was put into the arguments.
     */
    val orderPaymentProvider by lazy { requireArguments().getParcelable<Parcelable>("orderPaymentProvider") as? OrderPaymentProvider }
    /**
     * Throws unless this fragment is nested in a parent fragment that implements
     * PaymentMethodListener.
     */
    val listener by lazy { requireParentFragment() as PaymentMethodListener }

    /**
     * The two callbacks send add-card clicks and row selections to the presenter, which is only
     * touched when a callback fires.
     */
    val adapter by lazy {
        PaymentMethodsAdapter(
            { presenter.onAddCardClicked() },
            { paymentType, bankCardId -> presenter.onPaymentMethodSelected(paymentType, bankCardId) }
        )
    }

    val presenter by moxyPresenter {
        presenterProvider.get()
    }


    override fun showItems(items: List<PaymentListItem>) {
        adapter.submitItems(items)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.run {
            // With no item animator, the list resubmitted after each selection redraws without
            // change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PaymentMethodsFragment.adapter
        }
    }
}
