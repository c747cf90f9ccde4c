/*
 * Shows the mandatory update screen on a gray background and hosts RequiredUpdateFragment with an
 * app bar. The fragment's presenter may start the in-app update from this activity, so the result
 * of that flow returns here. A cancelled result is passed to the update helper's cancelUpdate.
 */
package com.zenberel.delivery.client.ui.auto_update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateActions
import com.zenberel.delivery.client.ui.BaseActivity
import javax.inject.Inject
import ph.speedy.express.delivery.client.R

class RequiredUpdateActivity : BaseActivity() {

    @Inject
    lateinit var appUpdateManagerHelper: AppUpdateActions

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RequiredUpdateActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootLayout.setBackgroundColor(
            ContextCompat.getColor(this, R.color.gray_100)
        )
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it.
        if (savedInstanceState == null) {
            replaceFragmentWithAppBar(RequiredUpdateFragment.create(), true, true, true)
        }
    }

    /**
     * Other request codes, and any result other than RESULT_CANCELED, go only to super and get no
     * further handling here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 250 is the request code of the in-app update flow
        if (requestCode == 250 && resultCode == RESULT_CANCELED) {
            appUpdateManagerHelper.cancelUpdate()
        }
    }
}
