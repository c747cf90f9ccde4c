/*
 * Shows an order error message with back and retry buttons, forwarding both clicks to its
 * presenter. The error travels in the arguments bundle as an enum ordinal and is read back lazily,
 * while the message and button text arrive only through the view interface calls.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentOrderDetailsV2ErrorBinding
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding

class DetailOrderErrorV2Fragment : BaseMoxyFragment<DetailOrderErrorV2Presenter>(), DetailOrderErrorView {

    companion object {
        private const val ARG_ERROR = "error"

        fun create(error: DetailOrderError): DetailOrderErrorV2Fragment {
            return DetailOrderErrorV2Fragment().apply {
                arguments = Bundle().apply {
                    // Storing the ordinal ties saved arguments to the enum's declaration order, so
                    // reordering the constants changes what restored fragments show.
                    putInt(ARG_ERROR, error.ordinal)
                }
            }
        }
    }

    override val presenter: DetailOrderErrorV2Presenter by moxyPresenter { presenterProvider.get() }
    private val binding by viewBinding(FragmentOrderDetailsV2ErrorBinding::inflate)
    val error by lazy {
        // An ordinal with no matching constant gives null, which the presenter shows as the
        // general error; missing arguments throw instead.
        DetailOrderError.values().firstOrNull { it.ordinal == requireArguments().getInt(ARG_ERROR) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            presenter.navigateBack()
        }
        binding.retryButton.setOnClickListener {
            presenter.retry()
        }
    }

    override fun showMessage(message: String) {
        binding.errorText.text = message
    }

    override fun showRetryButtonText(text: String) {
        binding.retryButton.text = text
    }
}
