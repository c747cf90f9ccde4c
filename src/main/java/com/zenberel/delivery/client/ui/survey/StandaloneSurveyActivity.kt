/*
 * Hosts a standalone survey screen. start launches it, and onCreate sets the layout and, on first
 * creation only, makes a StandaloneSurveyFragment the root of the fragment stack.
 */
package com.zenberel.delivery.client.ui.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.ui.FragmentStackActivity
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.ui.survey.standalone.StandaloneSurveyFragment

class StandaloneSurveyActivity : FragmentStackActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, StandaloneSurveyActivity::class.java))
        }
    }

    override val containerId = R.id.rootView

    /**
     * super is not called, so Back does nothing unless the fragment in rootView is a
     * StandaloneSurveyFragment, which then handles it.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.rootView)
        (fragment as? StandaloneSurveyFragment)?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standalone_survey)

        // After recreation the fragment manager restores the existing stack, so a second survey
        // fragment is not added.
        if (savedInstanceState == null) {
            replaceFragmentStack(StandaloneSurveyFragment.newInstance())
        }
    }
}
