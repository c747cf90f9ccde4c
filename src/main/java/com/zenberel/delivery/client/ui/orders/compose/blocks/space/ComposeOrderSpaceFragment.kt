/*
 * Shows a blank spacer block in the order form: a full-width divider strip plus an optional
 * colored margin on the start side. The moxy presenter is created from the injected provider and
 * pushes height, color and margins through the view interface. Each of these only changes the
 * inflated binding, so the fragment keeps no state of its own.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.space

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ComposeOrderSpaceBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.mibetec.base.utils.getColor
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding

class ComposeOrderSpaceFragment : ComposeOrderBlockFragment<ComposeOrderBlock.Space2>(),
    ComposeOrderSpaceView {

    /**
     * The presenter delegate calls presenterProvider.get(), so injection must be finished before
     * moxy creates the presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<ComposeOrderSpacePresenter>

    private val binding by viewBinding(ComposeOrderSpaceBinding::inflate)

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * A zero width or a zero color hides the margin view, e.g. width 8 with color 0 gives no
     * margin at all.
     */
    override fun setMargins(marginStartWidthDp: Int, marginColor: Int) {
        when {
            marginStartWidthDp == 0 || marginColor == 0 -> binding.spaceView.setGone()
            else -> binding.spaceView.apply {
                setVisible()

                if (marginStartWidthDp != 0) minimumWidth = intToPx(marginStartWidthDp)
                // marginColor is a color resource id resolved through the context, and
                // requireContext throws if the fragment is detached.
                if (marginColor != 0) setBackgroundColor(requireContext().getColor(marginColor))
            }
        }
    }

    override fun setColor(color: Int) {
        binding.divider.setBackgroundColor(requireContext().getColor(color))
    }

    override fun setHeight(heightDp: Int) {
        // Only a minimum is set, so taller content can still make the block grow.
        binding.root.minimumHeight = intToPx(heightDp)
    }

    companion object {
        /**
         * The block goes into the fragment arguments, and the presenter factory later reads it
         * back as fragment.block.
         */
        fun newInstance(block: ComposeOrderBlock.Space2) = ComposeOrderSpaceFragment().apply {
            arguments = ComposeOrderBlockFragment.createArguments(block)
        }
    }
}
