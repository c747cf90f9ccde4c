/*
 * Shows the compose-order block for reordering delivery addresses. A button click asks the
 * presenter to load addresses. The presenter then calls showRearrangedAddresses, which opens a
 * bottom panel with the reorder screen and sends the chosen order back to the presenter.
 * clearAddresses closes that panel by finding it under the same tag it was shown with.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ui.binding.ComposeOrderRearrangeAddressFragmentBinding
import com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressFragment
import com.zenberel.delivery.client.rearrange_address_ui.RearrangeAddressView
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import javax.inject.Provider
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment
import ru.mibetec.base.utils.viewBinding

class ComposeOrderRearrangeAddressFragment :
    ComposeOrderBlockFragment<ComposeOrderBlock.RearrangeAddress>(),
    ComposeOrderRearrangeAddressView {

    companion object {
        /**
         * The block travels in the fragment arguments, so it survives the fragment being
         * recreated.
         */
        fun newInstance(block: ComposeOrderBlock.RearrangeAddress): ComposeOrderRearrangeAddressFragment = ComposeOrderRearrangeAddressFragment().apply {
            arguments = ComposeOrderBlockFragment.createArguments(block)
        }
    }

    @Inject
    lateinit var presenterProvider: Provider<ComposeOrderRearrangeAddressPresenter>

    /**
     * Moxy calls the injected provider only when it has no retained presenter, so
     * presenterProvider must be injected before the presenter is first accessed.
     */
    val presenter: ComposeOrderRearrangeAddressPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * The same binding root is returned from onCreateView, so its views are ready when
     * onViewCreated wires the click.
     */
    private val binding by viewBinding(ComposeOrderRearrangeAddressFragmentBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rearrangeAddressButton.setOnClickListener { presenter.loadAddresses() }
        binding.rearrangeAddressButton.tag = "rearrangeAddress"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout = binding.root

    /**
     * The addresses are copied into an ArrayList for the reorder screen's parameters. The panel's
     * tag must match the one findRearrangeFragment looks up.
     */
    override fun showRearrangedAddresses(addresses: List<RearrangeAddressView.Parameters.Address>) {
        TrivialBottomPanelFlowFragment.create(
            {
                FragmentScreen.invoke(
                    fragmentCreator = {
                        RearrangeAddressFragment.create(
                            RearrangeAddressView.Parameters(ArrayList(addresses)),
                        ) {
                            // The reordered addresses chosen in the panel go back to the
                            // presenter.
                            presenter.applyRearrangedAddresses(it)
                        }
                    }
                )
            },
            {/* no op */ },
        ).show(childFragmentManager, "RearrangeAddressFragment")
    }

    override fun setTitle(text: String) {
        binding.rearrangeAddressTextView.text = text
    }

    /**
     * Returns null when no panel is attached under the tag, or when the attached fragment is of
     * another type.
     */
    fun findRearrangeFragment(): TrivialBottomPanelFlowFragment? {
        return childFragmentManager.findFragmentByTag("RearrangeAddressFragment") as? TrivialBottomPanelFlowFragment
    }

    /**
     * Does nothing if no panel is currently shown.
     */
    override fun clearAddresses() {
        findRearrangeFragment()?.dismiss()
    }
}
