/*
 * Cicerone screen that opens the restore flow, passing the phone and completion callback into
 * RestorePersonPasswordFlowFragment.newInstance each time a fragment is created.
 */
package com.zenberel.delivery.client.login_ui.restore.person

import androidx.fragment.app.FragmentFactory
import com.zenberel.delivery.client.login_ui.person.ScreenFactoryContract.RestorePasswordResult
import com.github.terrakok.cicerone.androidx.FragmentScreen

class RestorePersonPasswordFlowScreen(
    private val phone: String?,
    private val onComplete: (RestorePasswordResult) -> Unit
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): RestorePersonPasswordFlowFragment =
        RestorePersonPasswordFlowFragment.newInstance(phone, onComplete)
}
