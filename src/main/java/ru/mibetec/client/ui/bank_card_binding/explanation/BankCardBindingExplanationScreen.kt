/*
 * A Cicerone screen that builds a new explanation fragment through its factory method each time
 * and does not use the given FragmentFactory.
 */
package ru.mibetec.client.ui.bank_card_binding.explanation

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class BankCardBindingExplanationScreen : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): BankCardBindingExplanationFragment {
        return BankCardBindingExplanationFragment.create()
    }
}
