/*
 * Android side of the single-order flow. newInstance packs the order id, the tips flag and the
 * embedded flag into the arguments, which are read back lazily, and the Moxy presenter from
 * presenterProvider drives the screen through the DetailOrderFlowV2View methods. Those methods
 * show SnackbarPlus messages over the activity, put dialogs and bottom sheets in the child
 * fragment manager under fixed tags, and start activities for editing, repeating, rating, photos,
 * documents and sharing. Results from the sheets and from the actions dialog return to the
 * presenter through callbacks given at creation, and onAddressSelected passes a chosen address
 * index the same way.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.DetailOrderFlowBinding
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zenberel.delivery.client.model.document.DocumentHelper
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.ui.maintenance_dialog.MaintenanceDialogFragment
import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity
import com.zenberel.delivery.client.ui.orders.detail.PhotoActivity
import com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelDialogFragment
import com.zenberel.delivery.client.ui.permission_dialog.notification.CallerType
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionFragment
import com.zenberel.delivery.client.ui.service.ServiceActivity
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesFragment
import com.zenberel.delivery.client.ui.tracking_link_ui.TrackingLinkListener
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFlowFragment
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment
import ru.mibetec.base.utils.ItemListDialog
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.cloudtips.CloudTipsFragment
import ru.mibetec.client.ui.nps_survey.NpsSurveyFragment
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureFragment
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureView
import ru.mibetec.client.ui.white_label.promotion.WhiteLabelPromotionFragment
import ru.mibetec.model.appconfig.server.local.NpsSurvey
import ru.mibetec.model.order.local.Order
import java.io.File

/**
 * Hosts the screens of one order (map, details, messages, error) in rootView and shows the
 * dialogs and sheets its presenter asks for.
 */
class DetailOrderFlowV2Fragment : BaseMoxyFlowFragment<DetailOrderFlowV2Presenter>(), DetailOrderFlowV2View,
    TrackingLinkListener {

    companion object {
        private const val ORDER_ID = "orderId"
        private const val TIPS_ENABLED = "tipsEnabled"
        private const val IS_EMBEDDED = "isEmbedded"

        /**
         * The order id goes in as its raw Long value and orderId wraps it again, so
         * Order.OrderId(42) is stored as 42L and read back as Order.OrderId(42).
         */
        fun newInstance(orderId: Order.OrderId, tipsEnabled: Boolean, isEmbedded: Boolean): DetailOrderFlowV2Fragment =
            DetailOrderFlowV2Fragment().apply {
                arguments = Bundle().apply {
                    putLong(ORDER_ID, orderId.value)
                    putBoolean(TIPS_ENABLED, tipsEnabled)
                    putBoolean(IS_EMBEDDED, isEmbedded)
                }
            }
    }

    /**
     * Labels of the additional actions; injected.
     */
    lateinit var actionMapper: AdditionalActionMapping

    /**
     * requireArguments throws if no bundle was set, so build this fragment through newInstance;
     * lazy reads the bundle once, on first access.
     */
    val orderId: Order.OrderId by lazy { Order.OrderId(requireArguments().getLong(ORDER_ID)) }

    /**
     * getBoolean returns false for a missing key, so both flags default to false.
     */
    val tipsEnabled: Boolean by lazy { requireArguments().getBoolean(TIPS_ENABLED) }

    val isEmbedded: Boolean by lazy { requireArguments().getBoolean(IS_EMBEDDED) }

    override val presenter: DetailOrderFlowV2Presenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(DetailOrderFlowBinding::inflate)

    override val containerId: Int = R.id.rootView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * The three message methods differ only in style, and each snackbar is made on the hosting
     * activity rather than on this fragment's view.
     */
    override fun showErrorMessage(message: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, message).show()
    }

    override fun showSuccessMessage(message: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.SUCCESS, message).show()
    }

    override fun showNeutralMessage(number: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.NEUTRAL, number).show()
    }

    /**
     * The action opens the tips sheet again.
     */
    override fun showCloudTipsErrorMessage(title: String, text: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, title).apply {
            action = SnackbarPlus.Action(text) { showTipFlow() }
        }.show()
    }

    override fun openCancellationDialog(order: Order) {
        OrderCancelDialogFragment.createWithOrderId(order.id)
            .show(childFragmentManager, "cancel_reasons_dialog_fragment")
    }

    override fun showMaintenancePopup() {
        val dialog: DialogFragment = MaintenanceDialogFragment.newInstance(UseCase.ON_CREATE_ORDER)
        // isCancelable = false keeps back presses and outside touches from dismissing the
        // maintenance dialog.
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "maintenance_dialog_fragment")
    }

    /**
     * Editing and repeating open the same compose activity with the whole order; only the origin
     * differs, EDIT here and CLONE below.
     */
    override fun openEditOrderScreen(order: Order) {
        ComposeOrderActivity.start(requireContext(), ComposeOrderOrigin.EDIT, order)
    }

    override fun openRepeatOrderScreen(order: Order) {
        ComposeOrderActivity.start(requireContext(), ComposeOrderOrigin.CLONE, order)
    }

    override fun showRateScreen() {
        val intent = Intent(requireContext(), ServiceActivity::class.java)
        // The service type is sent as its enum ordinal, so reordering the ServiceType constants
        // changes the value sent; the order id goes as a raw Long.
        intent.putExtra("SERVICE_TYPE", ServiceActivity.ServiceType.RATE_SERVICE.ordinal)
        intent.putExtra("ORDER_ID", orderId.value)
        startActivity(intent)
    }

    override fun showTipFlow() {
        // The first lambda builds the sheet's root screen, and presenter::onCloudTipsResult is
        // bound to the current presenter to receive the tips result; the sheet uses FILL height.
        TrivialBottomPanelFlowFragment.create(
            { FragmentScreen { CloudTipsFragment.create(orderId.value, presenter::onCloudTipsResult) } },
            {},
            TrivialBottomPanelFlowFragment.HeightMode.FILL,
            false
        ).show(childFragmentManager, "CloudTipsFragment")
    }

    /**
     * Uses WRAP height, unlike the FILL of the tips and signature sheets; results go to
     * presenter::onPromotionResult.
     */
    override fun showWhiteLabelPromotion() {
        TrivialBottomPanelFlowFragment.create(
            { FragmentScreen { WhiteLabelPromotionFragment.newInstance(presenter::onPromotionResult) } },
            {},
            TrivialBottomPanelFlowFragment.HeightMode.WRAP,
            false
        ).show(childFragmentManager, "WhiteLabelPromotionFragment")
    }

    /**
     * Looks up the sheet by the tag used in showWhiteLabelPromotion; when none is shown, or the
     * fragment found is not a DialogFragment, the as? cast gives null and nothing happens.
     */
    override fun closeWhiteLabelPromotion() {
        (childFragmentManager.findFragmentByTag("WhiteLabelPromotionFragment") as? DialogFragment)?.dismiss()
    }

    override fun showWhiteLabelSignature(order: Order) {
        TrivialBottomPanelFlowFragment.create(
            {
                FragmentScreen {
                    WhiteLabelSignatureFragment.newInstance(
                        WhiteLabelSignatureView.ShowContext.Order(order.orderId),
                        callback = presenter::onWhiteLabelSignatureResult
                    )
                }
            },
            {},
            TrivialBottomPanelFlowFragment.HeightMode.FILL,
            false
        ).show(childFragmentManager, "WhiteLabelSignatureFragment")
    }

    /**
     * Same lookup as closeWhiteLabelPromotion, using the tag from showWhiteLabelSignature.
     */
    override fun closeWhiteLabelSignature() {
        (childFragmentManager.findFragmentByTag("WhiteLabelSignatureFragment") as? DialogFragment)?.dismiss()
    }

    override fun showNotificationPermissionDialog() {
        // The only sheet here created with true as the last argument; the other three pass false.
        TrivialBottomPanelFlowFragment.create(
            { FragmentScreen { NotificationPermissionFragment.newInstance(CallerType.DETAILS_ORDERS_FRAGMENT) } },
            {},
            TrivialBottomPanelFlowFragment.HeightMode.WRAP,
            true
        ).show(childFragmentManager, "notificationPermissionFragment")
    }

    override fun showNpsSurvey(npsSurvey: NpsSurvey, orderId: Long) {
        // The orderId parameter shadows this fragment's orderId property, so the presenter's value
        // is used; only the previous score is read from npsSurvey.
        NpsSurveyFragment.show(this, "NpsSurveyFragment", orderId, npsSurvey.previousNpsSurveyScore)
    }

    override fun showAdditionalActionsDialog(additionalActions: List<AdditionalAction>) {
        // Labels are mapped in list order, so a tapped index points back to the same action:
        // tapping the second label sends additionalActions[1]. actionMapper is lateinit and throws
        // if read before it is set.
        ItemListDialog(requireContext(), additionalActions.map(actionMapper::map)) { index ->
            presenter.onAdditionalAction(additionalActions[index])
        }.show()
    }

    override fun openImage(url: String) {
        PhotoActivity.launch(requireContext(), url)
    }

    override fun shareTrackingLink(order: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, order)
            type = "text/plain"
        }
        // A plain-text ACTION_SEND inside a chooser with no title, so the user picks the receiving
        // app.
        startActivity(Intent.createChooser(shareIntent, null))
    }

    override fun openPdfDocument(file: File) {
        DocumentHelper.openDocument(requireContext(), file)
    }

    override fun openAddressesScreen(urls: List<Pair<Int, String>>) {
        AddressesFragment.show(this, "AddressesFragment", urls)
    }

    /**
     * TrackingLinkListener callback; the index goes to the presenter unchanged.
     */
    override fun onAddressSelected(index: Int) {
        presenter.openPointTrackingLink(index)
    }

    override fun showLoading() {
        // Visibility is set directly with no counter, so one hideLoading hides the bar after any
        // number of showLoading calls.
        binding.orderProgressBar.setVisible()
    }

    override fun hideLoading() {
        binding.orderProgressBar.setGone()
    }
}
