/*
 * Opens the account deletion screen. start() launches this activity, and on first creation only,
 * DeleteAccountFlowFragment becomes the root of the fragment stack in the rootView container.
 */
package com.zenberel.delivery.client.profile_ui.account_delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.ui.FragmentStackActivity
import ph.speedy.express.delivery.client.R

/**
 * Hosts the account deletion flow.
 */
class DeleteAccountActivity : FragmentStackActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_standalone_survey)

    // After recreation the fragment manager restores the existing stack, so replacing it again
    // would restart the flow.
    if (savedInstanceState == null) {
      replaceFragmentStack(DeleteAccountFlowFragment.newInstance())
    }
  }

  companion object {
    fun start(context: Context) {
      val intent = Intent(context, DeleteAccountActivity::class.java)
      context.startActivity(intent)
    }
  }

  override val containerId = R.id.rootView
}
