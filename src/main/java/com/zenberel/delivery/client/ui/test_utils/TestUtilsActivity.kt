/*
 * Hosts the test utility screens. It starts with a TestUtilsListFragment as the stack root, shown
 * with no animation, and showOverrideConfig pushes an OverrideConfigFragment on top of it.
 */
package com.zenberel.delivery.client.ui.test_utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenberel.delivery.client.ui.FragmentAnimation
import com.zenberel.delivery.client.ui.RoutingActivity
import com.zenberel.delivery.client.ui.test_utils.list.TestUtilsListFragment
import com.zenberel.delivery.client.ui.test_utils.override_configs.OverrideConfigFragment
import ph.speedy.express.delivery.client.R

class TestUtilsActivity : RoutingActivity() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, TestUtilsActivity::class.java))
        }
    }

    /**
     * This is the rootView of test_utils_activity, handed to the base class as the container for
     * its fragments.
     */
    override val containerId = R.id.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_utils_activity)
        // The list is only installed on first creation; a recreated activity keeps its restored
        // stack, so no duplicate root is added.
        if (savedInstanceState == null) {
            replaceFragmentStack(TestUtilsListFragment.create(), animation = FragmentAnimation.NONE)
        }
    }

    fun showOverrideConfig() {
        // Pushed under the tag "OVERRIDE_CONFIG" on top of the current stack, rather than
        // replacing the stack.
        pushFragment(OverrideConfigFragment.newInstance(), "OVERRIDE_CONFIG");
    }
}
