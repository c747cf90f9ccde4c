/*
 * Android side of the order messages flow. newInstance stores the order id as a raw Long in the
 * arguments, and orderId reads it back lazily. The Moxy presenter from presenterProvider sets the
 * order name through setOrderName and receives the back button taps.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.OrderMessagesFragmentBinding
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.utils.viewBinding

/**
 * Hosts the messages of one order in messagesContainer under the order number.
 */
class OrderMessagesV2FlowFragment : BaseMoxyFlowFragment<OrderMessagesV2FlowPresenter>(), OrderMessagesV2FlowView {

    /**
     * Unlike DetailOrderFlowV2Fragment, the id stays a plain Long here; with no arguments set,
     * requireArguments throws on the first read.
     */
    val orderId: Long by lazy { requireArguments().getLong(ORDER_ID) }

    override val containerId: Int
        get() = R.id.messagesContainer

    override val presenter: OrderMessagesV2FlowPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(OrderMessagesFragmentBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back is handed to the presenter instead of being handled by this fragment.
        binding.backButton.setOnClickListener { presenter.onBackPressed() }
    }

    override fun setOrderName(name: String) {
        binding.orderName.text = name
    }

    companion object {
        private const val ORDER_ID = "orderId"

        fun newInstance(orderId: Long): OrderMessagesV2FlowFragment = OrderMessagesV2FlowFragment().apply {
            arguments = Bundle().apply { putLong(ORDER_ID, orderId) }
        }
    }
}
