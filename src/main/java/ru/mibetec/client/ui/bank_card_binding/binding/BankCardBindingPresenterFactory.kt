/*
 * Builds the web fragment's presenter. It walks up the fragment's parent chain until it finds a
 * parent whose presenter implements the flow listener interface, and that presenter becomes the
 * coordinator. The three URLs come from the fragment's own arguments. If no parent qualifies, it
 * throws IllegalStateException.
 */
package ru.mibetec.client.ui.bank_card_binding.binding

import androidx.fragment.app.Fragment
import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.ui.bank_card_binding.BankCardBindingScreenFactory

class BankCardBindingPresenterFactory : PresenterFactory<BankCardBindingWebFragment>() {

    fun presenter(fragment: BankCardBindingWebFragment, strings: LocalizedStrings): BankCardBindingPresenter {
        // Наход координатор
        var parentFragment: Fragment? = fragment.parentFragment
        var coordinator: BankCardBindingScreenFactory.BankCardBindingFlowListener? = null

        // Ищем координатор - первый родитель, презентер которого реализует интерфейс
        while (parentFragment !== null && coordinator === null) {
            // BaseMoxyFragment is tried before BaseMoxyBottomPanelFlowFragment, and a parent that
            // is neither yields null, so the search moves up.
            val presenter: BaseMoxyPresenter<*>? =
                (parentFragment as? BaseMoxyFragment<*>)?.presenter ?:
                (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            coordinator = presenter as? BankCardBindingScreenFactory.BankCardBindingFlowListener
            if (coordinator === null) {
                parentFragment = parentFragment.parentFragment
            }
        }

        // Берем результат, если нашли, иначе бросаем исключение
        return coordinator?.let {
            BankCardBindingPresenter(
                coordinator = it,
                strings = strings,
                bindingUrl = fragment.bindingUrl,
                successUrl = fragment.successUrl,
                failUrl = fragment.failUrl
            )
        } ?: throw IllegalStateException(
            "Fragment ${fragment.javaClass.simpleName} has no parent coordinator of " +
                "${BankCardBindingScreenFactory.BankCardBindingFlowListener::class.simpleName}"
        )
    }
}
