/*
 * Validates an email typed into the top-up flow, saves it through the auth provider, then hands
 * control to the parent coordinator. Typing only updates the fab state and clears any error.
 * Submit checks the format again before any network call. On success the coordinator starts the
 * top-up, and each failure is mapped by API error type to a localized message.
 */
package ru.mibetec.client.ui.top_up.email

import app.localization.LocalizedStrings
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.base.utils.isValidEmail
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.auth.local.EmailEditParams
import ru.mibetec.client.ui.top_up.R
import ru.mibetec.client.ui.top_up.TopUpScreenFactory

class TopUpEmailPresenter(
    private val coordinator: TopUpScreenFactory.TopUpActionListener,
    private val strings: LocalizedStrings,
    private val authProvider: AuthProviderContract
) : BaseMoxyPresenter<TopUpEmailView>() {

    fun onEmailChanged(text: String) {
        // Any edit clears the previous error before the fab state is worked out again.
        viewState.clearInputError()
        if (text.isValidEmail()) {
            viewState.showEmailValid()
        } else {
            viewState.showEmailInvalid()
        }
    }

    fun submitClick(email: String) {
        if (!email.isValidEmail()) {
            viewState.showInputError(strings.getString(R.string.top_up_email_invalid_format))
            return
        }

        authProvider
            .updateEmail(EmailEditParams(email))
            .compose(DelayedProgressSingleTransformer({
                viewState.showProgress()
            }, {
                viewState.showEmailValid()
            }))
            .subscribe({
                coordinator.onTopUpRequested()
            }, { error ->
                val e = error as? ApiException
                // INVALID_PARAMETERS takes priority over NO_CONNECTION when both are present. A
                // non-API error, or one with neither type, gets the unknown-error message.
                if (e?.apiErrors.orEmpty().any { it.type == ApiErrorType.INVALID_PARAMETERS }) {
                    viewState.showEmailInvalid()
                    viewState.showInputError(strings.getString(R.string.top_up_email_invalid_parameters))
                } else if (e?.apiErrors.orEmpty().any { it.type == ApiErrorType.NO_CONNECTION }) {
                    viewState.showInputError(strings.getString(R.string.top_up_no_connection))
                } else {
                    viewState.showInputError(strings.getString(R.string.top_up_unknown_error))
                }
            })
            .disposeBeforeDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(R.string.top_up_email_title))
        viewState.showHint(strings.getString(R.string.top_up_email_hint))
    }

    fun goBack() {
        coordinator.onCloseRequested()
    }
}
