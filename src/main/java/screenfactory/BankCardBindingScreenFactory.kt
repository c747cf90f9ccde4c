/*
 * Gives the bank-card binding flow its two screens, each built new on every call with no shared
 * state.
 */
package screenfactory

import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingScreen
import com.github.terrakok.cicerone.Screen

class BankCardBindingScreenFactory : ru.mibetec.client.ui.bank_card_binding.BankCardBindingScreenFactory {
    /**
     * The three URLs reach the screen unchanged and in the same order, so swapping parameters here
     * would swap them there.
     */
    override fun createBindingScreen(bindingUrl: String, successUrl: String, failUrl: String): Screen {
        return BankCardBindingScreen(bindingUrl, successUrl, failUrl)
    }

    override fun createEmptyScreen(): Screen {
        return ru.mibetec.client.ui.bank_card_binding.explanation.BankCardBindingExplanationScreen()
    }
}
