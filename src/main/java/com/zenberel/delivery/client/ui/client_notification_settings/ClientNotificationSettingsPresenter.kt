/*
 * Drives the client notification settings screen. It sets a fixed title and subtitle once, then
 * keeps a cached sender name in sync with the whitelabel stream and redraws the switch and tariff
 * text from it. updateViewState is the one place that maps the sender name to view state, and the
 * stream, dialog results, refreshes and failed requests all end there. Turning the switch on with
 * no sender name opens the editor. Any other switch change sends an empty name to disable the
 * white label, shows progress around the request and reports errors as one joined message.
 */
package com.zenberel.delivery.client.ui.client_notification_settings

import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.client.model.white_label.WhitelabelProviderContract
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureEvent
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.properties.UserProperties
import ru.mibetec.model.appconfig.AppConfigRepository
import app.core.Schedulers

class ClientNotificationSettingsPresenter(
    private val whitelabelProvider: WhitelabelProviderContract,
    private val appConfigProvider: AppConfigRepository,
    private val resourcesWrapper: LocalizedStrings,
    private val currencyFormatProvider: CurrencyFormatProvider
) : BaseMvpPresenter<ClientNotificationSettingsView>() {
    /**
     * Last value from the whitelabel stream; updateViewState treats null or blank as white label
     * off.
     */
    private var senderName: String? = null

    override fun onFirstViewAttach() {
        viewState.setTitle(
            resourcesWrapper.getString(
                R.string.client_notification_settings_title
            )
        )
        viewState.setSubtitle(
            resourcesWrapper.getString(
                R.string.client_notification_settings_switch_description
            )
        )

        // Subscribed only on the first attach and disposed with the presenter, so later emissions
        // update senderName and redraw on the main thread.
        whitelabelProvider
            .whitelabelObservable()
            .observeOn(Schedulers.mainScheduler)
            .subscribe { dataEvent ->
                senderName = dataEvent.value
                updateViewState()
            }
            .disposeOnDestroy()
    }

    /**
     * The result argument is not read; the redraw relies on senderName, which only the whitelabel
     * stream sets.
     */
    fun onWhitelabelResultReceived(result: WhiteLabelSignatureEvent) {
        updateViewState()
        viewState.closeDialog()
    }

    fun onWhitelabelSwitchChanged(checked: Boolean) {
        // Only switching on with no name opens the editor. Switching off, or switching on while a
        // name exists, sends an empty name.
        if (senderName.isNullOrBlank() && checked) {
            viewState.showSenderNameEditor(senderName)
        } else {
            // An empty sender name turns the white label off
            whitelabelProvider
                .changeWhitelabel("")
                .observeOn(Schedulers.mainScheduler)
                .doOnSubscribe { viewState.showProgress() }
                .doFinally { viewState.hideProgress() }
                .subscribe(
                    { response ->
                        if (!response.isSuccessful) {
                            val whiteLabelErrorMessages = response.whitelabelErrors.map {
                                resourcesWrapper.parameterErrorMessage(it)
                            }
                            // INVALID_PARAMETERS entries are skipped and the rest map by enum
                            // name. For example, whitelabel messages ["A"] and generic errors
                            // [INVALID_PARAMETERS, X] join as "A, " plus X's message.
                            val genericErrorMessages = response.genericErrors
                                .filter { it != ApiErrorType.INVALID_PARAMETERS }
                                .map { resourcesWrapper.errorMessage(it.name) }

                            viewState.showMessage(
                                listOf(whiteLabelErrorMessages, genericErrorMessages)
                                    .flatten()
                                    .joinToString()
                            )

                            // Resets the switch and tariff text to match senderName, which this
                            // failed request did not change.
                            updateViewState()
                        } else {
                            // Only a successful change records the white-label user property as
                            // false.
                            AnalyticsTracker.setUserProperty(UserProperties.WhiteLabelProperty(false))
                        }
                    },
                    { error ->
                        val errorType = (error as? ApiException)?.apiErrors?.firstOrNull()?.type
                            ?: ApiErrorType.UNEXPECTED_ERROR
                        // Errors that are not ApiException, or carry no api errors, fall back to
                        // UNEXPECTED_ERROR; only the first api error is shown.
                        viewState.showMessage(resourcesWrapper.errorMessage(errorType.name))

                        updateViewState()
                    }
                )
                .disposeOnDestroy()
        }
    }

    fun onEditClicked() {
        viewState.showWhitelabelSettings()
    }

    fun onSenderNameClicked() {
        viewState.showSenderNameEditor(senderName)
    }

    fun onViewRefresh() {
        updateViewState()
    }

    /**
     * A blank name shows the switch off with the SMS fee tariff; otherwise the switch is on with
     * an example built from the sender name.
     */
    private fun updateViewState() {
        if (senderName.isNullOrBlank()) {
            viewState.setWhitelabelSwitch(false)
            viewState.setTariffText(
                resourcesWrapper.formatNamed(
                    R.string.client_notification_settings_tariff,
                    mapOf(
                        "sms_fee" to currencyFormatProvider.formatUtils
                            .formatMoney(appConfigProvider.serverConfig.currentTariff.namedRecipientSmsNotificationFee)
                    )
                )
            )
        } else {
            viewState.setWhitelabelSwitch(true)
            viewState.setTariffText(
                resourcesWrapper.formatNamed(
                    R.string.client_notification_settings_white_label_example,
                    mapOf("sender_name_for_recipients" to senderName!!)
                )
            )
            // Button text is set only here, so it is not reset if the name later becomes blank.
            viewState.setSwitchButtonText(resourcesWrapper.getString(R.string.change))
        }
    }
}
