/*
 * Flow fragment that inflates trivial_flow_fragment, hosts inner screens in flowContainer and gets
 * its presenter from presenterProvider.
 */
package ru.mibetec.base.ui.trivial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpView
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.R
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.ui.base.RestorableState

class TrivialFlowFragment : BaseMoxyFlowFragment<TrivialFlowPresenter>(), MvpView {

    override val presenter: TrivialFlowPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Read lazily from the screen_builder argument; the !! throws when that argument is missing,
     * so it must be supplied before the first read.
     */
    val initialScreenBuilder: RestorableState by lazy {
        requireArguments().getParcelable("screen_builder")!!
    }

    override val containerId: Int = R.id.flowContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.trivial_flow_fragment, container, false)
    }

    companion object
}
