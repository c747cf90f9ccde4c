/*
 * Shows onboarding pages in a horizontal RecyclerView that snaps one page at a time and draws a
 * page indicator, and passes taps and scroll states to OnboardingPresenter. Once the container has
 * a real height, it asks the presenter for the default pages, or re-measures the pages it already
 * holds. showPages uses the tallest title and body text block and each page's drawable to set
 * every page's image height and top margin, then returns the pages to the presenter, which calls
 * showIndicators to create and attach the adapter. useAltAdapter is read only when the adapter is
 * first created, so showNextButton or hideSkipButton must arrive before that to take effect. The
 * final taps post SKIP or CREATE_ORDER to the parent fragment manager under RESULT_KEY.
 */
package ru.mibetec.client.ui.onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.intToPx
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.onboarding.databinding.OnboardingFragmentBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class OnBoardingFragment : BaseMoxyFragment<OnboardingPresenter>(), OnboardingView,
    PageIndicatorDecoration.IndicatorListener {

    /**
     * onCreateView returns this binding's root, so the layout's root view must be a
     * ConstraintLayout.
     */
    private val binding: OnboardingFragmentBinding by viewBinding(OnboardingFragmentBinding::inflate)
    override val presenter: OnboardingPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * The adapter lives on the fragment, not the view, so after the view is recreated
     * onViewCreated finds it non-null and re-measures its items instead of asking for new ones.
     */
    private var adapter: ListDelegationAdapter<List<AdapterItem>>? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * hideSkipButton sets this to true and showNextButton sets it to false; showIndicators reads
     * it once, when it creates the adapter.
     */
    private var useAltAdapter = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleView.setOnClickListener { onSkipClick(it) }
        binding.nextButton.setOnClickListener { onNextClick(it) }

        binding.pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starts at 0, so settling back on the first page is not reported; only a change of
            // fully visible page reaches the presenter.
            private var lastPosition = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A user drag cancels both presenter timers, so auto-scroll stops once the user
                // takes over.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    presenter.onUserScrollStarted()
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutManager?.let { itMgr ->
                        val visiblePosition = itMgr.findFirstCompletelyVisibleItemPosition()
                        if (visiblePosition != lastPosition) {
                            lastPosition = visiblePosition
                            presenter.setCurrentPage(visiblePosition)
                        }
                    }
                    // Runs on every idle, even when the page did not change, so the delayed
                    // page-view tracking is rescheduled each time.
                    presenter.onScrollIdle()
                }
            }
        })

        layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.pager.layoutManager = layoutManager

        // indicatorHeightDp of 76 matches the 76 dp that layoutItemImages subtracts from the
        // container height.
        binding.pager.addItemDecoration(
            PageIndicatorDecoration(
                listener = this,
                activeColor = ContextCompat.getColor(binding.pager.context, R.color.indicator_selected),
                inactiveColor = ContextCompat.getColor(binding.pager.context, R.color.indicator_unselected),
                indicatorHeightDp = 76,
                density = resources.displayMetrics.density
            )
        )

        // Makes a fling settle on exactly one page, so findFirstCompletelyVisibleItemPosition
        // gives a single page when scrolling goes idle.
        PagerSnapHelper().attachToRecyclerView(binding.pager)

        // Page sizes depend on the container height, so wait for its layout
        val container = binding.container
        // Before layout, or while a layout is pending, container.height is 0 or out of date, and
        // the image sizes computed from it would be wrong.
        if (!ViewCompat.isLaidOut(container) || container.isLayoutRequested) {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first callback, so pages are sized only once per view.
                    container.removeOnLayoutChangeListener(this)
                    // The first time, the presenter builds the pages; later, the adapter's
                    // existing items are re-sized through showPages.
                    if (adapter == null) {
                        presenter.showDefaultItems()
                    } else {
                        (adapter?.items as? List<OnboardingPage>)?.let { showPages(it) }
                    }
                }
            })
        } else {
            if (adapter == null) {
                presenter.showDefaultItems()
            } else {
                (adapter?.items as? List<OnboardingPage>)?.let { showPages(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun showTitle(text: String) {
        binding.titleView.text = text
    }

    override fun hideSkipButton() {
        // Hides restartButton and picks the alternative adapter.
        binding.restartButton.isVisible = false
        useAltAdapter = true
    }

    override fun showNextButton() {
        binding.restartButton.isVisible = true
        binding.restartButton.setOnClickListener { onRestartClick(it) }
        // Adds one more listener on each call; it runs on every scroll step.
        binding.pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Fades the restart button out while the first page scrolls away
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = recyclerView.computeHorizontalScrollOffset()
                val extent = recyclerView.computeHorizontalScrollExtent()
                val range = recyclerView.computeHorizontalScrollRange()
                // position is the scroll progress as a percentage of the scrollable width. With 3
                // pages, indicesCount is 2 and percentsPerIndicator is 50; at position 25, value =
                // 1 - 25/50 = 0.5, and from 50 on value is 0 or less, so the button is hidden.
                val position = 100f * offset / (range - extent)

                val indicesCount = (recyclerView.adapter!!.itemCount - 1)
                val percentsPerIndicator = 100f / indicesCount

                val value = 1f - (position / percentsPerIndicator)
                binding.restartButton.alpha = value
                binding.restartButton.isVisible = value > 0
            }
        })
        useAltAdapter = false
    }

    override fun showCurrentPage(pageNumber: Int) {
        binding.pager.smoothScrollToPosition(pageNumber)
    }

    override fun showNextText(text: String) {
        binding.nextButton.text = text
    }

    override fun showSkipText(text: String) {
        binding.skipButton.text = text
    }

    override fun showPages(list: List<OnboardingPage>) {
        // Sizes must be set on the items before onItemsLoaded, because the presenter then binds
        // these same items to the adapter.
        layoutItemImages(list)
        presenter.onItemsLoaded(list)
    }

    private fun layoutItemImages(list: List<OnboardingPage>) {
        // Needs the laid-out height, which is why onViewCreated waits for the container's layout.
        val containerHeight = binding.container.height
        val textBlockHeight = calculateTextBlockHeight(list)
        val indicatorSize = resources.getDimension(R.dimen.bottom_gap_large)
        val indicatorBottomMargin = resources.getDimension(R.dimen.bottom_gap_small)
        // Height left for the image above the text block and the indicator
        val imageContainerHeight = (containerHeight - 76.intToPx() - textBlockHeight -
                (indicatorSize + indicatorBottomMargin).toInt())

        for (item in list) {
            // Every page must have a non-null imageId, or this throws.
            val sizePair = calculateImageSize(imageContainerHeight, item.imageId!!)
            item.imageHeight = sizePair.first
            item.imageTopMargin = sizePair.second
        }
    }

    private fun calculateImageSize(containerHeight: Int, imageResId: Int): Pair<Int, Int> {

        val intrinsicHeight = ContextCompat.getDrawable(requireContext(), imageResId)!!.intrinsicHeight
        val intrinsicWidth = ContextCompat.getDrawable(requireContext(), imageResId)!!.intrinsicWidth

        val horizontalMargins = 2 * resources.getDimension(R.dimen.image_side_margin)
        val imageWidth = resources.displayMetrics.widthPixels - horizontalMargins
        // Scales the drawable to the screen width minus both side margins, keeping its aspect
        // ratio: a 400 × 300 drawable at imageWidth 1000 gets height 300 × 2.5 = 750.
        var imageHeight = (intrinsicHeight * (imageWidth / intrinsicWidth)).toInt()

        val verticalMargin = 2 * resources.getDimension(R.dimen.page_horizontal_margin).toInt()
        // Only shrinks the height; the width used above is not changed.
        if (imageHeight + verticalMargin > containerHeight) {
            imageHeight = containerHeight - verticalMargin
        }

        // Centres the image in the area: (1282 - 750) / 2 = 266 px of top margin.
        val topMargin = (containerHeight - imageHeight) / 2

        return Pair(imageHeight, topMargin)
    }

    private fun calculateTextBlockHeight(viewItems: List<OnboardingPage>): Int {
        val titleFontSize = resources.getDimension(R.dimen.title_text_size)
        val bodyFontSize = resources.getDimension(R.dimen.body_text_size)
        val horizontalMargin = resources.getDimension(R.dimen.page_horizontal_margin).toInt()
        // Text is wrapped to the screen width minus page_horizontal_margin on both sides.
        val deviceWidth = resources.displayMetrics.widthPixels - horizontalMargin * 2

        val titleTypeFace = ResourcesCompat.getFont(
            requireContext(),
            R.font.title_font
        )!!
        val bodyTypeFace = ResourcesCompat.getFont(
            requireContext(),
            R.font.body_font
        )!!

        var height = 0
        for (item in viewItems) {
            // A page's text height is its title plus its body; a null title or body adds 0.
            val viewHeight = (item.title?.let {
                measureTextHeight(
                    text = it,
                    textSize = titleFontSize,
                    deviceWidth = deviceWidth,
                    typeFace = titleTypeFace
                )
            } ?: 0) + (item.body?.let {
                measureTextHeight(
                    text = it,
                    textSize = bodyFontSize,
                    deviceWidth = deviceWidth,
                    typeFace = bodyTypeFace
                )
            } ?: 0)
            // Keeps the largest page height so every page reserves the same text block; an empty
            // list gives 0.
            height = height.coerceAtLeast(viewHeight)
        }
        return height
    }

    private fun measureTextHeight(
        text: CharSequence,
        textSize: Float,
        deviceWidth: Int,
        typeFace: Typeface
    ): Int {
        val textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.textSize = textSize
        textPaint.typeface = typeFace

        // Wraps the text at deviceWidth with spacing multiplier 1, no extra spacing and font
        // padding included, so its height is the text's height in pixels.
        val staticLayout = StaticLayout(
            text,
            textPaint,
            deviceWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1.0F,
            0.0F,
            true
        )
        return staticLayout.height
    }

    override fun showIndicators(list: List<OnboardingPage>) {
        if (adapter == null) {
            adapter = if (useAltAdapter) {
                OnBoardingIndicatorDelegate()
            } else {
                OnBoardingPageDelegate()
            }
        }
        // Comparing by reference keeps the adapter from being set again when it is already
        // attached.
        if (binding.pager.adapter !== adapter) {
            binding.pager.adapter = adapter
        }
        adapter?.setItems(list)
    }

    /**
     * Called through PageIndicatorDecoration.IndicatorListener. With 3 pages, size 1 fades
     * skipButton in by pageNumber and makes it clickable only above 0.99 alpha, and size 2 shows
     * it fully and makes it clickable.
     */
    override fun onPageScrolled(pageNumber: Float, size: Int) {
        layoutManager?.let { lm ->
            if (size == lm.itemCount - 2) {
                binding.skipButton.alpha = pageNumber
                binding.skipButton.isVisible = true
                if (binding.skipButton.alpha > 0.99) {
                    binding.skipButton.setOnClickListener { onCreateOrderPageClick(it) }
                } else {
                    binding.skipButton.setOnClickListener(null)
                }
                binding.skipButton.isClickable = binding.skipButton.alpha > 0.99
            }
            if (size == lm.itemCount - 1) {
                binding.skipButton.alpha = 1F
                binding.skipButton.isVisible = true
                binding.skipButton.setOnClickListener { onCreateOrderClick(it) }
                binding.skipButton.isClickable = true
            }
        }
    }

    private fun onNextClick(view: View) {
        presenter.onNextPressed()
    }

    /**
     * titleView taps also come here; the presenter logs the tap before the SKIP result is posted.
     */
    private fun onSkipClick(view: View) {
        presenter.onSkipPressed()
        parentFragmentManager.setFragmentResult(
            OnBoardingFragmentResult.RESULT_KEY,
            bundleOf(OnBoardingFragmentResult.RESULT_KEY to OnBoardingFragmentResult.SKIP)
        )
    }

    private fun onCreateOrderClick(view: View) {
        presenter.onCreateOrderPressed()
        parentFragmentManager.setFragmentResult(
            OnBoardingFragmentResult.RESULT_KEY,
            bundleOf(OnBoardingFragmentResult.RESULT_KEY to OnBoardingFragmentResult.CREATE_ORDER)
        )
    }

    /**
     * Reached only from skipButton when it is almost fully visible; it posts the same CREATE_ORDER
     * result as onCreateOrderClick.
     */
    private fun onCreateOrderPageClick(view: View) {
        presenter.onCreateOrderPressed()
        parentFragmentManager.setFragmentResult(
            OnBoardingFragmentResult.RESULT_KEY,
            bundleOf(OnBoardingFragmentResult.RESULT_KEY to OnBoardingFragmentResult.CREATE_ORDER)
        )
    }

    private fun onRestartClick(view: View) {
        presenter.resetAndRestart()
    }

    companion object {

        fun create(): OnBoardingFragment {
            return OnBoardingFragment()
        }
    }
}
