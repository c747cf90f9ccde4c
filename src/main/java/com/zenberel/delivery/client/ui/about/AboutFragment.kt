/*
 * Renders the about screen and performs the navigation its presenter requests. Button clicks go to
 * AboutPresenter, which answers through the AboutView methods: setting button labels, showing or
 * hiding the logo and title, or opening PDFs, URLs, the service information screen and the app
 * report. The presenter is obtained through presenterProvider and held by a Moxy delegate, so the
 * provider must be assigned before the presenter is first read. The view comes from a view binding
 * whose root is returned by onCreateView.
 */
package com.zenberel.delivery.client.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.AboutFragmentBinding
import com.zenberel.delivery.client.ui.BaseFragment
import com.zenberel.delivery.client.ui.app_report.AppReportActivity
import com.zenberel.delivery.client.ui.profile.ProfileActivity
import logging.Logger
import moxy.ktx.MoxyKtxDelegate
import ru.mibetec.base.ui.alerts.AlertMessageOption
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.showAlert
import ru.mibetec.base.utils.viewBinding
import java.net.URLEncoder

class AboutFragment : BaseFragment(), AboutView {

    /**
     * Must be assigned before the presenter is first used, since the delegate creates it by
     * calling get on this provider.
     */
    lateinit var presenterProvider: javax.inject.Provider<AboutPresenter>

    /**
     * The fixed tag built from the class name identifies this presenter inside the fragment's Moxy
     * delegate.
     */
    private val presenter by MoxyKtxDelegate(
        mvpDelegate,
        AboutPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }

    private val binding by viewBinding(AboutFragmentBinding::inflate)

    override fun getAnalyticsScreenName(): String =
        "about_screen"

    companion object {
        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }

    /**
     * Bound to privacyPolicyButton, so it reports a privacy policy click despite its name.
     */
    private fun onRateClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onPrivacyPolicyClicked()
    }

    /**
     * Bound to reportButton and reports a report click.
     */
    private fun onShareClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onReportClicked()
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Bound to aboutServiceButton.
     */
    private fun onTermsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onAboutServiceClicked()
    }

    /**
     * Bound to eulaButton.
     */
    private fun onPrivacyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onEulaClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each handler is named for a different action; the presenter call inside it, not the
        // name, decides what a button does.
        binding.backButton.setOnClickListener(::onBackClick)
        binding.aboutServiceButton.setOnClickListener(::onTermsClick)
        binding.eulaButton.setOnClickListener(::onPrivacyClick)
        binding.privacyPolicyButton.setOnClickListener(::onRateClick)
        binding.reportButton.setOnClickListener(::onShareClick)
    }

    /**
     * The support text becomes the label of reportButton.
     */
    override fun setSupportText(text: String) {
        binding.reportButton.text = text
    }

    /**
     * Starting the viewer throws when no app handles application/pdf; that case is logged and
     * handed back to the presenter instead of crashing.
     */
    override fun openPdf(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), "application/pdf")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            Logger.d(e) { "Cannot open document" }
            presenter.onPdfOpenFailed()
        }
    }

    /**
     * The target screen is passed as the enum ordinal, so ProfileActivity must read it back by
     * ordinal from the same enum order.
     */
    override fun openServiceInformation() {
        val intent = Intent(requireContext(), ProfileActivity::class.java)
        intent.putExtra(
            ProfileActivity.fragmentTypeExtraKey,
            ProfileActivity.ProfileFragmentType.SERVICE_INFORMATION.ordinal
        )
        startActivity(intent)
    }

    override fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    override fun showPdfViewers(
        message: String,
        okButtonText: String,
        cancelButtonText: String
    ) {
        // The primary option searches the app store for PDF viewers; the secondary option has no
        // click action of its own.
        showAlert(
            message = message,
            option = AlertMessageOption(
                title = okButtonText,
                style = AlertMessageOption.Style.PRIMARY,
                onClick = {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // URLEncoder turns the space in the search text into '+'.
                        intent.data = Uri.parse(
                            "market://search?q=" +
                                URLEncoder.encode("pdf viewer", "UTF-8") +
                                "&c=apps"
                        )
                        requireContext().startActivity(intent)
                    } catch (e: Exception) {
                        Logger.d(e) { "No market on device" }
                    }
                }
            ),
            secondOption = AlertMessageOption(
                title = cancelButtonText,
                style = AlertMessageOption.Style.FLAT
            )
        )
    }

    /**
     * Footer text is shown as the label of eulaButton.
     */
    override fun setFooterText(text: String) {
        binding.eulaButton.text = text
    }

    override fun showAppVersion(appVersion: String) {
        binding.appVersionView.text = appVersion
    }

    /**
     * Errors appear in a snackbar attached to the hosting activity.
     */
    override fun showError(error: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, error).show()
    }

    override fun showAppTitle(appTitle: String) {
        binding.appTitleView.text = appTitle
    }

    /**
     * Description text is shown as the label of privacyPolicyButton.
     */
    override fun setDescriptionText(text: String) {
        binding.privacyPolicyButton.text = text
    }

    override fun showLogo() {
        binding.logoView.setVisible()
    }

    override fun openAppReport() {
        AppReportActivity.start(requireContext())
    }

    override fun hideLogo() {
        binding.logoView.setGone()
    }

    override fun hideAppTitle() {
        binding.appTitleView.setGone()
    }

    /**
     * The first button is aboutServiceButton.
     */
    override fun setFirstButtonText(text: String) {
        binding.aboutServiceButton.text = text
    }

    /**
     * The return type is narrowed to LinearLayout, the root type of the generated binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        val result = binding.root
        return result
    }
}
