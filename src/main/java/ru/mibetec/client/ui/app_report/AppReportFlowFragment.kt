/*
 * Fragment side of the report flow. Its layout is inflated through a view-binding delegate, and
 * its presenter comes from Moxy, which drives all navigation. The fragment holds no state of its
 * own.
 */
package ru.mibetec.client.ui.app_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpView
import moxy.ktx.MoxyKtxDelegate
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.app_report.databinding.FragmentAppReportFlowBinding

/**
 * Hosts the report flow's child screens in the container given by containerId.
 */
class AppReportFlowFragment : BaseMoxyFlowFragment<AppReportFlowPresenter>(), MvpView {
    companion object {
        fun create() = AppReportFlowFragment()
    }

    private val binding by viewBinding(FragmentAppReportFlowBinding::inflate)

    override val containerId: Int = AppReportResIds.containerId

    /**
     * Moxy keys the presenter by this tag and builds it from presenterProvider only when no
     * presenter is stored under that tag yet.
     */
    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        AppReportFlowPresenter::class.java.name + ".presenter"
    ) {
        presenterProvider.get()
    }
    override val presenter: AppReportFlowPresenter by presenterDelegate
    /**
     * Returns the delegated instance rather than a new one, so anyone calling this gets the same
     * presenter.
     */
    override fun createPresenter() = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
}
