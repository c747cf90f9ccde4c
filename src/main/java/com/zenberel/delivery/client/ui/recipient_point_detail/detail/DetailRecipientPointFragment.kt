/*
 * Passive Moxy view for the recipient point detail screen. The presenter decides what to show by
 * calling these methods, and each one toggles the visibility or text of a few views in the
 * binding. User clicks are forwarded back to the presenter. The call and WhatsApp buttons share a
 * spacer that appears only while both buttons are visible. The courier avatar is loaded with
 * Picasso, and the last successfully loaded URL is cached so repeated calls skip the reload. Order
 * info rows go into a RecyclerView adapter and are updated with a DiffUtil diff.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import ph.speedy.express.delivery.client.R
import app.ui.binding.RecipientPointDetailsBinding
import ui.image.CircleTransform
import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.delivery.client.ui.openWhatsApp
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.OrderInfoAdapter
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.OrderInfoDiffCallback
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.OrderInfoItem
import com.zenberel.delivery.client.ui.recipient_point_detail.map.MapScreenMarker
import com.zenberel.delivery.client.ui.recipient_point_detail.map.MarkerOptionsMapper
import com.squareup.picasso.Callback
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import com.squareup.picasso.Picasso
import ru.mibetec.base.utils.callPhone
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding

class DetailRecipientPointFragment :
    BaseMoxyFragment<DetailRecipientPointPresenter>(),
    DetailRecipientPointView {

    /**
     * Moxy builds the presenter from presenterProvider and keeps it across view recreation, so
     * presenter state outlives this view.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(RecipientPointDetailsBinding::inflate)

    private lateinit var markerOptionsMapper: MapScreenMarker

    /**
     * Hiding the WhatsApp button also hides the shared spacer, since the spacer is only needed
     * between two visible buttons.
     */
    override fun showProgress() {
        binding.whatsappButton.setGone()
        binding.callAndWhatsappSpace.setGone()
    }

    /**
     * The spacer comes back only if the call button is also visible; showWarning applies the same
     * rule from the other side.
     */
    override fun hideProgress() {
        binding.whatsappButton.setVisible()
        if (binding.callButton.isVisible) {
            binding.callAndWhatsappSpace.setVisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view hierarchy is new here, so the cached URL is cleared. Otherwise showAddress
        // could skip loading into a fresh, empty image view.
        loadedAvatarUrl = ""

        if (!isFullscreenMode) {
            binding.bottomSheetModeSpace.setVisible()
        } else {
            binding.bottomSheetModeSpace.setGone()
        }

        binding.whatsappButton.setOnClickListener {
            presenter.onPhoneNumberClicked()
        }

        binding.callButton.setOnClickListener {
            presenter.onCallCourierClicked()
        }

        binding.copyCourierPhoneButton.setOnClickListener {
            presenter.onCopyPhoneClicked()
        }

        // This header does not expand or collapse the section itself. It asks the presenter, which
        // answers with showNextStep to expand or showRetry to collapse.
        binding.expandDetailsHeader.setOnClickListener {
            if (binding.expandableOrderInfo.isExpanded) {
                presenter.onCloseClicked()
            } else {
                presenter.onHelpClicked()
            }
        }
    }

    override fun showCopiedValue(statusText: String, copiedBackResId: Int) {
        binding.orderStatusTextView.text = statusText
        binding.orderStatusTextView.setBackgroundResource(copiedBackResId)
    }

    override fun showToast(phone: String) {
        requireContext().openWhatsApp(phone)
    }

    /**
     * When callPhone returns false, the presenter is notified through onNoPhoneClicked instead.
     */
    override fun showMessage(phone: String) {
        if (!BaseActivity.getCurrentActivity().callPhone(phone)) {
            presenter.onNoPhoneClicked()
        }
    }

    override fun showRegion(phone: String) {
        binding.courierPhone.setVisible()
        binding.courierPhone.text = phone
    }

    override fun showPhone(number: String) {
        binding.orderId.text = number
        binding.orderId.setVisible()
    }

    override fun showComment(name: String) {
        binding.courierName.setVisible()
        binding.courierName.text = name
    }

    override fun showTitle(label: String?) {
        binding.courierLabel.setVisible()
        binding.courierLabel.text = label
    }

    override fun showDate(text: String) {
        binding.courierNotAssignedLabel.text = text
        binding.courierNotAssignedLabel.setVisible()
    }

    override fun hideContent() {
        binding.courierNotAssignedLabel.setGone()
    }

    override fun onBack() {
        binding.expandDetailsHeader.setGone()
        binding.expandableOrderInfo.setGone()
    }

    override fun showNotes() {
        binding.callButton.setGone()
        binding.callAndWhatsappSpace.setGone()
    }

    override fun showOrderDetails() {
        binding.courierDeafMute.setGone()
    }

    override fun showNoData() {
        binding.courierAssignmentPrecision.setGone()
    }

    override fun showRoute() {
        binding.copyCourierPhoneButton.setVisible()
    }

    /**
     * A reload happens only when the URL differs from the last successful one. For example, after
     * a successful load of URL A, a second call with A just makes the view visible. The photo
     * click listener is attached only on success, and an error clears the cache so the next call
     * tries again.
     */
    override fun showAddress(avatarUrl: String) {
        binding.courierImage.setVisible()

        if (loadedAvatarUrl != avatarUrl) {
            Picasso.with(context)
                .load(avatarUrl)
                .transform(CircleTransform())
                .placeholder(R.drawable.courier_placeholder_v2)
                .into(binding.courierImage, object : Callback {
                    override fun onSuccess() {
                        loadedAvatarUrl = avatarUrl
                        binding.courierImage.setOnClickListener { presenter.onPhotoClicked() }
                    }

                    override fun onError() {
                        loadedAvatarUrl = ""
                    }
                })
        }
    }

    override fun showPending() {
        binding.courierImage.setGone()
    }

    /**
     * Holds the URL of the last avatar loaded successfully, or an empty string when none is
     * loaded. It is set to a URL only in the Picasso success callback.
     */
    private var loadedAvatarUrl: String = ""

    override fun showNextStep() {
        binding.expandableOrderInfo.expand()
        binding.expandArrow.rotationX = 180f
    }

    override fun hideLoading() {
        binding.courierAssignmentPhotosLayout.setGone()
    }

    override fun showSpinner() {
        binding.copyCourierPhoneButton.setGone()
    }

    /**
     * Restores the placeholder and replaces the photo click listener with a no-op. It also clears
     * the cache, so the next showAddress loads again even for the same URL.
     */
    override fun dismiss() {
        binding.courierImage.setVisible()
        binding.courierImage.setImageResource(R.drawable.courier_placeholder_v2)
        loadedAvatarUrl = ""
        binding.courierImage.setOnClickListener { }
    }

    override fun showRegionChooser() {
        binding.courierDeafMute.setVisible()
    }

    override fun showEmpty() {
        binding.foundCouriersLabel.setGone()
    }

    override fun showDialog() {
        binding.courierName.setGone()
    }

    override fun showLoader() {
        binding.orderId.setGone()
    }

    override fun showCallDialog() {
        binding.courierPhone.setGone()
    }

    /**
     * Mirror of hideProgress: the spacer appears only when the WhatsApp button is visible too.
     */
    override fun showWarning() {
        binding.callButton.setVisible()
        if (binding.whatsappButton.isVisible) {
            binding.callAndWhatsappSpace.setVisible()
        }
    }

    override fun showRetry() {
        binding.expandableOrderInfo.collapse()
        binding.expandArrow.rotationX = 0f
    }

    override fun showFinish() {
        //Need to wait for layout of top block border
        binding.topBlockBorder.requestLayout()
        // The border's y position is only final after a layout pass, so the presenter gets it now
        // only if the view is laid out and no layout is pending. Otherwise it waits for the next
        // layout change.
        if (!ViewCompat.isLaidOut(binding.topBlockBorder) || binding.topBlockBorder.isLayoutRequested) {
            binding.topBlockBorder.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself on its first callback, so each showFinish call
                    // reports at most one position.
                    view.removeOnLayoutChangeListener(this)
                    presenter.onTabSelected(topBlockY)
                }
            })
        } else {
            presenter.onTabSelected(topBlockY)
        }
    }

    override fun showRouteChooser() {
        binding.courierLabel.setGone()
    }

    override fun showOrderInfo(items: List<OrderInfoItem>, headerTitle: String) {
        binding.expandDetailsHeader.setVisible()
        binding.expandableOrderInfo.setVisible()
        binding.orderInfoLabel.text = headerTitle

        // The adapter is created once, on the first call, and reused for later updates.
        if (binding.orderInfoList.adapter == null) {
            binding.orderInfoList.adapter = OrderInfoAdapter()
        }

        // The diff must be computed against the old list before items are replaced. On the first
        // fill there is no old list, so no diff is made and nothing is dispatched here.
        val diffResult = if ((binding.orderInfoList.adapter as OrderInfoAdapter).items != null) {
            DiffUtil.calculateDiff(OrderInfoDiffCallback((binding.orderInfoList.adapter as OrderInfoAdapter).items!!, items))
        } else {
            null
        }

        (binding.orderInfoList.adapter as OrderInfoAdapter).items = items

        // Dispatching after the new items are assigned means the adapter binds the new rows when
        // it applies the move, insert, change and remove events.
        diffResult?.dispatchUpdatesTo(binding.orderInfoList.adapter!!)
    }

    override fun close() {
        binding.willAssignCourierLabel.setGone()
    }

    /**
     * The border's y is truncated toward zero, so a y of 123.7 is reported as 123.
     */
    private val topBlockY: Int
        get() = binding.topBlockBorder.y.toInt()

    /**
     * Read once from the arguments. requireArguments throws if the fragment was created without
     * them, which newInstance prevents.
     */
    val isFullscreenMode: Boolean by lazy {
        requireArguments().getBoolean(IS_FULLSCREEN_MODE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        markerOptionsMapper = MarkerOptionsMapper(resources)
        return binding.root
    }

    companion object {
        private const val IS_FULLSCREEN_MODE = "fullscreenMode"
        /**
         * The flag is stored in the arguments bundle, which Android restores when the fragment is
         * recreated, so isFullscreenMode stays available.
         */
        fun newInstance(isFullscreenMode: Boolean): DetailRecipientPointFragment {
            val fragment = DetailRecipientPointFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_FULLSCREEN_MODE, isFullscreenMode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
