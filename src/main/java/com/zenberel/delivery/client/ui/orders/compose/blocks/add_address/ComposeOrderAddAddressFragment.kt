/*
 * Shows the "add point" button of the order draft. The view-binding layout is the fragment's root
 * view. Moxy creates the presenter from the injected provider, button clicks go to that presenter,
 * and the presenter sends the button text back through setButtonText.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.add_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ui.binding.ComposeOrderAddAddressBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import moxy.ktx.moxyPresenter
import ru.mibetec.base.utils.viewBinding
import javax.inject.Inject
import javax.inject.Provider

/**
 * Фрагмент кнопки "Добавить точку"
 */
class ComposeOrderAddAddressFragment : ComposeOrderBlockFragment<ComposeOrderBlock.AddAddress>(), ComposeOrderAddAddressView {

    companion object {
        /**
         * Puts the block into arguments so the inherited block property can read it later.
         */
        fun newInstance(block: ComposeOrderBlock.AddAddress): ComposeOrderAddAddressFragment {
            return ComposeOrderAddAddressFragment().apply {
                arguments = createArguments(block)
            }
        }
    }

    /**
     * Must be injected before presenter is first used, since the Moxy delegate calls get() on it
     * to create the presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<ComposeOrderAddAddressPresenter>
    val presenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(ComposeOrderAddAddressBinding::inflate)

    override fun setButtonText(text: String) { binding.addAddressTextView.text = text }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addAddressButton.setOnClickListener { presenter.onAddAddressClicked() }
        binding.addAddressButton.tag = "addAddress"
    }

    /**
     * Returns the inflated binding root, which this layout makes a RelativeLayout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RelativeLayout {
        return binding.root
    }
}
