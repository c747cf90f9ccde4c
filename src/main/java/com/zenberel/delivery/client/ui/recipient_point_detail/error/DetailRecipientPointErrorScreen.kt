/*
 * Cicerone screen that builds the error fragment through its create factory and ignores the given
 * FragmentFactory, so the arguments are set.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.error

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class DetailRecipientPointErrorScreen(
    private val error: DetailRecipientPointError
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): DetailRecipientPointErrorFragment {
        return DetailRecipientPointErrorFragment.create(error)
    }
}
