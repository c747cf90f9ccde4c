/*
 * Drives the sender-signature screen. On first attach it fills the view. It keeps each accepted
 * input in currentSignature as onInputChanged runs. On save it sends that signature through
 * whitelabelProvider, sometimes also applying it to an order, then reports Saved or Cancelled to
 * the listener. Input longer than whiteLabelMaxLength is cut back instead of being stored. Server
 * field errors appear inline and other errors in a snackbar, with analytics recorded when the
 * popup is shown and after a successful save.
 */
package ru.mibetec.client.ui.white_label

import app.core.Schedulers
import app.localization.LocalizedStrings
import app.ui.util.toErrorMessage
import currency.CurrencyFormatProvider
import io.reactivex.Completable
import io.reactivex.Single
import ru.mibetec.base.model.network.error.ApiError
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.model.white_label.WhitelabelOrderApi
import ru.mibetec.client.model.white_label.WhitelabelProviderContract
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.WhiteLabelEnabledEvent
import ru.mibetec.model.analytics.events.WhiteLabelSuggestionPopupShownEvent
import ru.mibetec.model.analytics.properties.UserProperties
import ru.mibetec.model.appconfig.AppConfigRepository

class WhiteLabelSignaturePresenter(
    private val whitelabelProvider: WhitelabelProviderContract,
    private val listener: (WhiteLabelSignatureEvent) -> Unit,
    private val strings: LocalizedStrings,
    private val whiteLabel: String?,
    private val whiteLabelMaxLength: Int?,
    private val showContext: WhiteLabelSignatureView.ShowContext,
    private val currencyFormatProvider: CurrencyFormatProvider,
    private val appConfigProvider: AppConfigRepository,
    private val orderSmsNotificationManager: WhitelabelOrderApi,
) : BaseMoxyPresenter<WhiteLabelSignatureView>() {

    /**
     * Holds the last accepted input and is what onSaveClicked submits; it starts from the existing
     * signature, or is empty when none is set.
     */
    private var currentSignature: String = whiteLabel ?: ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // One extra character lets onInputChanged detect and report the overflow
        whiteLabelMaxLength?.let { viewState.setMaxLength(it + 1) }
        viewState.setSignatureText(currentSignature)
        // Save starts enabled only when a signature already exists.
        if (currentSignature.isNotEmpty()) {
            viewState.setSaveEnabled(true)
        } else {
            viewState.setSaveEnabled(false)
        }
        // The fee comes from the current tariff in server config, formatted as currency and put
        // into the sms_fee placeholder.
        val smsFee = strings.formatNamed(
            R.string.whitelabel_sms_fee_believer,
            mapOf(
                "sms_fee" to currencyFormatProvider.formatUtils
                    .format(appConfigProvider.serverConfig.currentTariff.namedRecipientSmsNotificationFee)
            )
        )
        viewState.setSmsFeeText(smsFee)
        viewState.setTitle(strings.getString(R.string.whitelabel_title))
        viewState.setDescription(strings.getString(R.string.whitelabel_described))
        viewState.setButtonText(strings.getString(R.string.whitelabel_activate))
        viewState.setFootnote(strings.getString(R.string.whitelabel_payment_or_bonus))
        viewState.hideKeyboard()

        AnalyticsTracker.track(WhiteLabelSuggestionPopupShownEvent(showContext.analyticsLabel))
    }

    fun onSaveClicked() {
        whitelabelProvider.changeWhitelabel(currentSignature)
            .flatMap { response ->
                // On first activation from an order, the signature is also applied to that order
                val addSignatureToOrder = if (showContext is WhiteLabelSignatureView.ShowContext.Order &&  response.isSuccessful && whiteLabel == null) {
                    orderSmsNotificationManager.applyWhitelabelToOrder(showContext.orderId)
                } else {
                    Completable.complete()
                }
                // andThen passes the original response on only after the order step completes. If
                // applyWhitelabelToOrder fails, the whole chain errors and the network-error
                // snackbar is shown instead of Saved.
                addSignatureToOrder.andThen(Single.just(response))
            }
            .observeOn(Schedulers.mainScheduler)
            .doOnSubscribe {
                // Save is disabled and progress shown while the request runs; doFinally restores
                // both after success and after error.
                viewState.setSaveEnabled(false)
                viewState.setProgressVisible(true)
            }
            .doFinally {
                viewState.setSaveEnabled(true)
                viewState.setProgressVisible(false)
            }
            .subscribe(
                {
                    if (it.isSuccessful) {
                        if (whiteLabel == null) {
                            // WhiteLabelEnabledEvent is tracked only on a first activation, when
                            // whiteLabel was null, while the user property is set on every
                            // successful save.
                            AnalyticsTracker.track(WhiteLabelEnabledEvent(showContext.analyticsLabel))
                        }
                        AnalyticsTracker.setUserProperty(UserProperties.WhiteLabelProperty(true))
                        listener(WhiteLabelSignatureEvent.Saved())
                    } else {
                        // Signature field errors are shown inline through showError. Only when
                        // there are none are the generic errors mapped through ApiError and shown
                        // in a snackbar; both lists are joined with commas.
                        if (it.whitelabelErrors.isNotEmpty()) {
                            val errorText = it.whitelabelErrors
                                .map { err -> strings.parameterErrorMessage(err) }
                                .joinToString(", ")

                            viewState.showError(errorText)
                        } else {
                            val errorText = it.genericErrors
                                .map { err -> ApiError(err.raw()) }
                                .joinToString(", ") { error -> error.toErrorMessage(strings) }
                            viewState.showSnackBarError(errorText)
                        }
                    }
                },
                { viewState.showSnackBarError(strings.getString(R.string.error_network)) }
            )
            .disposeBeforeDestroy()
    }

    fun onInputChanged(userInput: String) {
        // Example: with a limit of 20 the field accepts 21 characters. A 21-character input is cut
        // to its first 20, written back to the view with a warning snackbar, and currentSignature
        // keeps its previous value.
        if (whiteLabelMaxLength != null && userInput.length > whiteLabelMaxLength) {
            val maxLengthString = userInput.substring(0, whiteLabelMaxLength)
            viewState.setSignatureText(maxLengthString)
            viewState.showSnackBarError(strings.getString(R.string.whitelabel_too_many_symbols), true)
        } else {
            currentSignature = userInput

            // Non-empty input fills the preview template and enables save; empty input clears the
            // preview and disables save.
            if (userInput.isNotEmpty()) {
                viewState.setPreviewText(
                    strings.formatNamed(
                        R.string.whitelabel_preview_text,
                        mapOf("sender_name_for_recipients" to userInput)
                    )
                )
                viewState.setSaveEnabled(true)
            } else {
                viewState.setPreviewText(null)
                viewState.setSaveEnabled(false)
            }

            viewState.showError("")
        }
    }

    /**
     * Closing reports Cancelled without changing currentSignature or calling the server.
     */
    fun onCloseClicked() {
        listener(WhiteLabelSignatureEvent.Cancelled())
    }
}
