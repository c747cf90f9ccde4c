/*
 * Navigation screen that always builds a new TopUpAmountFragment, ignoring the given
 * FragmentFactory.
 */
package ru.mibetec.client.ui.top_up.amount

import androidx.fragment.app.FragmentFactory

class TopUpAmountScreen : com.github.terrakok.cicerone.androidx.FragmentScreen {
    override fun createFragment(factory: FragmentFactory) =
        TopUpAmountFragment.createFragment()
}
