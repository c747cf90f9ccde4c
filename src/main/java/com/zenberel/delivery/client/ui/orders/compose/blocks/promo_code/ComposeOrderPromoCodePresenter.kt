/*
 * Presents the promo-code block by rebuilding its view model from the form data, the calculation
 * and the isApplying flag, then pushing the model to the view in bindViewModel. User edits update
 * the form's unverified code. Apply and remove both go through form.applyPromoCode, which marks
 * the block as applying until that call finishes. Applying can be held back behind registration by
 * a remote-config flag, and signUpFinished resumes it once the user is authenticated.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import currency.CurrencyFormatProvider
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class ComposeOrderPromoCodePresenter(
    form: ComposeOrderForm,
    private val strings: LocalizedStrings,
    private val currencyFormatProvider: CurrencyFormatProvider,
    private val block: ComposeOrderBlock.PromoCode,
    private val authProvider: AuthProviderContract,
    private val firebaseConfigProvider: FirebaseConfigProviderContract
) : MvpComposeOrderBlockPresenter<ComposeOrderPromoCodeView, ComposeOrderPromoCodeViewModel>(form) {

    /**
     * True from subscription to an applyPromoCode request until it succeeds or fails;
     * createViewModel passes it into every rebuilt view model.
     */
    private var isApplying = false

    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): ComposeOrderPromoCodeViewModel {
        return ComposeOrderPromoCodeViewModel.create(
            data,
            calculation,
            isApplying,
            strings,
            currencyFormatProvider
        )
    }

    /**
     * Applies at once when the remote flag is off or the user is authenticated. Only when the flag
     * is on and the user is signed out does it open registration, prefilled with the client's
     * phone.
     */
    fun onApplyClicked() {
        form.analytics.trackApplyClicked()

        if (!firebaseConfigProvider.shouldRequireManualSignupForPromocode || authProvider.isAuthenticated) {
            applyPromoCode(form.data.unverifiedPromoCode)
        } else {
            viewState.showMessage(
                form.data.clientPhone,
                strings.getString(R.string.require_registration_title),
                strings.getString(R.string.require_registration_subtitle)
            )
        }
    }

    fun onRemoveClicked() {
        applyPromoCode(null)
    }

    /**
     * Each edit stores the text as unverified and passes null to changePromoCode, so the
     * previously applied code is cleared until the next apply.
     */
    fun onPromoCodeChanged(promoCode: String) {
        form.analytics.trackPromoCodeChanged()
        form.changeUnverifiedPromoCode(promoCode)
        form.changePromoCode(null)
    }

    /**
     * The analytics call happens only when the typed code is neither null nor blank.
     */
    fun onTextInputComplete() {
        if (!form.data.unverifiedPromoCode.isNullOrBlank()) {
            form.analytics.showRouteOptimization()
        }
    }

    fun onContextMenuAction() {
        form.analytics.navigateBack()
    }

    /**
     * Remove arrives here with null. Results are observed on the main thread, so refreshViewModel
     * updates the view there. doOnSubscribe sets the flag and refreshes before the request runs.
     * The success and error handlers both only reset the flag and refresh.
     */
    private fun applyPromoCode(promoCode: String?) {
        form.applyPromoCode(promoCode)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isApplying = true
                refreshViewModel()
            }
            .subscribe(
                {
                    isApplying = false
                    refreshViewModel()
                },
                {
                    isApplying = false
                    refreshViewModel()
                }
            )
            .disposeOnDestroy()
    }

    override fun bindViewModel(viewModel: ComposeOrderPromoCodeViewModel) {
        viewState.setPromoCode(viewModel.promoCodeHint)
        viewState.showDiscount(viewModel.promoCode)
        viewState.showPromoCodeError(viewModel.promoCodeError)
        viewState.setButtonState(viewModel.buttonState)
    }

    /**
     * Runs after any return from registration, so it checks authentication again. If the user is
     * still signed out, the pending code is not applied.
     */
    fun signUpFinished() {
        if (authProvider.isAuthenticated) {
            applyPromoCode(form.data.unverifiedPromoCode)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Fires once per presenter, and only when the form already holds a non-blank applied code
        // at the first view attach.
        if (!form.data.promoCode.isNullOrBlank()) {
            form.analytics.showCreateOrderProgress()
        }
    }
}
