/*
 * Shows the failure screen. The title, subtitle and retry label arrive from its presenter through
 * view-state calls, and the retry and close buttons forward straight to the presenter. The Moxy
 * delegate creates the presenter once per tag and reuses it, and createPresenter hands back that
 * same instance.
 */
package ru.mibetec.client.ui.app_report.fail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.ktx.MoxyKtxDelegate
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.app_report.databinding.FragmentAppReportFailBinding

class AppReportFailFragment : BaseMoxyFragment<AppReportFailPresenter>(), AppReportFailView {

    companion object {
        fun create() = AppReportFailFragment()
    }

    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        AppReportFailPresenter::class.java.name + ".presenter"
    ) {
        presenterProvider.get()
    }
    override val presenter: AppReportFailPresenter by presenterDelegate
    override fun createPresenter(): AppReportFailPresenter = presenter

    private val binding by viewBinding(FragmentAppReportFailBinding::inflate)

    /**
     * Called through Moxy's view state, which may replay the latest text to a recreated view.
     */
    override fun showTitle(text: String) {
        binding.titleTextView.text = text
    }

    override fun showSubtitle(text: String) {
        binding.subtitleTextView.text = text
    }

    override fun showRetryButtonText(text: String) {
        binding.retryButton.text = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached once the view exists; the method references receive the clicked
        // View, which the handlers ignore.
        binding.retryButton.setOnClickListener(::onRetryClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
    }

    private fun onRetryClick(view: View) {
        presenter.onRetry()
    }

    private fun onCloseClick(view: View) {
        presenter.onClose()
    }
}
