/*
 * Shows the recipient point error screen. The chosen error travels as an enum ordinal in the
 * fragment arguments. The presenter renders the message and retry label through the view
 * interface. The back and retry buttons only forward their clicks to that presenter.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RecipientPointDetailsErrorBinding
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding

class DetailRecipientPointErrorFragment : BaseMoxyFragment<DetailRecipientPointErrorPresenter>(),
    DetailRecipientPointErrorView {
    companion object Factory {
        private const val ERROR = "error"

        /**
         * Build the fragment through this method, because the lazy error reads requireArguments,
         * which throws when no arguments bundle was set.
         */
        fun create(error: DetailRecipientPointError): DetailRecipientPointErrorFragment {
            val fragment = DetailRecipientPointErrorFragment()
            val bundle = Bundle()
            bundle.putInt(ERROR, error.ordinal)
            fragment.arguments = bundle
            return fragment
        }
    }

    // The error is passed as its ordinal in the fragment arguments
    val error: DetailRecipientPointError? by lazy {
        val arguments = requireArguments()
        // getInt returns 0 for a missing key, so that case maps to NO_INTERNET. An ordinal with no
        // matching constant gives null.
        DetailRecipientPointError.values().firstOrNull { it.ordinal == arguments.getInt(ERROR) }
    }

    /**
     * moxyPresenter keeps the presenter across configuration changes instead of making a new one
     * for each fragment instance.
     */
    override val presenter: DetailRecipientPointErrorPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(RecipientPointDetailsErrorBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back and retry listeners hold no logic of their own, so behaviour changes belong in
        // the presenter.
        binding.backButton.setOnClickListener {
            presenter.onCloseClick()
        }

        binding.retryButton.setOnClickListener {
            presenter.onRetryClick()
        }
    }

    /**
     * The presenter calls this through its view state, which replays it when the view is
     * recreated.
     */
    override fun showMessage(message: String) {
        binding.errorText.text = message
    }

    override fun showRetryText(text: String) {
        binding.retryButton.text = text
    }
}
