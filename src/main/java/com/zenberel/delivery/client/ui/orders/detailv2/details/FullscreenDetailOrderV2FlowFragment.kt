/*
 * Binds the fullscreen order details layout to its Moxy presenter. Taps on the back button and on
 * the messages view go to the presenter. The order name and unread count that it pushes through
 * FullscreenDetailOrderV2View are written straight into the bound views. The layout comes from the
 * viewBinding delegate and is returned as the root in onCreateView.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.OrderDetailsFullscreenV2Binding
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.utils.viewBinding

/**
 * Fullscreen host for the order details. Its presenter places the details page into
 * detailsContainer.
 */
class FullscreenDetailOrderV2FlowFragment : BaseMoxyFlowFragment<FullscreenDetailOrderV2FlowPresenter>(),
    FullscreenDetailOrderV2View {

    override val containerId: Int
        get() = R.id.detailsContainer

    override val presenter: FullscreenDetailOrderV2FlowPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(OrderDetailsFullscreenV2Binding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { presenter.onBackPressed() }
        binding.messagesView.setOnClickListener { presenter.onMessagesClicked() }
    }

    override fun setOrderName(name: String) {
        binding.orderName.text = name
    }

    override fun setMessagesCount(messagesCount: Int) {
        // setUnread gets the raw count from the presenter: first the stored order's value, then
        // the value from each repository update.
        binding.messagesView.setUnread(messagesCount)
    }

    companion object {
        /**
         * Needs no arguments, because the presenter reads the order from its parent coordinator
         * and not from a bundle.
         */
        fun create() = FullscreenDetailOrderV2FlowFragment()
    }
}
