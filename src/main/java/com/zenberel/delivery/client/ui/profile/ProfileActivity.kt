/*
 * Shows one of two profile screens inside this activity's fragment stack. The screen is chosen by
 * an enum ordinal passed as an int extra under fragmentTypeExtraKey. onCreate maps that ordinal
 * back to a ProfileFragmentType and builds the matching fragment.
 */
package com.zenberel.delivery.client.ui.profile

import android.os.Bundle
import com.zenberel.delivery.client.profile_ui.personal_data.view.ProfileEditFragment
import com.zenberel.delivery.client.ui.FragmentStackActivity
import ph.speedy.express.delivery.client.R
import serviceinformation.ServiceInformationFragment

class ProfileActivity : FragmentStackActivity() {
    private val rootViewId = R.id.rootView

    override val containerId: Int = rootViewId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile)
        // With no extras, or no value under the key, fragmentType stays null, and the else branch
        // below throws a RuntimeException.
        val fragmentType =
            intent.extras?.getInt(fragmentTypeExtraKey)?.let {
                // Indexes by ordinal, so senders must pass ordinal values; an out-of-range int
                // throws before the when is reached.
                ProfileFragmentType.values()[it]
            }

        val fragmentToInstantiate =
            when (fragmentType) {
                ProfileFragmentType.PERSONAL_DATA -> ProfileEditFragment.newInstance()
                ProfileFragmentType.SERVICE_INFORMATION -> ServiceInformationFragment()
                else -> throw RuntimeException("Unexpected value: $fragmentType")
            }

        // The fragment is built on every creation but pushed only on the first; after a restore,
        // the fragment manager's saved state is kept.
        if (savedInstanceState == null) {
            replaceFragmentStack(fragmentToInstantiate)
        }
    }

    companion object {

        var fragmentTypeExtraKey: String = "PROFILE_FRAGMENT_TYPE"
            private set
    }

    enum class ProfileFragmentType {
        PERSONAL_DATA,
        SERVICE_INFORMATION
    }
}
