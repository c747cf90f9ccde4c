/*
 * Confirms account deletion with a code and then logs out. On first attach it navigates the inner
 * router to the code screen for the cached user's phone. As SmsCodeCoordinator it checks codes
 * through authProvider.confirmEmail. Once verified it logs out, exits the flow and shows the
 * success snack. A logout failure shows the failure alert.
 */
package com.zenberel.delivery.client.profile_ui.account_delete

import android.annotation.SuppressLint
import app.localization.LocalizedStrings
import app.logging.Logger2
import io.reactivex.Completable
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowPresenter
import ru.mibetec.client.model.auth.AuthProviderContract
import com.zenberel.delivery.client.login_ui.restore.person.sms_code.SmsCodeCoordinator
import com.github.terrakok.cicerone.Router

class DeleteAccountFlowPresenter(
  innerRouter: Router,
  private val strings: LocalizedStrings,
  private val screenFactoryContract: ScreenFactory,
  private val authProvider: AuthProviderContract
) : BaseMoxyFlowPresenter<DeleteAccountFlowView>(innerRouter), SmsCodeCoordinator {

  /**
   * Every error maps to the same localized failure alert, and returning true marks it handled.
   */
  override fun handleError(throwable: Throwable): Boolean {
    viewState.showError(strings.getString(R.string.delete_account_failure_alert))
    return true
  }

  /**
   * The Completable is returned unsubscribed, so the caller decides when the check runs.
   */
  override fun verifyCode(code: String): Completable {
    return authProvider.confirmEmail(code)
  }

  @SuppressLint("CheckResult")
  override fun onVerified() {
    // Verification is followed by logout. On success the flow exits before the success snack. On
    // failure it is logged and the failure alert is shown.
    authProvider.logout().subscribe({
      router.exit()
      viewState.showSuccess(strings.getString(R.string.delete_account_success_alert))
    }, {
      Logger2.d(it) { "Failed to delete account" }
      handleError(it)
    }).addUntilDestroy()
  }

  override fun onBack() {
    router.exit()
  }

  /**
   * Runs once per presenter. The phone is read with !!, so a cached user with no phone throws
   * before any navigation.
   */
  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    // Start flow
    val phone = authProvider.getCachedUser().phone!!
    router.navigateTo(screenFactoryContract.createCodeScreen(phone))
  }
}
