/*
 * Implements DaltaTraView by writing presenter-supplied text into the bound layout: a title, a
 * completed-discount group, a pending-discount group with a percent-width progress bar, and a
 * popup tooltip. Every show or hide of a discount group ends with updateGroupsSeparator, so the
 * separator follows both groups. Taps on the info button go to the presenter, which decides
 * whether to call showInfoTooltip.
 */
package ru.mibetec.ui.volume_discount

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.views.PopUpViewTooltip
import ru.mibetec.base.utils.DisplayDensity
import ru.mibetec.base.utils.dpToPx
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.ui.volume_discount.databinding.FragmentDaltaTraBinding
import ru.mibetec.ui.volume_discount.databinding.DaltaTraTooltipBinding

class DaltaTraFragment : BaseMoxyFragment<DaltaTraPresenter>(), DaltaTraView {

    companion object {
        fun newInstance() =
            DaltaTraFragment()
    }

    /**
     * Moxy keeps the presenter across view recreation, so the provider is asked only when no
     * presenter exists yet.
     */
    override val presenter: DaltaTraPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentDaltaTraBinding::inflate)

    override fun setTitle(title: CharSequence) {
        binding.titleText.text = title
    }

    override fun showRootView() {
        binding.rootView.setVisible()
    }

    override fun hideRootView() {
        binding.rootView.setGone()
    }

    override fun hideCompletedDiscount() {
        binding.completedDiscountGroup.setGone()
        updateGroupsSeparator()
    }

    override fun showCompletedDiscount(
        hint: CharSequence,
        discount: CharSequence
    ) {
        binding.completedDiscountGroup.setVisible()
        binding.completedDiscountValue.text = discount
        binding.completedDiscountHint.text = hint
        updateGroupsSeparator()
    }

    override fun hidePendingDiscount() {
        binding.pendingDiscountGroup.setGone()
        updateGroupsSeparator()
    }

    override fun showPendingDiscount(
        hint: CharSequence,
        discount: CharSequence,
        progress: Float
    ) {
        binding.pendingDiscountGroup.setVisible()
        binding.pendingDiscountValue.text = discount
        binding.pendingDiscountHint.text = hint
        binding.pendingProgressBarForeground.apply {
            // progress is a fraction of the constrained width, so 0.3 makes the foreground bar
            // span 30% of it. Assigning layoutParams back requests a new layout so the changed
            // percentage takes effect.
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentWidth = progress
            this.layoutParams = layoutParams
        }
        updateGroupsSeparator()
    }

    override fun showInfoTooltip(title: CharSequence, text: CharSequence) {
        // A new tooltip view is inflated on every call, so text from an earlier tooltip is never
        // reused.
        val tooltipBinding = DaltaTraTooltipBinding.inflate(layoutInflater)
        tooltipBinding.titleText.text = title
        tooltipBinding.bodyText.apply {
            this.text = text
            // Lets links inside the formatted description respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // The tooltip appears below infoTooltipAnchor with 6 dp padding and no gap, and it hides
        // on a tap inside or outside it.
        PopUpViewTooltip
            .on(this, binding.infoTooltipAnchor)
            .dismissOnOutsideTouch(true)
            .clickToHide(true)
            .customView(
                tooltipBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .color(ContextCompat.getColor(requireContext(), R.color.volume_discount_tooltip_background))
            .horizontalPadding(requireContext().dpToPx(6))
            .verticalPadding(requireContext().dpToPx(6))
            .distanceWithView(requireContext().dpToPx(0))
            .position(PopUpViewTooltip.Position.BOTTOM)
            .shadowColor(ContextCompat.getColor(requireContext(), R.color.volume_discount_tooltip_shadow))
            .corner(DisplayDensity.dpToPx(8))
            .animated(true)
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        // The view comes from the viewBinding delegate; container and savedInstanceState are not
        // used here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoButton.setOnClickListener { onInfoClick(it) }
        // The presenter sets the title from a formatted template that may contain links, so a
        // movement method is needed to make them tappable.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
    }

    // Actions

    private fun onInfoClick(v: View) {
        presenter.onInfoRequested()
    }

    /**
     * The separator shows only when both groups are visible; hiding either group also hides it.
     */
    private fun updateGroupsSeparator() {
        if (binding.completedDiscountGroup.isVisible && binding.pendingDiscountGroup.isVisible) {
            binding.groupsSeparator.setVisible()
        } else {
            binding.groupsSeparator.setGone()
        }
    }

}
