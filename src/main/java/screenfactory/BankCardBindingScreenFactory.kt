package screenfactory

import ru.mibetec.client.ui.bank_card_binding.binding.BankCardBindingScreen
import t6.n_2

class BankCardBindingScreenFactory : ru.mibetec.client.ui.bank_card_binding.BankCardBindingScreenFactory {
    /**
     * The three URLs are passed on unchanged and in order; none is checked here.
     */
    override fun createBindingScreen(bindingUrl: String, successUrl: String, failUrl: String): n_2 {
        return BankCardBindingScreen(bindingUrl, successUrl, failUrl)
    }

    override fun createEmptyScreen(): n_2 {
        return ru.mibetec.client.ui.bank_card_binding.explanation.FragmentFactory()
    }
}
