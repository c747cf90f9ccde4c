/*
 * Fragment that hosts the fullscreen recipient-point detail flow. It inflates its layout through
 * view binding and gets its presenter from the injected provider through moxy. Child screens are
 * placed in detailsContainer. The back button is forwarded to the presenter, and showError writes
 * the text it receives into the header's orderName view.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FragmentRecipientPointDetailsFullscreenBinding
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.utils.viewBinding
import ph.speedy.express.delivery.client.R

class FullscreenDetailRecipientPointFlowFragment : BaseMoxyFlowFragment<FullscreenDetailRecipientPointFlowPresenter>(),
    FullscreenDetailRecipientPointView {

    /**
     * Tells the flow base class which container receives the screens that the inner router
     * navigates to.
     */
    override val containerId: Int
        get() = R.id.detailsContainer


    override val presenter: FullscreenDetailRecipientPointFlowPresenter by moxyPresenter { presenterProvider.get() }
    private val binding: FragmentRecipientPointDetailsFullscreenBinding by viewBinding(FragmentRecipientPointDetailsFullscreenBinding::inflate)

    /**
     * Returns the binding's root, so the layout is inflated through the viewBinding delegate and
     * the inflater argument is not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener(this::onBackButtonClicked)
    }

    private fun onBackButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onBackPressed()
    }

    /**
     * The flow presenter passes the formatted order-number text here, so this sets the header
     * title.
     */
    override fun showError(orderName: String) {
        binding.orderName.text = orderName
    }

    companion object {
        fun create() = FullscreenDetailRecipientPointFlowFragment()
    }
}
