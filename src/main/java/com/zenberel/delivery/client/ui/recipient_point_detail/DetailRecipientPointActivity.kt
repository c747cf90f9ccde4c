/*
 * Hosts the recipient point detail flow. On first creation it takes the point id from the
 * launching intent and makes the flow fragment the root of the stack in rootView. After
 * recreation, the restored stack is left untouched.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail

import android.os.Bundle
import com.zenberel.delivery.client.ui.FragmentStackActivity
import com.zenberel.delivery.client.ui.recipient_point_detail.flow.DetailRecipientPointFlowFragment
import ph.speedy.express.delivery.client.R

class DetailRecipientPointActivity : FragmentStackActivity() {

    companion object {
        const val RECIPIENT_POINT_ID_KEY = "recipientPointIdKey"
    }

    override val containerId: Int = R.id.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_detail_recipient_point)

        if (savedInstanceState == null) {
            // The launching intent must carry extras. If the key is absent, getLong yields 0.
            val id = intent.extras!!.getLong(RECIPIENT_POINT_ID_KEY)
            replaceFragmentStack(DetailRecipientPointFlowFragment.newInstance(id))
        }
    }
}
