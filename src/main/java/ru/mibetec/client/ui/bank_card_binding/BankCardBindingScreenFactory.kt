package ru.mibetec.client.ui.bank_card_binding

import io.reactivex.Observable
import com.github.terrakok.cicerone.Screen
import ru.mibetec.model.bank_card.local.BankCardBindingConfig

interface BankCardBindingScreenFactory {
    fun createEmptyScreen(): Screen
    fun createBindingScreen(bindingUrl: String, successUrl: String, failUrl: String): Screen

    /**
     *  Provides info about user actions to the flow
     */
    interface BankCardBindingFlowListener {
        /**
         * User has cancelled the card binding.
         */
        fun onCancelled()

        /**
         * Reported to the caller as Dismissed.
         */
        fun onDismissed()

        /**
         * Reported to the caller as Success.
         */
        fun onAddCardRequested()
    }

    /**
     *  Receives events from the binding screen and provides it with the binding config.
     */
    interface BankCardBindingScreenOutput {
        fun onCardBound()

        /**
         * A BehaviorSubject backs this, so a late subscriber still gets the latest config.
         */
        val results: Observable<BankCardBindingConfig>

        /**
         * Once the config has arrived, the presenter sets the binding screen on each call.
         */
        fun onResumed()
    }
}
