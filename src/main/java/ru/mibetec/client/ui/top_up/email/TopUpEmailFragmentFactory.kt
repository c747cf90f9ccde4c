/*
 * Cicerone screen that returns a new email fragment and does not use the supplied factory.
 */
package ru.mibetec.client.ui.top_up.email

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class TopUpEmailFragmentFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory) = TopUpEmailFragment.newInstance()
}
