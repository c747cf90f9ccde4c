/*
 * Drives the restore flow on the fragment's inner router through phone entry, SMS code check and
 * new password, and reports the outcome through onComplete before finishing the chain. The phone
 * field starts as initialPhone and is replaced when the user confirms a number, and each later
 * step reads it.
 */
package com.zenberel.delivery.client.login_ui.restore.person

import com.zenberel.delivery.client.login_ui.person.ScreenFactoryContract.RestorePasswordResult
import com.zenberel.delivery.client.login_ui.restore.person.password.NewPasswordPromptCoordinator
import com.zenberel.delivery.client.login_ui.restore.person.phone.PhonePromptCoordinator
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodeCoordinator
import moxy.MvpView
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.client.model.auth.AuthProviderContract
import com.github.terrakok.cicerone.Router

class RestorePersonPasswordFlowPresenter(
    innerRouter: Router,
    private val initialPhone: String?,
    private val screenFactoryContract: ScreenFactoryContract,
    private val onComplete: (RestorePasswordResult) -> Unit,
    private val authProvider: AuthProviderContract
) : BaseMoxyFlowPresenter<MvpView>(innerRouter),
    PhonePromptCoordinator,
    SmsCodeCoordinator,
    NewPasswordPromptCoordinator {

    /**
     * Later steps read this with !!, so it must be non-null before goBack, onBack, onVerified,
     * verifyCode or onPasswordChangeFinished run.
     */
    private var phone: String? = initialPhone

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val phone = initialPhone
        // A null or blank phone such as "" or " " starts at phone entry, while "5551234" goes
        // straight to the SMS code screen.
        if (phone.isNullOrBlank()) {
            router.newRootScreen(screenFactoryContract.createPhoneScreen())
        } else {
            router.newRootScreen(screenFactoryContract.createSmsCodeScreen(phone))
        }
    }

    override fun onBackRequested() {
        // Back on the flow as a whole reports Cancelled, unlike the step callbacks below, which
        // report the current phone.
        onComplete(RestorePasswordResult.Cancelled)
        router.finishChain()
    }

    override fun handleError(throwable: Throwable): Boolean = false

    override fun goBack() {
        onComplete(RestorePasswordResult.PhoneUpdated(phone!!))
        router.finishChain()
    }

    override fun onBack() {
        onComplete(RestorePasswordResult.PhoneUpdated(phone!!))
        router.finishChain()
    }

    override fun onVerified() =
        router.navigateTo(screenFactoryContract.createPasswordScreen(phone!!))

    override fun onPhoneConfirmed(phone: String) {
        this.phone = phone
        router.navigateTo(screenFactoryContract.createSmsCodeScreen(phone))
    }

    /**
     * Nothing subscribes here: the Completable from confirmPhone is returned, and the caller
     * decides when the check runs.
     */
    override fun verifyCode(code: String): io.reactivex.Completable =
        authProvider.confirmPhone(
            phoneNumber = phone!!,
            code = code,
        )

    override fun onPasswordChangeFinished() {
        onComplete(RestorePasswordResult.PasswordChanged(phone!!))
        router.finishChain()
    }
}
