/*
 * Hosts one of three address-selection fragments, chosen by the version in the
 * AddressSelectionParameters intent extra, and returns the user's choice to the calling fragment.
 * A caller opens it through start, which stores the parameters under EXTRA_PARAMETERS and launches
 * it for a result. The hosted fragment then calls onSelectionChosen, which sets RESULT_OK with the
 * selection under the "address_selection" key and finishes the activity.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.karumi.dexter.R
import com.zenberel.delivery.client.ui.FragmentStackActivity
import com.zenberel.delivery.client.ui.orders.create.address_selection.v2.SelectAddressFragment
import com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionFragment
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.AddressSelectionV4Fragment

class AddressSelectionActivity : FragmentStackActivity(), AddressSelectionCallback {

    private val containerViewId = R.id.container

    /**
     * Read lazily on first use; the !! throws if the activity was launched without the extra, so
     * open it through start.
     */
    private val parameters by lazy {
        intent.getParcelableExtra<AddressSelectionParameters>(EXTRA_PARAMETERS)!!
    }

    /**
     * The caller must read the result under "address_selection", because this key is not shared
     * through a constant.
     */
    override fun onSelectionChosen(selection: AddressSelection) {
        val intent = Intent()
        intent.putExtra("address_selection", selection)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // Only V2 goes on the back stack.
            when (parameters.version) {
                AddressSelectionVersion.V2 -> replaceFragmentWithAppBar(SelectAddressFragment.newInstance(parameters), true, false, false)
                AddressSelectionVersion.V3 -> replaceFragmentWithAppBar(AddressSelectionFragment.newInstance(parameters), true, true, false)
                AddressSelectionVersion.V4 -> replaceFragmentWithAppBar(AddressSelectionV4Fragment.create(parameters), true, true, false)
            }
        }
    }

    override val containerId: Int get() {
        return containerViewId
    }

    companion object {
        private const val EXTRA_PARAMETERS = "parameters"

        /**
         * The result goes back to this fragment's onActivityResult under requestCode.
         */
        fun start(fragment: Fragment, requestCode: Int, parameters: AddressSelectionParameters) {
            val intent = Intent(fragment.requireContext(), AddressSelectionActivity::class.java)
            intent.putExtra(EXTRA_PARAMETERS, parameters)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
