/*
 * Hosts the about screen: inflates a layout whose rootView serves as the fragment container and
 * places an AboutFragment there without animation on first creation.
 */
package com.zenberel.delivery.client.ui.about

import android.os.Bundle
import com.zenberel.delivery.client.ui.FragmentAnimation
import com.zenberel.delivery.client.ui.FragmentStackActivity
import ph.speedy.express.delivery.client.R

class AboutActivity : FragmentStackActivity() {

    companion object {}

    override val containerId: Int = R.id.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about_activity)
        // Skipped on recreation, because the fragment manager restores the fragment it already
        // holds.
        if (savedInstanceState == null) {
            replaceFragmentStack(
                AboutFragment.newInstance(),
                animation = FragmentAnimation.NONE
            )
        }
    }
}
