/*
 * Hosts the "form type unavailable" block of order composition. Moxy creates the presenter through
 * the injected provider, and the presenter then pushes the title and subtitle into the inflated
 * binding through setTitle and setSubtitle.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.OrderFormTypeUnavailableBinding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.mibetec.base.utils.viewBinding

class ComposeOrderFormTypeUnavailableFragment : ComposeOrderBlockFragment<ComposeOrderBlock.FormTypeUnavailable>(),
    ComposeOrderFormTypeUnavailableView {

    /**
     * Must be assigned before the presenter delegate is first read, because its factory calls
     * get(). Reading this lateinit property while it is unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterProvider: Provider<ComposeOrderFormTypeUnavailablePresenter>
    private val presenter by moxyPresenter { presenterProvider.get() }
    private val binding by viewBinding(OrderFormTypeUnavailableBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun setTitle(title: String) {
        binding.titleView.text = title
    }

    override fun setSubtitle(subtitle: String) {
        binding.subtitleView.text = subtitle
    }

    companion object {

        /**
         * The block goes into the fragment arguments, which Android restores when it re-creates
         * the fragment.
         */
        fun newInstance(block: ComposeOrderBlock.FormTypeUnavailable): ComposeOrderFormTypeUnavailableFragment {
            val fragment = ComposeOrderFormTypeUnavailableFragment()
            fragment.arguments = ComposeOrderBlockFragment.createArguments(block)
            return fragment
        }
    }
}
