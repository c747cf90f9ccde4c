/*
 * Runs the profile payment methods screen. It builds one list out of the user's payment methods,
 * saved bank cards and an optional add-card entry, and handles edit mode, card removal and
 * card-binding results. Each list rebuild goes through adjustItems. That method loads cards, shows
 * delayed progress through the coordinator, then on the main scheduler assembles the items with
 * the mapper and pushes them to the view. editMode is the only mutable state, and it is always
 * changed before adjustItems runs so that the rebuild uses the new mode. Every subscription is
 * added with addUntilDestroy.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile

import app.core.AppSchedulers
import app.localization.LocalizedStrings
import app.logging.Logger2
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.DelayedProgressCompletableTransformer
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingFlowResult
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.events.OrderFormAddCardTappedEvent
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.bank_card.BankCardSource
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.add_bank_card.AddBankCardItem
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.payment_methods.PaymentMethodItem

class PaymentMethodsProfilePresenter(
    private val appConfigProvider: AppConfigRepository,
    private val coordinator: PaymentMethodsProfileCoordinator,
    private val strings: LocalizedStrings,
    private val bankCardProvider: BankCardSource,
    private val authProvider: AuthProviderContract,
    private val viewItemMapper: PaymentMethodItemMapper
) : BaseMoxyPresenter<PaymentMethodsProfileView>() {

    /**
     * When true, the list holds only bank cards with remove icons; payment methods and the
     * add-card entry are left out.
     */
    private var editMode = false

    /**
     * Sets only the title and subtitle; the list itself loads later, when reloadItems, card
     * removal, a dismissed binding flow or an edit toggle calls adjustItems.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(R.string.payment_methods_screen_title))
        viewState.setSubtitle(strings.getString(R.string.payment_methods_screen_edit))
    }

    /**
     * Only a Dismissed result forces a reload; Success and Cancelled change nothing here.
     */
    fun onBankCardBindingResult(result: BankCardBindingFlowResult) {
        when (result) {
            BankCardBindingFlowResult.Success -> Unit
            BankCardBindingFlowResult.Cancelled -> Unit
            BankCardBindingFlowResult.Dismissed -> adjustItems(true)
        }
    }

    fun onAddCardClick() {
        AnalyticsTracker.track(OrderFormAddCardTappedEvent())
        viewState.showAddBankCardScreen()
    }

    /**
     * Progress shows the removing-card text. On success the list reloads and a message appears; on
     * failure a generic error is shown and the card id is logged.
     */
    fun onBankCardRemoveClick(id: Int) {
            bankCardProvider.deleteBankCard(id)
                .compose(
                    DelayedProgressCompletableTransformer(
                        { coordinator.showLoading(strings.getString(R.string.payment_methods_screen_removing_card)) },
                        { coordinator.hideProgress() }
                    )
                )
                .observeOn(AppSchedulers.mainScheduler)
                .subscribe(
                    { onBankCardRemoved() },
                    {
                        coordinator.showError(strings.getString(R.string.error_smth_went_wrong_try_later))
                        Logger2.d(it) { "Failed to remove card $id" }
                    }
                )
        .addUntilDestroy()
    }

    private fun adjustItems(showProgress: Boolean) {
        // Without a current user, nothing is loaded and the view is left untouched.
        if (authProvider.currentUser == null) return

        // Reloads and removals force updateBankCards, while edit toggles use
        // updateBankCardsIfNeeded.
        val singleLoadCards = if (showProgress) {
            bankCardProvider.updateBankCards()
        } else {
            bankCardProvider.updateBankCardsIfNeeded()
        }

            singleLoadCards
                .compose(
                    DelayedProgressSingleTransformer(
                        { coordinator.showLoading("") },
                        { coordinator.hideProgress() }
                    )
                )
                .observeOn(AppSchedulers.mainScheduler)
                .subscribe(
                    { bankCards ->
                        if (bankCards.isEmpty()) {
                            // If the card list is empty while in edit mode, onDoneClick sets
                            // editMode to false right away, so the rest of this callback builds
                            // the normal list with payment methods and the add-card entry.
                            // onDoneClick also starts one more adjustItems.
                            viewState.showLoading()
                            if (editMode) {
                                onDoneClick()
                            }
                        } else {
                            viewState.hideLoading()
                        }

                        // Items go in this order: payment methods, cards, add-card entry. For
                        // example, outside edit mode with CASH, two cards and adding enabled, the
                        // list is [cash, card, card, add].
                        val items = mutableListOf<PaymentMethodItem>()

                        if (!editMode) {
                            items.addAll(viewItemMapper.mapPaymentMethods(authProvider.currentUser?.paymentMethods.orEmpty()))
                        }

                        items.addAll(viewItemMapper.mapBankCards(bankCards, editMode))

                        if (!editMode && appConfigProvider.clientConfig.isBankCardAddingEnabled()) {
                            items.add(AddBankCardItem(strings.getString(R.string.payment_methods_screen_add_card)))
                        }

                        viewState.showItems(items)
                    },
                    {
                        // On failure the view keeps its previous items; only the error and a log
                        // line are produced.
                        coordinator.showError(strings.getString(R.string.error_smth_went_wrong_try_later))
                        Logger2.d(it) { "Failed to update cards" }
                    }
                )
        .addUntilDestroy()
    }

    private fun onBankCardRemoved() {
        // The success message is shown right after the reload is subscribed, not after the reload
        // finishes.
        adjustItems(true)
        coordinator.showSuccess(strings.getString(R.string.payment_methods_card_deleted))
    }

    fun onEditClick() {
        // The flag is set before the rebuild so that the new list already omits payment methods
        // and shows remove icons.
        editMode = true
        adjustItems(false)
        viewState.showErrorMessage(strings.getString(R.string.payment_methods_screen_done))
    }

    fun onDoneClick() {
        // Leaving edit mode rebuilds the full list and restores the edit subtitle.
        editMode = false
        adjustItems(false)
        viewState.setSubtitle(strings.getString(R.string.payment_methods_screen_edit))
    }

    fun reloadItems() {
        // Always forces a fresh card load and shows the progress indicator.
        adjustItems(true)
    }

    fun onRetryClick() {
        viewState.showBankCardAddedMessage()
    }

    fun onBackPressed() {
        // Back handling is left to the coordinator.
        coordinator.onBackPressed()
    }
}
