/*
 * Shows the success screen at the end of the report flow. The presenter sends the localized title
 * and message through the view interface, and taps on the single action button go back to the
 * presenter, which closes the flow. The layout comes from view binding, and onCreateView hands
 * back its root.
 */
package ru.mibetec.client.ui.app_report.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentAppReportSuccessBinding
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding

class AppReportSuccessFragment : BaseMoxyFragment<AppReportSuccessPresenter>(), AppReportSuccessView {

    /**
     * Moxy keeps this presenter across configuration changes, so the view commands it already sent
     * are replayed to the re-created view.
     */
    override val presenter: AppReportSuccessPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentAppReportSuccessBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(::onButtonClick)
    }

    private fun onButtonClick(v: View) {
        presenter.onButtonClicked()
    }

    override fun showTitle(text: String) {
        binding.titleText.text = text
    }

    override fun showMessage(text: String) {
        binding.messageText.text = text
    }

    companion object {
        /**
         * Takes no arguments, because the presenter loads all of the screen's text itself.
         */
        fun createFragment(): AppReportSuccessFragment {
            return AppReportSuccessFragment()
        }
    }
}
