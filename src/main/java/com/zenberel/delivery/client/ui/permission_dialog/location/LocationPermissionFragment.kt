/*
 * Shows a location permission prompt whose title, message and button texts are all pushed by the
 * presenter. Accept is routed to onSettingsClick and decline to onCancelClick. The caller type
 * travels in the arguments bundle as an enum ordinal. It is read lazily when the presenter factory
 * first asks for it. Opening system settings is handed to an injected FragmentListener through
 * onFragmentDetached, with this fragment as the argument.
 */
package com.zenberel.delivery.client.ui.permission_dialog.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.PermissionFragmentBinding
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import app.fragment.FragmentListener
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding

class LocationPermissionFragment : BaseMoxyFragment<LocationPermissionPresenter>(), LocationPermissionView {

    companion object {
        fun newInstance(caller: CallerType): LocationPermissionFragment {
            return LocationPermissionFragment().apply {
                // Only the ordinal is stored, so reordering CallerType constants changes which
                // caller an existing bundle maps to.
                arguments = Bundle().apply { putInt(KEY_CALLER_TYPE, caller.ordinal) }
            }
        }

        private const val KEY_CALLER_TYPE = "callerType"
    }

    @Inject
    lateinit var systemSettingsNavigation: FragmentListener

    override val presenter: LocationPermissionPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(PermissionFragmentBinding::inflate)

    val callerType: CallerType by lazy {
        // A missing key falls back to 0, which is CREATE_ORDER_RECYCLER_FRAGMENT. For example,
        // FUSED_ADDRESS_PICKER is stored as 2 and read back as values()[2]. requireArguments
        // throws if the fragment was created without arguments.
        CallerType.values()[requireArguments().getInt(KEY_CALLER_TYPE, 0)]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconView.setImageResource(R.drawable.ic_location_permission)
        binding.acceptButton.setOnClickListener { presenter.onSettingsClick() }
        binding.declineButton.setOnClickListener { presenter.onCancelClick() }
    }

    override fun setTitle(title: String) { binding.titleView.text = title }

    override fun setMessage(message: String) { binding.messageView.text = message }

    override fun setSettingsButtonText(text: String) { binding.acceptButton.text = text }

    override fun setDeclineButtonText(text: String) { binding.declineButton.text = text }

    /**
     * The fragment passes itself to the listener, which performs the settings navigation.
     */
    override fun openSystemSettings() = systemSettingsNavigation.onFragmentDetached(this)
}
