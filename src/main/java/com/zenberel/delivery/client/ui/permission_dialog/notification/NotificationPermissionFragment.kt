/*
 * Shows the notification permission popup and carries out the runtime permission request for its
 * presenter. The presenter supplies the texts and handles button taps, which the fragment
 * forwards. When the presenter asks for the permission, the fragment requests POST_NOTIFICATIONS
 * through Dexter on Android 13 and newer, or hands itself to systemSettingsNavigation on older
 * versions. The request outcome goes back to the presenter, which closes the screen.
 * systemSettingsNavigation is lateinit and must be assigned before requestPermission runs.
 */
package com.zenberel.delivery.client.ui.permission_dialog.notification

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import app.ui.binding.PermissionFragmentBinding
import moxy.ktx.moxyPresenter
import app.fragment.FragmentListener
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding

class NotificationPermissionFragment : BaseMoxyFragment<NotificationPermissionPresenter>(),
    NotificationPermissionView {

    /**
     * Read back from the ordinal that newInstance stores. A missing value falls back to 0, which
     * is MAIN_ACTIVITY. requireArguments throws if no arguments were set. Reordering the enum
     * constants changes which caller a stored ordinal maps to.
     */
    val callerType: CallerType by lazy {
        CallerType.values()[requireArguments().getInt("callerType", 0)]
    }

    override val presenter: NotificationPermissionPresenter by moxyPresenter { presenterProvider.get() }
    private val binding by viewBinding(PermissionFragmentBinding::inflate)

    /**
     * Used when the permission is permanently denied or the device is below Android 13. Reading it
     * before it is assigned throws.
     */
    lateinit var systemSettingsNavigation: FragmentListener

    companion object {

        /**
         * The only place the "callerType" argument is written. callerType reads it back lazily by
         * the same key.
         */
        fun newInstance(caller: CallerType): NotificationPermissionFragment {
            val fragment = NotificationPermissionFragment()
            val args = Bundle()
            args.putInt("callerType", caller.ordinal)
            fragment.arguments = args
            return fragment
        }
    }

    private fun onTurnOnClick(view: View) {
        presenter.onTurnOnClicked()
    }

    private fun onLaterClick(view: View) {
        presenter.onLaterClicked()
    }

    override fun setLaterButtonText(text: String) {
        binding.declineButton.text = text
    }

    override fun setTurnOnButtonText(text: String) {
        binding.acceptButton.text = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the binding's root instead of inflating with the given inflater and container.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconView.setImageResource(R.drawable.ic_notifications_permission)
        binding.acceptButton.setOnClickListener { onTurnOnClick(it) }
        binding.declineButton.setOnClickListener { onLaterClick(it) }
    }

    override fun requestPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, the version named TIRAMISU.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withActivity(requireActivity())
                .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                .withListener(object : PermissionListener {

                    // A permanent denial also sends the user to system settings before the
                    // presenter exits. An ordinary denial only exits.
                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                        if (response?.isPermanentlyDenied == true) {
                            systemSettingsNavigation.onFragmentAttached(this@NotificationPermissionFragment)
                        }
                        presenter.onPermissionDenied()
                    }

                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        presenter.onPermissionGranted()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        request: PermissionRequest?,
                        token: PermissionToken?
                    ) {
                        // Continues straight to the system dialog without showing any rationale. A
                        // null token leaves the request unanswered.
                        token?.continuePermissionRequest()
                    }
                })
                .check()
        } else {
            // No runtime notification permission before Android 13, so the system settings are opened instead
            systemSettingsNavigation.onFragmentAttached(this)
        }
    }

    override fun setTitle(title: String) {
        binding.titleView.text = title
    }

    override fun setBodyText(message: String) {
        binding.messageView.text = message
    }
}
