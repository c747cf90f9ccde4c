/*
 * Inflates the snackbar layout into itself and paints it from a Style. It shows a title, an
 * optional subtitle, and either an action button or the style's default icon. It also handles
 * drag-to-dismiss: onInterceptTouchEvent takes over the gesture once the touch slop is passed, and
 * onTouchEvent then moves the view along one axis. On release it calls onDismissed with a
 * direction or calls onDragCancelled. onSizeChanged moves the action container between top-pinned
 * and bottom-margined positions depending on height.
 */
package ru.mibetec.base.ui.snackbar

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import databinding.SnackbarPlusBinding
import ru.mibetec.base.ui.base.BaseFrameLayout
import ru.mibetec.base.utils.floatToPx
import ru.mibetec.base.utils.intToPx
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

class SnackbarPlusView(
    context: Context,
    private val style: SnackbarPlus.Style,
    title: CharSequence
) : BaseFrameLayout(context) {

    // region binding
    private val binding by lazy {
        // Inflated with attachToParent true on first access, which is the init block's first
        // binding use, so the children exist before any setter runs.
        SnackbarPlusBinding.inflate(LayoutInflater.from(context), this, true)
    }
    // endregion

    //region fields
    var title: CharSequence
        get() = binding.titleView.text
        set(value) {
            binding.titleView.text = value
        }

    var subtitle: CharSequence?
        get() = binding.subtitleText.text
        set(value) {
            if (value.isNullOrBlank()) {
                binding.subtitleText.visibility = View.GONE
            } else {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = value
            }
        }

    /**
     * Switches between three states: action text, default style icon, or a hidden container. Every
     * Style entry shown has a non-null icon, so the GONE branch is not reached with them.
     */
    var action: SnackbarPlus.Action? = null
        set(value) {
            field = value
            if (value == null) {
                if (style.defaultIcon == null) {
                    binding.actionContainer.visibility = View.GONE
                } else {
                    binding.actionContainer.visibility = View.VISIBLE
                    // The listener does nothing, but setting it makes the container clickable, so
                    // taps on the icon are consumed there.
                    binding.actionContainer.setOnClickListener { onIconClick(it) }
                    binding.actionText.visibility = View.GONE
                    binding.actionIcon.visibility = View.VISIBLE
                    binding.actionIcon.setImageResource(style.defaultIcon)
                }
            } else {
                binding.actionContainer.visibility = View.VISIBLE
                // For actions set through SnackbarPlus, this value is the wrapper that hides the
                // snackbar before the caller's listener runs.
                binding.actionContainer.setOnClickListener { onActionClick(value, it) }
                binding.actionText.visibility = View.VISIBLE
                binding.actionIcon.visibility = View.GONE
                binding.actionText.text = value.title
            }
        }
    //endregion

    // region dragging
    private enum class DragOrientation { VERTICAL, HORIZONTAL }

    /**
     * Raw screen coordinates and translations captured when the drag starts; all later movement is
     * measured relative to them.
     */
    private var dragStartX: Float = 0f
    private var dragStartY: Float = 0f
    private var initialTranslationX: Float = 0f
    private var initialTranslationY: Float = 0f
    private var orientation: DragOrientation = DragOrientation.VERTICAL
    /**
     * Assigned in init from 16f and 32f through floatToPx. The first limits how far the cross-axis
     * may move before the axis switch is blocked; the second is the movement that dismisses.
     */
    private val swipeThreshold: Float
    private val dismissThreshold: Float

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    var dragging: Boolean = false
        private set

    /**
     * Rounded raw coordinates of ACTION_DOWN, used only for the slop test.
     */
    private var touchDownX = 0
    private var touchDownY = 0

    var onDragStarted: () -> Unit = {}
    var onDragCancelled: () -> Unit = {}
    var onDismissed: (SnackbarManager.DismissDirection) -> Unit = {}
    // endregion

    // region init
    init {
        // The background and colour come first, then the property setters run so the initial
        // visibilities are applied. The thresholds are assigned last because they are vals without
        // initialisers.
        setBackgroundResource(style.background)
        binding.actionText.setTextColor(style.actionButtonColor)

        this.title = title
        // A null subtitle hides its row, and a null action shows the style's default icon.
        subtitle = null
        action = null

        swipeThreshold = floatToPx(16f)
        dismissThreshold = floatToPx(32f)
    }
    // endregion

    private fun adjustActionLayout(height: Int) {
        // Clones the current constraints, edits them and applies them back. Below intToPx(80) the
        // action is pinned to the parent top with no bottom margin; otherwise its top link is
        // cleared and it gets a bottom margin of intToPx(16).
        ConstraintSet().apply {
            clone(binding.contentLayout)
            if (height < intToPx(80)) {
                connect(
                    binding.actionContainer.id,
                    ConstraintSet.TOP,
                    ConstraintLayout.LayoutParams.PARENT_ID,
                    ConstraintSet.TOP
                )
                setMargin(
                    binding.actionContainer.id,
                    ConstraintSet.BOTTOM,
                    0
                )
            } else {
                clear(
                    binding.actionContainer.id,
                    ConstraintSet.TOP
                )
                setMargin(
                    binding.actionContainer.id,
                    ConstraintSet.BOTTOM,
                    intToPx(16)
                )
            }
            applyTo(binding.contentLayout)
        }
    }

    //region overrides
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Once dragging, every event is intercepted, so children see none of the gesture.
        if (dragging) return true

        // DOWN only records the origin and returns false, so children still receive it and
        // ordinary clicks keep working.
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchDownX = event.rawX.roundToInt()
            touchDownY = event.rawY.roundToInt()
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val eventX = event.rawX.roundToInt()
            val eventY = event.rawY.roundToInt()
            val xPassedSlop = abs(eventX - touchDownX)
            val yPassedSlop = abs(eventY - touchDownY)
            // The larger of the two axis distances is tested. For example, dx 10 and dy 3 with a
            // slop of 8 passes and picks HORIZONTAL; a tie picks VERTICAL.
            val touchSlopPassed = max(xPassedSlop, yPassedSlop) > touchSlop
            if (touchSlopPassed) {
                dragging = true
                dragStartX = event.rawX
                dragStartY = event.rawY
                initialTranslationX = translationX
                initialTranslationY = translationY
                orientation = if (xPassedSlop > yPassedSlop)
                    DragOrientation.HORIZONTAL
                else
                    DragOrientation.VERTICAL
                onDragStarted()
                // Returning true takes over the gesture: the following events go to onTouchEvent
                // and the child receives CANCEL.
                return true
            }
        }
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so the constraint change runs after the current layout pass instead of inside it.
        if (oldh != h) {
            handler.post {
                adjustActionLayout(h)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Outside a drag the event gets the default FrameLayout handling.
        if (!dragging) {
            return super.onTouchEvent(event)
        }
        val eventX = event.rawX.roundToInt()
        val eventY = event.rawY.roundToInt()
        // Measured from the drag start, not from DOWN, so the distance spent passing the slop is
        // not counted.
        val xMoved = abs(eventX - dragStartX)
        val yMoved = abs(eventY - dragStartY)

        // The axis may flip only while movement on the current axis is still under swipeThreshold.
        // For example, locked VERTICAL with x 20 and y 5 against a threshold of 16 switches to
        // HORIZONTAL; once y reaches 16, the lock stays.
        when (orientation) {
            DragOrientation.VERTICAL -> {
                if (xMoved > yMoved && yMoved < swipeThreshold) {
                    orientation = DragOrientation.HORIZONTAL
                }
            }
            DragOrientation.HORIZONTAL -> {
                if (yMoved > xMoved && xMoved < swipeThreshold) {
                    orientation = DragOrientation.VERTICAL
                }
            }
        }
        // Only the locked axis follows the finger; the other axis is held at its starting
        // translation.
        when (orientation) {
            DragOrientation.VERTICAL -> {
                translationX = initialTranslationX
                translationY = initialTranslationY + (eventY - dragStartY)
            }
            DragOrientation.HORIZONTAL -> {
                translationX = initialTranslationX + (eventX - dragStartX)
                translationY = initialTranslationY
            }
        }
        // CANCEL ends the drag like UP does, so a cancelled gesture can still dismiss if it moved
        // far enough.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            dragging = false
            // Uses the larger movement on either axis, not only the locked one.
            val maxMovement = max(xMoved, yMoved)
            when {
                maxMovement >= dismissThreshold -> {
                    // A vertical drag reports TO_TOP whether it went up or down; a horizontal drag
                    // reports its direction from the sign of its x movement.
                    val dismissDirection = if (orientation == DragOrientation.VERTICAL) {
                        SnackbarManager.DismissDirection.TO_TOP
                    } else {
                        if (eventX > dragStartX)
                            SnackbarManager.DismissDirection.TO_RIGHT
                        else
                            SnackbarManager.DismissDirection.TO_LEFT
                    }
                    // The translation stays where the finger was released; nothing here moves the
                    // view back.
                    onDismissed(dismissDirection)
                }
                else -> {
                    onDragCancelled()
                }
            }
        }
        // Every event is consumed while a drag is active, including the final UP or CANCEL.
        return true
    }
    //endregion

    fun setOnMoveListener(listener: SnackbarDragListener) {
        // The listener is registered as the View's OnTouchListener, which Android calls before
        // onTouchEvent; if it returns true, the drag handling above is skipped.
        setOnTouchListener(listener)
    }

    //region events
    private fun onIconClick(view: View) {
        // intentionally left blank
    }

    /**
     * Receives the Action captured when the action was set, not the current field value.
     */
    private fun onActionClick(action: SnackbarPlus.Action, view: View) {
        action.onClickListener()
    }
    //endregion
}
