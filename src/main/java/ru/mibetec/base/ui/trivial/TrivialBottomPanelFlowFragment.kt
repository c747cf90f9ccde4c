/*
 * Hosts a nested navigation flow inside a draggable bottom panel that animates open shortly after
 * start and dismisses itself once the panel settles collapsed. create puts the root-screen lambda
 * in a companion map keyed by uniqueId and the dismiss callback in the instance store, while
 * height mode and drag-indicator flag go in the arguments Bundle. The presenter factory reads
 * these back, so create must run before the presenter is built. For each touch the panel asks
 * canChildScrollUpCallback, answered by walking from the deepest touched view up to the container.
 */
package ru.mibetec.base.ui.trivial

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Screen
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.R
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.InstanceStore
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.ui.databinding.TrivialBottomPanelFlowFragmentBinding
import ru.mibetec.base.utils.isEventInsideView
import ru.mibetec.base.utils.setVisibleOrGone
import ru.mibetec.base.utils.viewBinding

class TrivialBottomPanelFlowFragment
    : BaseMoxyBottomPanelFlowFragment<TrivialBottomPanelFlowPresenter>(), InstanceStore<(() -> Unit)>, TrivialBottomPanelFlowView {
    private val binding by viewBinding(TrivialBottomPanelFlowFragmentBinding::inflate)

    override val presenter: TrivialBottomPanelFlowPresenter by moxyPresenter { presenterProvider.get() }

    companion object {
        // Root screen factories are kept outside the arguments because lambdas can't be put in a Bundle.
        private val initialScreenFactories = hashMapOf<String, () -> Screen>()
        
        fun create(
            createRootScreen: () -> Screen, 
            onDismissed: () -> Unit,
            heightMode: HeightMode = HeightMode.WRAP,
            showDragIndicator: Boolean = false,
        ): TrivialBottomPanelFlowFragment {
            return TrivialBottomPanelFlowFragment().apply {
                // Keyed by uniqueId so each instance finds its own factory; the entry stays until
                // releaseCicerone removes it.
                initialScreenFactories[uniqueId] = createRootScreen
                // Goes through the instance store setter, not the Bundle.
                this.onDismissed = onDismissed
                arguments = Bundle().apply { 
                    putSerializable("heightMode", heightMode)
                    putBoolean("showDragIndicator", showDragIndicator)
                }
            }
        }
    }

    enum class HeightMode {
        FILL, WRAP
    }

    // Read once, on first access, from the companion map filled by create.
    val initialScreenFactory: () -> Screen by lazy {
        initialScreenFactories[uniqueId] as () -> Screen
    }

    private val showDragIndicator: Boolean by lazy {
        requireArguments().getBoolean("showDragIndicator")
    }

    override fun getContainerId(): Int = R.id.fragmentContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root.apply {
            // Only FILL changes layout params, and WRAP keeps them as inflated; the !! throws if
            // the fragment was not built with create's arguments.
            if ((requireArguments().get("heightMode")!! as HeightMode) == HeightMode.FILL) {
                binding.bottomPanel.updateLayoutParams<FrameLayout.LayoutParams> {
                    setMargins(0, 0, 0, 0)
                    height = FrameLayout.LayoutParams.MATCH_PARENT
                }
                binding.fragmentContainer.updateLayoutParams<FrameLayout.LayoutParams> {
                    height = FrameLayout.LayoutParams.MATCH_PARENT
                    if (isDragIndicatorShown()) {
                        // setMargins takes pixels, so this is 20 px of room above the content for
                        // the drag indicator.
                        setMargins(0, 20, 0, 0)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Posted to the main looper and run 100 ms later; expandPanel returns early if the view is
        // gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            expandPanel()
        }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.expandButton.setOnClickListener { onExpandClicked(it) }

        // Starting collapsed without animation lets the delayed call from onStart animate the
        // panel open.
        binding.bottomPanel.moveToCollapsed(animate = false)
        binding.bottomPanel.setMiddlePositionEnabled(false)
        binding.bottomPanel.canChildScrollUpCallback = { _, event ->
            isTouchOnScrollableChild(event)
        }
        // Reaching COLLAPSED at the end of an animation, by drag or by expand(), runs the
        // presenter's dismiss path.
        binding.bottomPanel.onPositionChangeAnimationEndedCallback = {
            if (it == BottomPanel.Position.COLLAPSED) {
                presenter.dismissOnCollapsed()
            }
        }

        binding.dragIndicator.setVisibleOrGone(isDragIndicatorShown())
    }

    // Animates to COLLAPSED; when that animation ends, the callback set in onViewCreated dismisses
    // the flow. Back press and the expand button both reach here through the presenter.
    override fun expand() {
        binding.bottomPanel.moveToCollapsed(animate = true)
    }

    // Returns true every time, so back is consumed here and the presenter closes the panel.
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    // The getter throws if nothing was stored, so create must set this before the presenter
    // factory reads it.
    var onDismissed: () -> Unit
        get() = getFromStore()!!
        set(value) {
            value.putIn()
        }

    override fun onCleared() {
        removeFromStore()
    }

    override fun releaseCicerone() {
        super.releaseCicerone()

        // Drops this instance's entry so the companion map does not keep it.
        initialScreenFactories.remove(uniqueId)
    }

    private fun expandPanel() {
        if (view == null) return
        binding.bottomPanel.moveToExpanded(animate = true)
    }

    private fun onExpandClicked(it: View) {
        presenter.expandPanel()
    }

    private fun isDragIndicatorShown(): Boolean {
        return showDragIndicator
    }

    // True only when the deepest touched view inside the container has a RecyclerView or
    // ScrollView ancestor below the container that can still scroll up; a touch outside the
    // container gives false.
    private fun isTouchOnScrollableChild(event: MotionEvent): Boolean {
        findTouchedView(binding.fragmentContainer, event)?.let { startView ->
            return canScrollUpUntil(startView, binding.fragmentContainer)
        }

        return false
    }

    // Walks parents from startView and checks only the nearest RecyclerView or ScrollView.
    // Example: a TextView in a list item goes TextView, item layout, RecyclerView, then returns
    // true if the list is not at its top. Reaching topViewLimit or running out of parents returns
    // false.
    private fun canScrollUpUntil(startView: View, topViewLimit: View): Boolean {
        var view: View? = startView

        while (true) {
            view?.let { v ->
                if (v == topViewLimit) {
                    return false
                }

                // The result is null when the parent is not a View, which ends the loop at the
                // next step.
                val parent = v.parent as? View

                if (v is RecyclerView) {
                    return v.canScrollVertically(-1)
                }

                if (v is ScrollView) {
                    return v.canScrollVertically(-1)
                }

                view = parent
            } ?: break
        }

        return false
    }

    // Descends to the deepest view under the touch point.
    private fun findTouchedView(startView: View, event: MotionEvent): View? {
        var view: View? = startView

        while (true) {
            view?.let { v ->
                if (event.isEventInsideView(v)) {
                    if (v is ViewGroup) {
                        // Picks the first child, in index order, whose bounds contain the event;
                        // if none does, the group itself is the result.
                        view = (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull {
                            event.isEventInsideView(it)
                        } ?: return v
                    } else return v
                } else return null
            } ?: break
        }

        return null
    }
}
