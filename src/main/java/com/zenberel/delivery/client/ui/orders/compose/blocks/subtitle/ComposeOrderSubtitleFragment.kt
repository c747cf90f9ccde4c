/*
 * Shows a fixed subtitle block inside the order form. newInstance stores the block in the fragment
 * arguments. Moxy builds the presenter from the injected provider. The presenter then pushes the
 * block's text into showSubtitle, which writes it onto the root view.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.ComposeOrderSubtitleBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.mibetec.base.utils.viewBinding

/**
 * Block that shows the fixed text of its ComposeOrderBlock.ComposeOrderSubtitleBlock and sends nothing back to the
 * form.
 */
class ComposeOrderSubtitleFragment :
    ComposeOrderBlockFragment<ComposeOrderBlock.ComposeOrderSubtitleBlock>(), ComposeOrderSubtitleView {

    companion object {
        /**
         * Packs the block into the arguments bundle through the shared helper of
         * ComposeOrderBlockFragment.
         */
        fun newInstance(block: ComposeOrderBlock.ComposeOrderSubtitleBlock): ComposeOrderSubtitleFragment {
            return ComposeOrderSubtitleFragment().apply {
                arguments = ComposeOrderBlockFragment.createArguments(block)
            }
        }
    }

    /**
     * This must be injected before the presenter is first used, because the moxyPresenter delegate
     * calls get() on it to build the presenter.
     */
    @Inject lateinit var presenterProvider: Provider<ComposeOrderSubtitlePresenter>

    private val presenter: ComposeOrderSubtitlePresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding: ComposeOrderSubtitleBinding by viewBinding(ComposeOrderSubtitleBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * This casts the fragment's root view, so the layout's root must be a TextView.
     */
    override fun showSubtitle(text: String) {
        (view as TextView).text = text
    }
}
