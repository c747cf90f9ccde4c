/*
 * Shows the payment block of the order-compose screen and relays every user action to a Moxy
 * presenter, which answers through the ComposeOrderPaymentView methods. A tap on the top container
 * asks the presenter to open the payment method picker. The picker's choice or cancel comes back
 * through PaymentMethodSelectListener and is passed on to the presenter. The presenter then pushes
 * a view model that sets the icon, texts, card list, tint and padding, and asks for navigation to
 * top-up, card binding or a URL.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.payment

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ComposeOrderPaymentBinding
import com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectFragment
import com.zenberel.delivery.client.payment_method_ui.select.PaymentMethodSelectListener
import com.zenberel.delivery.client.ui.RoutingActivity
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import com.zenberel.delivery.client.ui.top_up.TopUpBalanceActivity
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setLinkClickListener
import ru.mibetec.base.utils.setTextOrHide
import ru.mibetec.base.utils.setThrottledClickListener
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowFragment
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowType
import ru.mibetec.model.appconfig.server.local.OrderPaymentProvider

class ComposeOrderPaymentFragment : ComposeOrderBlockFragment<ComposeOrderBlock.Payment>(),
    ComposeOrderPaymentView,
    PaymentMethodSelectListener {

    companion object {
        /**
         * Bottom padding in dp, applied only when the view model sets shouldAddBottomPadding.
         */
        private const val padding = 8

        fun newInstance(block: ComposeOrderBlock.Payment): ComposeOrderPaymentFragment {
            return ComposeOrderPaymentFragment().apply {
                // Passing the block through arguments rather than a field lets it be restored when
                // the system recreates the fragment.
                arguments = createArguments(block)
            }
        }
    }

    /**
     * Moxy creates the presenter from the provider on first access, so presenterProvider must be
     * injected before then or the lateinit read throws.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    lateinit var presenterProvider: javax.inject.Provider<ComposeOrderPaymentPresenter>

    /**
     * Tapping a card row selects that card through the presenter; the lambda reads the presenter
     * only when clicked, not at construction.
     */
    private val adapter =
        ComposeOrderPaymentAdapter { presenter.selectBankCard(it) }
    private val binding by viewBinding(ComposeOrderPaymentBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addressesRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.addressesRecyclerView.adapter = adapter
        binding.addCardText.setThrottledClickListener {
            presenter.onAddBankCardClicked()
        }
        binding.topContainer.setThrottledClickListener {
            presenter.showPaymentTypes()
        }
    }

    /**
     * Returns the root built by the viewBinding delegate, which inflates it itself, so the passed
     * inflater and container go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun showViewModel(viewModel: ComposeOrderPaymentViewModel) {
        // A null icon hides the view and clears its drawable, so an image from an earlier model
        // does not stay behind.
        if (viewModel.icon != null) {
            binding.icon.setVisible()
            binding.icon.setImageResource(viewModel.icon)
        } else {
            binding.icon.setGone()
            binding.icon.setImageDrawable(null)
        }
        binding.title.setTextOrHide(viewModel.title)
        binding.subtitle.setTextOrHide(viewModel.subtitle)
        binding.addCardText.setTextOrHide(viewModel.addCardText)
        binding.hint.setTextOrHide(viewModel.hint)
        // Links in the hint go to the presenter, which can then call openUrl, instead of being
        // opened directly.
        binding.hint.setLinkClickListener { presenter.onUrlClicked(it) }
        binding.error.setTextOrHide(viewModel.errorText)
        // The container is hidden for a null, empty or whitespace-only informer, while the text
        // view itself is handled by setTextOrHide.
        binding.warningContainer.isVisible = !viewModel.informer.isNullOrBlank()
        binding.warning.setTextOrHide(viewModel.informer)
        adapter.setItems(viewModel.addressItems)
        // Either tints the icon with text_primary or clears the tint list so the drawable keeps
        // its own colours.
        if (viewModel.shouldTintIcon) {
            val colorTint = ContextCompat.getColor(requireContext(), R.color.text_primary)
            ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(colorTint))
        } else {
            ImageViewCompat.setImageTintList(binding.icon, null)
        }
        if (viewModel.shouldAddBottomPadding) {
            // Only the bottom side changes; the other sides keep their current values, and if view
            // is null the call is skipped.
            view?.setPadding(
                view?.paddingLeft ?: 0,
                view?.paddingTop ?: 0,
                view?.paddingRight ?: 0,
                view?.dpToPx(padding) ?: 0
            )
        }
    }

    override fun showPaymentOptions(
        paymentTypes: List<PaymentType>,
        selectedPaymentType: PaymentType,
        selectedBankCardId: Int?,
        orderPaymentProvider: OrderPaymentProvider?
    ) {
        // This fragment is the host, so the picker reports back through onPaymentMethodSelected
        // and onCancel.
        PaymentMethodSelectFragment.show(
            this,
            "PaymentMethodSelectFragment",
            paymentTypes,
            selectedPaymentType,
            selectedBankCardId,
            orderPaymentProvider
        )
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentType, bankCardId: Int?) {
        presenter.selectPaymentType(paymentMethod, bankCardId)
    }

    /**
     * Closing the picker without a choice is routed to the same presenter call as tapping the
     * add-card text.
     */
    override fun onCancel() {
        presenter.onAddBankCardClicked()
    }

    override fun showTopUpScreen() {
        val intent = Intent(requireContext(), TopUpBalanceActivity::class.java)
        requireContext().startActivity(intent)
    }

    /**
     * The binding flow's result is delivered back to the presenter through the callback passed to
     * the factory.
     */
    override fun showBankCardBinding() {
        val factory =
            BankCardBindingFlowFragment.FACTORY.create(
                BankCardBindingFlowType.FORM_CARD_BINDING,
                { presenter.onBankCardBindingResult(it) })

        (requireActivity() as RoutingActivity).openFragment(factory)
    }

    override fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
