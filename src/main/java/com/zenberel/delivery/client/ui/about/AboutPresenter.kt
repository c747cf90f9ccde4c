package com.zenberel.delivery.client.ui.about

import app.device.AppBuildConfig
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.region.RegionProvider

/**
 * About the app: the version, the service information, the terms and privacy documents from the
 * server config, and the problem report. The global app shows its logo, a local one its name.
 */
class AboutPresenter(
    private val isGlobalBuild: Boolean,
    private val countryProvider: CountryRepository,
    private val appConfigProvider: AppConfigRepository,
    private val translationsProvider: TranslationsSource,
    private val regionsProvider: RegionProvider,
    private val strings: LocalizedStrings
) : BaseMoxyPresenter<AboutView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        if (isGlobalBuild) {
            viewState.showLogo()
            viewState.hideAppTitle()
        } else {
            viewState.hideLogo()
            viewState.showAppTitle(strings.getString(R.string.app_name))
        }
        viewState.showAppVersion(
            strings.formatNamed(
                R.string.about_version,
                mapOf(
                    "version_name" to AppBuildConfig.versionName,
                    "version_code" to AppBuildConfig.versionCode.toString()
                )
            )
        )
        viewState.setFirstButtonText(strings.getString(R.string.about_service_information))
        viewState.setFooterText(strings.getString(R.string.about_eula))
        viewState.setDescriptionText(strings.getString(R.string.about_privacy_policy))
        viewState.setSupportText(strings.getString(R.string.about_report))
    }

    fun onAboutServiceClicked() {
        viewState.openServiceInformation()
    }

    fun onEulaClicked() {
        openDocument(appConfigProvider.serverConfig.eulaUrl)
    }

    fun onPrivacyPolicyClicked() {
        openDocument(appConfigProvider.serverConfig.privacyPolicyUrl)
    }

    fun onReportClicked() {
        viewState.openAppReport()
    }

    /**
     * No app could show the PDF: offer to install one.
     */
    fun onPdfOpenFailed() {
        viewState.showPdfViewers(
            strings.getString(R.string.about_no_pdf_viewers_message),
            strings.getString(R.string.about_no_pdf_viewers_ok_button),
            strings.getString(R.string.about_no_pdf_viewers_cancel_button)
        )
    }

    /**
     * The server sends an empty url when it has none. A url containing ".pdf" goes to a PDF viewer,
     * any other to the browser.
     */
    private fun openDocument(url: String) {
        when {
            url.isBlank() -> viewState.showError(strings.getString(R.string.about_document_unavailable))
            url.contains(".pdf") -> viewState.openPdf(url)
            else -> viewState.openUrl(url)
        }
    }
}
