/*
 * Shows the onboarding survey flow fragment in the rootView container of a standalone activity.
 * The activity has no extras and returns no result.
 */
package com.zenberel.delivery.client.ui.onboarding_survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.ui.FragmentStackActivity
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowFragment

class OnboardingSurveyActivity : FragmentStackActivity() {

    override val containerId = R.id.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standalone_survey)
        // The survey flow fragment is created only on first launch. After recreation the fragment
        // manager restores the existing stack.
        if (savedInstanceState == null) {
            replaceFragmentStack(OnboardingSurveyFlowFragment.newInstance())
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OnboardingSurveyActivity::class.java))
        }
    }
}
