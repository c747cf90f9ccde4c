/*
 * Shows one notification's details in a full-screen bottom-sheet dialog: the presenter pushes
 * content through the NotificationDetailsView methods, and clicks, link taps and back presses are
 * forwarded back to it. The sheet starts collapsed and a short timer expands it. Any animation
 * that settles anywhere but expanded asks the presenter to dismiss the screen, so closing always
 * works by collapsing the panel first. The timer subscription lives in a disposable container that
 * is cleared when the view is destroyed.
 */
package ru.mibetec.client.ui.notification_center.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import javax.inject.Provider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import logging.Logger
import moxy.ktx.moxyPresenter
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.ui.snackbar.SnackbarPlus
import ru.mibetec.base.utils.CrashReporter
import com.squareup.picasso.Picasso
import ru.mibetec.base.utils.RoundedCornersTransformation
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.isEventInsideView
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setHtmlText
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.notification_center.OrderFormActionListener
import ru.mibetec.client.ui.notification_center.NotificationCenterThemes
import ru.mibetec.client.ui.notification_center.databinding.FragmentNotificationDetailsBinding
import app.core.AppSchedulers
import ui.BaseBottomSheetFragment

class NotificationDetailsFragment : BaseBottomSheetFragment(), NotificationDetailsView {

    /**
     * Must be assigned before the presenter delegate first calls get(); reading it while
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var presenterProvider: Provider<NotificationDetailsPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentNotificationDetailsBinding::inflate)

    /**
     * Cleared rather than disposed in onDestroyView, so the same container stays usable if the
     * view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun getTheme(): Int {
        return NotificationCenterThemes.detailsDialog
    }

    companion object {

        /**
         * Creates the sheet, attaches it to the parent's child fragment manager under the given
         * tag and returns the new instance.
         */
        fun <T> show(
            parent: T,
            tag: String,
            notificationId: Long
        ): NotificationDetailsFragment where T : Fragment {
            val fragment = NotificationDetailsFragment()
            val args = Bundle()
            // The id is stored in the arguments under the key "notificationId", so it survives
            // fragment re-creation.
            args.putLong("notificationId", notificationId)
            fragment.arguments = args

            fragment.show(parent.childFragmentManager, tag)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the middle stop disabled and the panel starting collapsed without animation, the
        // timer below can animate a single move straight to expanded.
        binding.bottomPanel.setMiddlePositionEnabled(false)
        binding.bottomPanel.moveToCollapsed(animate = false)

        // The panel may only be dragged down once the content is scrolled to the top
        binding.bottomPanel.canChildScrollUpCallback = { _, event ->
            event.isEventInsideView(binding.scrollView) && binding.scrollView.canScrollVertically(-1)
        }
        // Runs after both user drags and closeScreen(); for example, collapsing from expanded ends
        // at a non-EXPANDED position and triggers dismissal.
        binding.bottomPanel.onPositionChangeAnimationEndedCallback = { position ->
            if (position != BottomPanel.Position.EXPANDED) {
                presenter.dismissScreen()
            }
        }

        // Expands the panel shortly after the view has been laid out
        Single.timer(100, TimeUnit.MILLISECONDS)
            .observeOn(AppSchedulers.mainScheduler)
            .subscribe {
                // observeOn is needed because Single.timer emits on RxJava's computation scheduler
                // by default, and views must be touched on the main thread.
                binding.bottomPanel.moveToExpanded(animate = true)
            }
            .addTo(disposables)

        // The action button and the use button lead to the same presenter call.
        binding.actionButton.setOnClickListener {
            presenter.onUseButtonClicked()
        }

        binding.useButton.setOnClickListener {
            presenter.onUseButtonClicked()
        }

        binding.copyButton.setOnClickListener {
            presenter.copyPromocode()
        }

        // The close icon and the close button call different presenter methods.
        binding.closeIconButton.setOnClickListener {
            presenter.onCloseClicked()
        }

        binding.closeButton.setOnClickListener {
            presenter.onCloseButtonClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is stretched to the whole screen so the bottom panel can move across
        // its full height.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog!!.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Only the key release is consumed and forwarded, giving one presenter call
                    // per press; the press-down returns false and is left to the dialog's default
                    // handling.
                    if (event.action == KeyEvent.ACTION_UP) {
                        presenter.onBackPressed()
                        true
                    } else false
                }

                else -> false
            }
        }
    }

    override fun setTitle(text: String) {
        binding.titleView.text = text
    }

    override fun setMessage(text: String) {
        // Link taps in the HTML body go to the presenter instead of opening directly; the
        // presenter may call openLink in return.
        binding.bodyView.setHtmlText(text) { link ->
            presenter.onLinkClicked(link)
        }
    }

    override fun setActionButtonText(title: CharSequence) {
        // Showing the action text reveals the whole promo-code controls container, which
        // hideButton hides again.
        binding.promoCodeControlsContainer.setVisible()
        binding.actionButton.text = title
    }

    override fun setCloseButtonText(title: CharSequence) {
        binding.closeButton.setVisible()
        binding.closeButton.text = title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout = binding.root

    override fun hideSubtitle() {
        binding.imageView.setGone()
    }

    override fun showSubtitle(url: String) {
        // Loads the image at url into imageView, scaled to fit, center-cropped, with all corners
        // rounded by 8dp converted to pixels and a margin of 0.
        Picasso.with(context)
            .load(url)
            .fit()
            .centerCrop()
            .transform(
                RoundedCornersTransformation(
                    requireContext().dpToPx(8),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
            .into(binding.imageView)
    }

    override fun showLabel(promoCodeText: CharSequence) {
        binding.promocodeTextView.setVisible()
        binding.promocodeTextView.text = promoCodeText
    }

    override fun hideButton() {
        binding.promoCodeControlsContainer.setGone()
    }

    override fun hideLabel() {
        binding.promocodeTextView.setGone()
    }

    override fun openLink(link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.d(e) { "Failed to open url" }
            CrashReporter.logError(Exception("Couldn't resolve url: $link"))
            presenter.showUnavailableMessage()
        }
    }

    override fun closeScreen() {
        // Dismissal is not done here; it happens in the position callback once this collapse
        // animation ends.
        binding.bottomPanel.moveToCollapsed(animate = true)
    }

    override fun showCopySuccess(text: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.SUCCESS, text).show()
    }

    override fun showDate(expirationText: CharSequence) {
        binding.endDateTextView.setVisible()
        binding.endDateTextView.text = expirationText
    }

    override fun hideDate() {
        binding.endDateTextView.setGone()
    }

    override fun showMessage(error: String) {
        SnackbarPlus.make(requireActivity(), SnackbarPlus.Style.ERROR, error).show()
    }

    override fun openOrderForm(type: OrderFormType?, promocode: String) {
        // The hosting activity must implement OrderFormActionListener, otherwise this cast
        // throws ClassCastException.
        val orderActionListener = requireActivity() as OrderFormActionListener
        orderActionListener.onOrderFormSelected(
            type, promocode
        )
    }

    override fun showAmount(discountText: CharSequence) {
        binding.discountBadge.setVisible()
        binding.discountBadge.text = discountText
    }

    override fun hideAmount() {
        binding.discountBadge.setGone()
    }

    override fun showButton() {
        binding.closeButton.setGone()
    }

    override fun showLoading() {
        binding.loadingProgressBar.setVisible()
    }

    override fun hideLoading() {
        binding.loadingProgressBar.setGone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the expand timer if it is still pending, so it cannot touch the binding after
        // the view is gone.
        disposables.clear()
    }
}
