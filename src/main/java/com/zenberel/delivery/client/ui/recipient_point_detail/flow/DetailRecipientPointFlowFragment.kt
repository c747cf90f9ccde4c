/*
 * Hosts the recipient point detail flow. It reads the point id from its arguments and toggles the
 * layout's progress bar. It also carries out the presenter's view commands: messages appear as
 * snackbars, an image URL opens PhotoActivity, and the notification permission prompt opens in a
 * bottom panel. Each resume asks the presenter to fetch the point again.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.ui.binding.RecipientPointDetailFlowBinding
import com.zenberel.delivery.client.ui.orders.detail.PhotoActivity
import com.zenberel.delivery.client.ui.permission_dialog.notification.CallerType
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionFragment
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.order.local.RecipientPoint

class DetailRecipientPointFlowFragment :
    BaseMoxyFlowFragment<DetailRecipientPointFlowPresenter>(), DetailRecipientPointFlowView {
    companion object FragmentFactory {
        /**
         * Stores the id under FragmentArg.RECIPIENT_POINT_ID, the key that recipientPointId reads
         * back.
         */
        fun newInstance(recipientPointId: Long): DetailRecipientPointFlowFragment = DetailRecipientPointFlowFragment().apply {
            arguments = Bundle().apply {
                putLong(FragmentArg.RECIPIENT_POINT_ID, recipientPointId)
            }
        }
    }

    val recipientPointId: RecipientPoint.RecipientId by lazy {
        // Read on first access. requireArguments throws if the fragment has no arguments, and a
        // Bundle without the key yields 0.
        RecipientPoint.RecipientId(requireArguments().getLong(FragmentArg.RECIPIENT_POINT_ID))
    }

    override val presenter: DetailRecipientPointFlowPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val binding by viewBinding(RecipientPointDetailFlowBinding::inflate)

    override val containerId: Int = R.id.rootView

    object FragmentArg {
        val RECIPIENT_POINT_ID = "recipientPointId"
    }

    /**
     * Shows the message in an ERROR-style snackbar, while showMessage below uses the SUCCESS
     * style.
     */
    override fun showTitle(message: String) {
        SnackbarPlus.make(
            requireActivity(),
            SnackbarPlus.Style.ERROR, message
        ).show()
    }

    override fun showMessage(message: String) {
        SnackbarPlus.make(
            requireActivity(),
            SnackbarPlus.Style.SUCCESS, message
        ).show()
    }

    /**
     * Returns the binding's root view; the given inflater and container are not used here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the point is fetched again whenever the screen comes back. Only
        // failures of this fetch reach the view, through the presenter's handleError.
        presenter.forceUpdateRecipientPoint()
    }

    override fun showAlert(imageUrl: String) {
        PhotoActivity.launch(requireContext(), imageUrl)
    }

    override fun showLoading() {
        binding.progressBar.setVisible()
    }

    override fun hideLoading() {
        binding.progressBar.setGone()
    }

    override fun showNotificationPermissionDialog() {
        // Opens NotificationPermissionFragment for CallerType.DETAILS_ORDERS_FRAGMENT in a
        // wrap-height bottom panel. The panel is added to the child fragment manager under a fixed
        // tag, and the second callback passed is empty.
        TrivialBottomPanelFlowFragment.create(
            {
                FragmentScreen {
                    NotificationPermissionFragment.newInstance(CallerType.DETAILS_ORDERS_FRAGMENT)
                }
            },
            {},
            TrivialBottomPanelFlowFragment.HeightMode.WRAP,
            true
        ).show(childFragmentManager, "notificationPermissionFragment")
    }
}
