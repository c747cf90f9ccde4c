/*
 * A Cicerone screen that holds the three URLs and builds the web fragment with newInstance, which
 * puts them into its arguments.
 */
package ru.mibetec.client.ui.bank_card_binding.binding

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class BankCardBindingScreen(
    private val bindingUrl: String,
    private val successUrl: String,
    private val failUrl: String
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): BankCardBindingWebFragment {
        return BankCardBindingWebFragment.newInstance(bindingUrl, successUrl, failUrl)
    }
}
