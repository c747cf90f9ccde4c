/*
 * Shows the onboarding fragment in a single-container activity and turns the fragment's choice
 * into an activity result. onCreate puts the fragment in place only on first creation, then
 * registers a listener for the "OnBoardingFragmentResult" key. The listener sends each result to
 * handleFragmentResult, which sets the result code and finishes.
 */
package com.zenberel.delivery.client.ui.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.ui.FragmentStackActivity
import ph.speedy.express.delivery.client.R
import ru.mibetec.client.ui.onboarding.OnBoardingFragment
import ru.mibetec.client.ui.onboarding.OnBoardingFragmentResult

class OnBoardingActivity : FragmentStackActivity() {
    companion object {
        /**
         * Uses plain startActivity, so the result code set later is not returned to the caller
         * through this method.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, OnBoardingActivity::class.java))
        }

        /**
         * SKIP finishes with RESULT_CANCELED and CREATE_ORDER finishes with RESULT_OK, both with
         * an empty Intent.
         */
        private fun handleFragmentResult(activity: OnBoardingActivity, requestKey: String, bundle: Bundle) {
            when (requestKey) {
                "OnBoardingFragmentResult" -> {
                    // A missing value or a value of another type falls into else, and the activity
                    // stays open.
                    when (bundle["OnBoardingFragmentResult"] as? OnBoardingFragmentResult) {
                        OnBoardingFragmentResult.SKIP -> {
                            activity.setResult(Activity.RESULT_CANCELED, Intent())
                            activity.finish()
                        }
                        OnBoardingFragmentResult.CREATE_ORDER -> {
                            activity.setResult(Activity.RESULT_OK, Intent())
                            activity.finish()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override val containerId get() = R.id.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // After recreation the fragment manager restores the stack itself, so adding the fragment
        // again would duplicate it.
        if (savedInstanceState == null) {
            replaceFragmentStack(OnBoardingFragment.create())
        }
        // Registration is repeated on every onCreate and is tied to this activity's lifecycle, so
        // results still arrive after recreation.
        supportFragmentManager.setFragmentResultListener("OnBoardingFragmentResult", this) { requestKey, bundle ->
            handleFragmentResult(this, requestKey, bundle)
        }
    }
}
