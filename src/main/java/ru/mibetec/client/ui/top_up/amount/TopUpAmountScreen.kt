package ru.mibetec.client.ui.top_up.amount

import androidx.fragment.app.FragmentFactory

class TopUpAmountScreen : u6.d_2 {
    /**
     * The given factory is not used; each call builds a new fragment.
     */
    override fun a(factory: FragmentFactory) =
        TopUpAmountFragment.createFragment()
}
