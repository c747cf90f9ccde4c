/*
 * Hosts the top-up balance flow, a fragment whose child screens are placed into its own container
 * by the flow presenter's router. The presenter comes from a presenter provider and is kept by
 * Moxy across view recreation. Closing the flow finishes the whole activity.
 */
package ru.mibetec.client.ui.top_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment

class TopUpBalanceFlowFragment : BaseMoxyFlowFragment<TopUpBalanceFlowPresenter>(), TopUpBalanceFlowView {

    companion object {
        fun newInstance(): TopUpBalanceFlowFragment {
            return TopUpBalanceFlowFragment()
        }
    }

    override val presenter: TopUpBalanceFlowPresenter by moxyPresenter {
        // The cast assumes the provider yields a TopUpBalanceFlowPresenter; any other type throws
        // ClassCastException.
        presenterProvider.get() as TopUpBalanceFlowPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_topup_flow, container, false)
    }

    override fun closeFlow() {
        // Finishes the host activity, not just this fragment, so the whole flow ends.
        requireActivity().finish()
    }

    override val containerId: Int get() {
        // Container the flow's child screens are placed into.
        return R.id.ln_container_flow
    }

    override fun createPresenter(): TopUpBalanceFlowPresenter {
        return presenter
    }
}
