/*
 * Renders an order's details from calls made by a Moxy presenter and sends the user's taps back to
 * that presenter. Each view method shows, hides or fills one part of the OrderDetailsV2Binding
 * layout. Addresses and order info are list views that are updated by diffing against the
 * adapter's previous items. Several button pairs share spacer views. Whether a spacer shows
 * depends on whether the partner button is visible at that moment, so the order of the presenter's
 * calls decides the final layout. The fragment keeps only a little state: the last successfully
 * loaded avatar URL, the open tooltip, and the marker mapper that onCreateView creates.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.details

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.google.android.gms.maps.model.LatLng
import app.ui.binding.OrderDetailsV2Binding
import app.ui.binding.TipsPopupBinding
import com.zenberel.delivery.client.ui.BaseActivity
import com.zenberel.delivery.client.ui.map.oder_info_map_fragment.MarkerViewItem
import com.zenberel.delivery.client.ui.openWhatsApp
import com.zenberel.delivery.client.ui.orders.detailv2.details.items.AddressAdapter
import com.zenberel.delivery.client.ui.orders.detailv2.details.items.address.AddressDiffCallback
import com.zenberel.delivery.client.ui.orders.detailv2.details.items.address.AddressViewItem
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowItem
import com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowItemMapping
import com.zenberel.delivery.client.ui.orders.utils.DetailRowFormatter
import com.zenberel.delivery.client.ui.orders.utils.MarkerOptionsV2Mapper
import com.zenberel.delivery.client.ui.orders.utils.TwoColorBoldTextBuilder
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.OrderInfoAdapter
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.OrderInfoDiffCallback
import com.zenberel.delivery.client.ui.recipient_point_detail.detail.items.orderinfo.OrderInfoItem
import com.squareup.picasso.Callback
import ui.image.CircleTransform
import javax.inject.Inject
import details.DetailRow
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.views.PopUpViewTooltip
import ru.mibetec.base.utils.DisplayDensity
import com.squareup.picasso.Picasso
import ru.mibetec.base.utils.ItemListDialog
import ru.mibetec.base.utils.callPhone
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setInvisible
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding

class DetailOrderV2Fragment : BaseMoxyFragment<DetailOrderV2Presenter>(),
    OrderDetailsView {

    /**
     * Moxy creates or restores the presenter through this delegate, so the same presenter instance
     * survives the view being recreated.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }
    private val binding by viewBinding(OrderDetailsV2Binding::inflate)

    /**
     * Read lazily from the arguments that newInstance writes. requireArguments throws if the
     * fragment was built without arguments, and a missing key reads as false.
     */
    val fullscreenMode: Boolean by lazy {
        requireArguments().getBoolean(FULLSCREEN_MODE_FIELD_NAME)
    }
    /**
     * Built once on first use. It reads colours from resources, so it must first be touched while
     * the fragment is attached.
     */
    private val twoColorTextBuilder by lazy {
        TwoColorBoldTextBuilder(
            DetailRowFormatter(
                ResourcesCompat.getColor(resources, R.color.gray, null),
                ResourcesCompat.getColor(resources, R.color.black_custom, null),
            )
        )
    }
    /**
     * Null until onCreateView runs. While it is null, showUnreadCount has no bitmap to draw.
     */
    private var markerOptionsMapper: MarkerOptionsV2Mapper? = null

    /**
     * Turns each DetailOrderFlowItem into an entry of the list dialog that showSteps opens.
     */
    @Inject
    lateinit var downloadDocumentsMapper: DetailOrderFlowItemMapping

    /**
     * The popup currently open, if any. It is kept so that showWarning and showLoader can close it
     * before dropping the reference.
     */
    private var tooltip: PopUpViewTooltip.TooltipView? = null
    /**
     * URL of the last avatar that loaded successfully. showCustomerName skips loading when asked
     * for the same URL again. An error or hideSeparator clears it, so the next call loads again.
     */
    private var currentAvatarUrl = ""

    /**
     * An empty list only hides the list view. Otherwise the adapter is created once, with
     * callbacks that forward expand, collapse, copy-note and call actions to the presenter, and
     * then the new items are diffed against the old ones.
     */
    override fun showAddresses(addresses: List<AddressViewItem>) {
        with(binding) {
            if (addresses.isEmpty()) {
                addressList.setGone()
            } else {
                if (addressList.adapter == null) {
                    addressList.adapter =
                        AddressAdapter(
                            twoColorTextBuilder,
                            { presenter.expandItem(it) },
                            { presenter.collapseItem(it) },
                            { presenter.copyAddressNote(it) },
                            { presenter.callAddressPhone(it) },
                            {
                                // The scroll to the very bottom is posted 300 ms after the
                                // callback fires, not done at once. This gives layout work queued
                                // at that moment a chance to run first.
                                binding.scrollView.postDelayed({
                                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                                }, 300)
                            }
                        )
                }
                // On the first call the adapter holds no items yet, so no diff is computed and
                // nothing is dispatched.
                val oldList = (addressList.adapter as AddressAdapter).items
                // The diff must be calculated before the items are replaced, because the callback
                // compares the old list with the new one.
                val diff = oldList?.let { AddressDiffCallback(it, addresses) }?.let {
                    DiffUtil.calculateDiff(
                        it
                    )
                }
                (addressList.adapter as AddressAdapter).items = addresses
                // Dispatched after the new items are assigned, so the adapter already reports the
                // new list when the updates reach it. The non-null assertion holds because the
                // adapter was set above.
                diff?.dispatchUpdatesTo(addressList.adapter!!)
                addressList.setVisible()
            }
        }
    }

    /**
     * Hides the copy-phone button. hideRating shows it again.
     */
    override fun showCloseButton() {
        with(binding) {
            copyCourierPhoneButton.setGone()
        }
    }

    override fun hideRating() {
        with(binding) {
            copyCourierPhoneButton.setVisible()
        }
    }

    override fun showDeliveryBadge() {
        with(binding) {
            orderCourierArrivalTime.setGone()
        }
    }

    /**
     * Formats the row with the second part in bold and shows it in the arrival-time view.
     * showDeliveryBadge hides that view.
     */
    override fun showAttachment(estimatedTime: DetailRow) {
        with(binding) {
            orderCourierArrivalTime.setVisible()
            orderCourierArrivalTime.text =
                twoColorTextBuilder.buildBoldText(estimatedTime, TwoColorBoldTextBuilder.BoldMode.SECOND)
        }
    }

    override fun showRoute() {
        with(binding) {
            courierPhone.setGone()
        }
    }

    /**
     * Shows the assignment text. hideDivider hides it.
     */
    override fun showStatus(willAssign: String) {
        with(binding) {
            courierAssignmentPrecision.text = willAssign
            courierAssignmentPrecision.setVisible()
        }
    }

    override fun hideDivider() {
        with(binding) {
            courierAssignmentPrecision.setGone()
        }
    }

    override fun showTitle(repeatButtonText: String) {
        with(binding) {
            repeatButton.text = repeatButtonText
            repeatButton.setVisible()
        }
    }

    override fun showMap() {
        with(binding) {
            repeatButton.setGone()
        }
    }

    override fun showSubtitle(label: String) {
        with(binding) {
            courierLabel.setVisible()
            courierLabel.text = label
        }
    }

    override fun showCompleted() {
        with(binding) {
            courierLabel.setGone()
        }
    }

    override fun showNote(editButtonText: String) {
        with(binding) {
            editButton.text = editButtonText
            editButton.setVisible()
        }
    }

    override fun hideAttachment() {
        with(binding) {
            editButton.setGone()
        }
    }

    override fun showCustomerPhone(phone: String) {
        with(binding) {
            courierPhone.setVisible()
            courierPhone.text = phone
        }
    }

    /**
     * The container is emptied on every call, so repeated calls replace the photos instead of
     * stacking them. An empty list leaves the container's visibility as it was; hideProgress hides
     * it.
     */
    override fun showItems(courierPhotoUrls: List<String?>, plusText: String) {
        with(binding) {
            binding.courierAssignmentPhotosLayout.removeAllViews()
            if (courierPhotoUrls.isNotEmpty()) {
                // The first photo gets no margin and each later one gets a negative margin of
                // DEFAULT_SPACING. For example, with three 32 dp photos the margins are 0, -8 and
                // -8 dp, so each photo starts 24 dp after the previous one and they overlap.
                courierPhotoUrls.forEachIndexed { index, photoUrl ->
                    val photoImageView = addPhotoImageView(
                        if (index == 0) DisplayDensity.dpToPx(0) else -DisplayDensity.dpToPx(DEFAULT_SPACING)
                    )
                    binding.courierAssignmentPhotosLayout.addView(photoImageView)
                    // Loading is posted so that it starts after the freshly added view has been
                    // attached to the container.
                    photoImageView.post {
                        loadPhoto(photoImageView, photoUrl)
                    }
                }

                // Whenever there is at least one photo, the plus badge is always appended after
                // the last one, whatever plusText holds.
                val badgeView = addPlusBadge(plusText)
                binding.courierAssignmentPhotosLayout.addView(badgeView)
                binding.courierAssignmentPhotosLayout.setVisible()
            }
        }
    }

    override fun hideProgress() {
        with(binding) {
            courierAssignmentPhotosLayout.setGone()
        }
    }

    /**
     * Collapses the order info and sets the arrow's X rotation to 0°. hideTip does the opposite:
     * it expands the info and sets the rotation to 180°.
     */
    override fun showRetryButton() {
        with(binding) {
            expandableOrderInfo.collapse()
            expandArrow.rotationX = 0f
        }
    }

    override fun hideRetryButton() {
        with(binding) {
            courierImage.setGone()
        }
    }

    override fun showSkeleton() {
        with(binding) {
            courierDeafMute.setGone()
        }
    }

    override fun showCancelDialog() {
        with(binding) {
            nextPointIcon.setGone()
        }
    }

    override fun showSwipeHint() {
        with(binding) {
            courierName.setGone()
        }
    }

    override fun showDeliveryNote(price: String) {
        with(binding) {
            orderPrice.text = price
            orderPrice.setVisible()
        }
    }

    override fun showPhone(name: String) {
        with(binding) {
            courierName.setVisible()
            courierName.text = name
        }
    }

    override fun showAddress(label: String) {
        with(binding) {
            foundCouriersLabel.text = label
            foundCouriersLabel.setVisible()
        }
    }

    /**
     * Makes the avatar visible and loads it only when the URL differs from the last successful
     * load. The placeholder shows while the image loads.
     */
    override fun showCustomerName(avatarUrl: String) {
        with(binding) {
            binding.courierImage.setVisible()
            if (avatarUrl != currentAvatarUrl) {
                Picasso.with(context)
                    .load(avatarUrl)
                    .transform(CircleTransform())
                    .placeholder(R.drawable.courier_placeholder_v2)
                    .into(courierImage, object : Callback {
                        // The URL is recorded only on success. So a second call with the same URL
                        // while the first load is still running starts another load. The click
                        // action is attached only once a real photo is shown.
                        override fun onSuccess() {
                            currentAvatarUrl = avatarUrl
                            courierImage.setOnClickListener { presenter.onCourierPhotoClick() }
                        }

                        override fun onError() {
                            currentAvatarUrl = ""
                        }
                    })
            }
        }
    }

    /**
     * Sets and shows the download button. The shared download-and-link space is shown only if the
     * share button is already visible.
     */
    override fun showCourierRating(text: String) {
        with(binding) {
            downloadDocumentsButton.text = text
            // Together with showOrderNumber, showDivider and hideReadyState, this keeps the
            // following rule. The space appears when the second of the two buttons appears. It is
            // hidden only when neither button remains visible, so hiding just one button leaves it
            // showing.
            if (shareTrackingLinkButton.isVisible) {
                binding.downloadAndLinkSpace.setVisible()
            }
            downloadDocumentsButton.setVisible()
        }
    }

    override fun showOrderNumber(text: String) {
        with(binding) {
            shareTrackingLinkButton.text = text
            if (downloadDocumentsButton.isVisible) {
                binding.downloadAndLinkSpace.setVisible()
            }
            shareTrackingLinkButton.setVisible()
        }
    }

    /**
     * Shows the tip-and-rate text and its space. hideCloseButton hides both.
     */
    override fun showDropoffAddress(tipAndRate: String) {
        with(binding) {
            binding.tipAndRateSpace.setVisible()
            binding.courierTipsAndRate.setVisible()
            binding.courierTipsAndRate.text = tipAndRate
        }
    }

    override fun hideCloseButton() {
        with(binding) {
            tipAndRateSpace.setGone()
            courierTipsAndRate.setGone()
        }
    }

    /**
     * Reports the top block's Y position to presenter.selectTab once the layout is current. If a
     * layout is still pending, a listener waits for the next layout change instead.
     */
    override fun showRating() {
        binding.topBlockBorder.requestLayout()
        val rootLayout = binding.topBlockBorder

        if (ViewCompat.isLaidOut(rootLayout) && !rootLayout.isLayoutRequested) {
            presenter.selectTab(topBlockY)
        } else {
            rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself on its first callback, so selectTab is reported
                    // exactly once per showRating call.
                    view.removeOnLayoutChangeListener(this)
                    presenter.selectTab(topBlockY)
                }
            })
        }
    }

    override fun showDivider() {
        with(binding) {
            downloadDocumentsButton.setGone()
            if (!shareTrackingLinkButton.isVisible) {
                binding.downloadAndLinkSpace.setGone()
            }
        }
    }

    override fun hideReadyState() {
        with(binding) {
            shareTrackingLinkButton.setGone()
            if (!downloadDocumentsButton.isVisible) {
                binding.downloadAndLinkSpace.setGone()
            }
        }
    }

    /**
     * Puts the placeholder avatar back and clears the remembered URL. That way a later
     * showCustomerName call loads a photo even if it is the same URL as before.
     */
    override fun hideSeparator() {
        with(binding) {
            binding.courierImage.setVisible()
            binding.courierImage.setImageResource(R.drawable.courier_placeholder_v2)
            currentAvatarUrl = ""
            // Replaces the avatar click action, the placeholder has nothing to open
            binding.courierImage.setOnClickListener { }
        }
    }

    /**
     * Shows the call button and the bottom space. The gap between call and WhatsApp appears only
     * if the WhatsApp button is visible too.
     */
    override fun showSeparator() {
        with(binding) {
            callButton.setVisible()
            binding.buttonsBottomSpace.setVisible()
            if (whatsappButton.isVisible) {
                binding.callAndWhatsappSpace.setVisible()
            }
        }
    }

    /**
     * Hiding the call button always hides the gap between the two buttons. The bottom space goes
     * only if WhatsApp is hidden as well. hideActions and showEmptyState apply the same rules from
     * the WhatsApp side.
     */
    override fun showTip() {
        with(binding) {
            callButton.setGone()
            callAndWhatsappSpace.setGone()
            if (!whatsappButton.isVisible) {
                binding.buttonsBottomSpace.setGone()
            }
        }
    }

    /**
     * Shows the rate button. tipAndRateSpace appears only when the tip button is also visible.
     * buttonsBottomSpace is shared with the call and WhatsApp buttons, but each hide method checks
     * only its own partner before hiding it.
     */
    override fun showExtraInfo(text: String) {
        with(binding) {
            rateCourierButton.text = text
            rateCourierButton.setVisible()
            binding.buttonsBottomSpace.setVisible()
            if (tipCourierButton.isVisible) {
                binding.tipAndRateSpace.setVisible()
            }
        }
    }

    /**
     * Hides the rate button and its gap. The bottom space is hidden only when the tip button is
     * hidden too. hideCancelDialog mirrors this from the tip side.
     */
    override fun hideWaiting() {
        with(binding) {
            tipAndRateSpace.setGone()
            rateCourierButton.setGone()
            if (!tipCourierButton.isVisible) {
                binding.buttonsBottomSpace.setGone()
            }
        }
    }

    override fun showTimeWindow(text: String) {
        with(binding) {
            tipCourierButton.text = text
            tipCourierButton.setVisible()
            binding.buttonsBottomSpace.setVisible()
            if (rateCourierButton.isVisible) {
                binding.tipAndRateSpace.setVisible()
            }
        }
    }

    override fun showPickupAddress(number: String) {
        with(binding) {
            orderId.text = number
            orderId.setVisible()
        }
    }

    override fun showReadyState() {
        with(binding) {
            orderId.setGone()
        }
    }

    override fun showCourierName(address: String) {
        with(binding) {
            orderAddress.text = address
            orderAddress.setVisible()
        }
    }

    /**
     * Draws the next-point icon through the marker mapper, using pointNumber as the subtitle. The
     * marker is built at 0,0 only so that its legend bitmap can be rendered.
     */
    override fun showUnreadCount(pointNumber: Int) {
        with(binding) {
            binding.nextPointIcon.setVisible()
            val bitmapCanvas = markerOptionsMapper?.let { mapper ->
                val markerViewItem = MarkerViewItem(
                    LatLng(0.0, 0.0),
                    0,
                    R.drawable.ic_map_point_checked_v2,
                    46,
                    39,
                    MarkerViewItem.Type.ORDER_ADDRESS_STARTED
                )
                markerViewItem.subtitle = pointNumber.toString()
                mapper.createLegendItems(listOf(markerViewItem))?.firstOrNull()?.bitmap
            }
            // If the mapper is null or returns no legend item, the bitmap is null. The icon is
            // then cleared but stays visible.
            binding.nextPointIcon.setImageBitmap(bitmapCanvas)
        }
    }

    override fun hideActions() {
        with(binding) {
            binding.whatsappButton.setVisible()
            binding.buttonsBottomSpace.setVisible()
            if (binding.callButton.isVisible) {
                binding.callAndWhatsappSpace.setVisible()
            }
        }
    }

    override fun showEmptyState() {
        with(binding) {
            binding.whatsappButton.setGone()
            binding.callAndWhatsappSpace.setGone()
            if (!binding.callButton.isVisible) {
                binding.buttonsBottomSpace.setGone()
            }
        }
    }

    override fun hideCompleted() {
        with(binding) {
            courierDeafMute.setVisible()
        }
    }

    override fun showActions() {
        with(binding) {
            foundCouriersLabel.setGone()
        }
    }

    override fun showPrice(text: String) {
        with(binding) {
            courierNotAssignedLabel.text = text
            courierNotAssignedLabel.setVisible()
        }
    }

    override fun showReviewPrompt() {
        with(binding) {
            courierNotAssignedLabel.setGone()
        }
    }

    override fun hideSkeleton() {
        with(binding) {
            binding.additionalActionsButton.setVisible()
        }
    }

    override fun hideSwipeHint() {
        with(binding) {
            additionalActionsButton.setGone()
        }
    }

    override fun showWaiting() {
        with(binding) {
            expandDetailsHeader.setGone()
            expandableOrderInfo.setGone()
        }
    }

    /**
     * The presenter chooses both the text and the background drawable, so the status colour comes
     * from backgroundResId.
     */
    override fun showStatusText(statusText: String, backgroundResId: Int) {
        with(binding) {
            orderStatusTextView.text = statusText
            orderStatusTextView.setBackgroundResource(backgroundResId)
        }
    }

    /**
     * The mapped list keeps the order of items, so the index the dialog reports picks the matching
     * original item for onDocumentClick.
     */
    override fun showSteps(items: List<DetailOrderFlowItem>) {
        ItemListDialog(requireContext(), items.map { downloadDocumentsMapper.map(it) }) {
            presenter.onDocumentClick(items[it])
        }.show()
    }

    override fun showToast(phone: String) {
        requireContext().openWhatsApp(phone)
    }

    /**
     * Creates a 32 dp square image view with the given start margin. showItems passes 0 for the
     * first photo and a negative margin for the rest.
     */
    private fun addPhotoImageView(startMargin: Int): ImageView {
        return ImageView(context).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                DisplayDensity.dpToPx(32),
                DisplayDensity.dpToPx(32)
            ).apply {
                setMargins(startMargin, 0, 0, 0)
            }
        }
    }

    /**
     * Same 32 dp size as the photos and the same negative margin, so the badge overlaps the last
     * photo. It is centred text drawn on the placeholder background.
     */
    private fun addPlusBadge(additionalItem: String): TextView {
        return TextView(context).apply {
            id = View.generateViewId()
            setBackgroundResource(R.drawable.courier_placeholder_v2)
            text = additionalItem
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                DisplayDensity.dpToPx(32),
                DisplayDensity.dpToPx(32)
            ).apply {
                setMargins(-DisplayDensity.dpToPx(DEFAULT_SPACING), 0, 0, 0)
            }
        }
    }

    /**
     * Loads the image cropped to a circle, with the placeholder shown meanwhile. For a null URL
     * Picasso starts no request and leaves only the placeholder.
     */
    private fun loadPhoto(photoImageView: ImageView, item: String?) {
        val imageLoader = Picasso.with(context)
        val transformation = CircleTransform()
        imageLoader.load(item)
            .transform(transformation)
            .placeholder(R.drawable.courier_placeholder_v2)
            .into(photoImageView)
    }

    /**
     * The view's y includes its translation and is measured in its parent's coordinates. It is
     * truncated to an Int.
     */
    private val topBlockY get() = binding.topBlockBorder.y.toInt()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created here, before any presenter call can reach showUnreadCount, because the mapper
        // needs resources.
        markerOptionsMapper = MarkerOptionsV2Mapper(resources)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The extra space is shown only in bottom-sheet mode, that is, when fullscreenMode is
        // false.
        if (!fullscreenMode) {
            binding.bottomSheetModeSpace.setVisible()
        } else {
            binding.bottomSheetModeSpace.setGone()
        }

        binding.editButton.setOnClickListener {
            presenter.onEditClick()
        }
        binding.additionalActionsButton.setOnClickListener {
            presenter.onAdditionalActionsClick()
        }
        binding.repeatButton.setOnClickListener {
            presenter.onRepeatClick()
        }
        binding.whatsappButton.setOnClickListener {
            presenter.openWhatsApp()
        }
        binding.callButton.setOnClickListener {
            presenter.callCourier()
        }
        binding.copyCourierPhoneButton.setOnClickListener {
            presenter.copyPhone()
        }
        binding.rateCourierButton.setOnClickListener {
            presenter.onRateCourierClick()
        }
        binding.tipCourierButton.setOnClickListener {
            presenter.onTipCourierClick()
        }
        binding.downloadDocumentsButton.setOnClickListener {
            presenter.showDocuments()
        }
        binding.shareTrackingLinkButton.setOnClickListener {
            presenter.onShareTrackingLinkClick()
        }
        // The header does not expand or collapse anything itself. It only tells the presenter
        // which state it saw: expanded leads to openAddressEdit, collapsed to openCallDialog. The
        // actual toggling is done by showRetryButton and hideTip.
        binding.expandDetailsHeader.setOnClickListener {
            if (binding.expandableOrderInfo.isExpanded) {
                presenter.openAddressEdit()
            } else {
                presenter.openCallDialog()
            }
        }
    }

    /**
     * Shows the header and the expandable block, then updates the list with the same diff pattern
     * as showAddresses. On the first call no diff is dispatched. showWaiting hides both views.
     */
    override fun showOrderInfo(items: List<OrderInfoItem>, headerTitle: String) {
        with(binding) {
            expandDetailsHeader.setVisible()
            expandableOrderInfo.setVisible()

            orderInfoLabel.text = headerTitle

            if (orderInfoList.adapter == null) {
                orderInfoList.adapter = OrderInfoAdapter()
            }

            val oldList = (orderInfoList.adapter as OrderInfoAdapter).items
            val diff = oldList?.let { OrderInfoDiffCallback(it, items) }?.let {
                DiffUtil.calculateDiff(
                    it
                )
            }
            (orderInfoList.adapter as OrderInfoAdapter).items = items
            diff?.dispatchUpdatesTo(orderInfoList.adapter!!)
        }
    }

    override fun hideCancelDialog() {
        with(binding) {
            tipAndRateSpace.setGone()
            tipCourierButton.setGone()
            if (!rateCourierButton.isVisible) {
                binding.buttonsBottomSpace.setGone()
            }
        }
    }

    /**
     * Tries to dial through the current BaseActivity. Only if callPhone reports failure does the
     * presenter get asked to show the no-phone error.
     */
    override fun showError(phone: String) {
        val currentBaseActivity = BaseActivity.getCurrentActivity()

        if (!currentBaseActivity.callPhone(phone)) {
            presenter.showNoPhoneError()
        }
    }

    override fun showRefund() {
        with(binding) {
            orderAddress.setGone()
        }
    }

    /**
     * Shows the documents progress bar in place of the download button. hideBottomSheet reverses
     * this.
     */
    override fun showEmptyOrders() {
        with(binding) {
            documentsProgressBar.setVisible()
            downloadDocumentsButton.setInvisible()
        }
    }

    override fun hideBottomSheet() {
        with(binding) {
            documentsProgressBar.setGone()
            downloadDocumentsButton.setVisible()
        }
    }

    override fun showBottomSheet() {
        with(binding) {
            willAssignCourierLabel.setGone()
        }
    }

    /**
     * Any earlier popup is closed first, so at most one tooltip is held. The new one is anchored
     * above the tip button with dp-based corner, distance and width. Taps on its body go to
     * showInfoDialog and taps on its close button go to hideInfoDialog.
     */
    override fun showWarning(text: String) {
        tooltip?.close()
        tooltip = null

        TipsPopupBinding.inflate(LayoutInflater.from(requireContext())).also {
            it.textView.text = text
            tooltip = PopUpViewTooltip.on(binding.tipCourierButton)
                .customView(it.root)
                .color(ContextCompat.getColor(requireContext(), R.color.black_custom))
                .corner(dpToPx(8))
                .distanceWithView(dpToPx(6))
                .maxWidth(dpToPx(270))
                .position(PopUpViewTooltip.Position.TOP)
                .show()
            it.root.setOnClickListener {
                presenter.showInfoDialog()
            }
            it.closeButton.setOnClickListener {
                presenter.hideInfoDialog()
            }
            // The arrow size is set after show() returns, on the stored tooltip. If show()
            // returned null, these calls do nothing.
            tooltip?.setArrowHeight(dpToPx(6))
            tooltip?.setArrowWidth(dpToPx(6))
        }
    }

    override fun showLoader() {
        tooltip?.close()
        tooltip = null
    }

    /**
     * Both null and an empty string hide the return badge. Any other text is shown in it.
     */
    override fun showHint(text: String?) {
        if (!text.isNullOrEmpty()) {
            with(binding) {
                returnBadge.text = text
                returnBadge.setVisible()
            }
        } else {
            with(binding) {
                returnBadge.setGone()
            }
        }
    }

    /**
     * Shows the will-assign label with its text. showBottomSheet hides it.
     */
    override fun showDetailRow(label: String) {
        with(binding) {
            willAssignCourierLabel.text = label
            willAssignCourierLabel.setVisible()
        }
    }

    override fun hideTip() {
        with(binding) {
            expandableOrderInfo.expand()
            expandArrow.rotationX = 180f
        }
    }

    companion object {
        /**
         * In dp. It is the overlap between neighbouring 32 dp photos and between the last photo
         * and the plus badge.
         */
        private const val DEFAULT_SPACING = 8
        private const val FULLSCREEN_MODE_FIELD_NAME = "fullscreenMode"

        /**
         * Writes the single argument that fullscreenMode later reads. A fragment created any other
         * way without arguments throws when fullscreenMode is first read.
         */
        fun newInstance(fullscreenMode: Boolean): DetailOrderV2Fragment {
            return DetailOrderV2Fragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FULLSCREEN_MODE_FIELD_NAME, fullscreenMode)
                }
            }
        }
    }
}
