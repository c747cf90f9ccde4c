/*
 * Builds a vertical container from a header, an arrow and an ExpandableLayout, all found by view
 * tag, and toggles the layout when the header or arrow is clicked. A click first tells the
 * listener which state is requested, then toggles the layout. When the layout reports that it has
 * finished collapsing or expanding, the arrow rotates, the header text color animates, and the
 * listener receives the final state.
 */
package com.zenberel.delivery.client.ui.utils.expandable;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import ph.speedy.express.delivery.client.R;

import animation.PhoneNumberValidationPresenter;

public class ExpandableContainer extends LinearLayout implements View.OnClickListener {
    private View header;
    private View arrow;
    private OnStateChangedListener stateListener;
    private ExpandableLayout extension;
    private int collapsedColor;
    private int expandedColor;

    private static void onExpansionUpdate(float p) {
    }

    /**
     * Rotates the target over the anim_time integer resource in milliseconds; 0 to 180 turns the
     * arrow half a turn.
     */
    private ObjectAnimator createRotationAnimator(View target, float start, float end) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", start, end);
        animator.setDuration(target.getContext().getResources().getInteger(R.integer.anim_time));
        animator.setInterpolator(PhoneNumberValidationPresenter.getInterpolator(0));
        return animator;
    }

    /**
     * Animates the textColor property, so the target must have a setTextColor(int) method.
     * ArgbEvaluator blends each color channel separately rather than the raw int, and this run
     * ends 100 ms before the rotation does.
     */
    private ObjectAnimator createTextColorAnimator(View target, int start, int end) {
        ObjectAnimator animator = ObjectAnimator.ofInt(target, "textColor", start, end);
        animator.setEvaluator(new ArgbEvaluator());
        animator.setDuration(target.getContext().getResources().getInteger(R.integer.anim_time) - 100);
        animator.setInterpolator(PhoneNumberValidationPresenter.getInterpolator(0));
        return animator;
    }

    /**
     * Both public callers pass false for useAnimation, so expand, collapse and setExpanded move
     * without animating.
     */
    private void applyExpansion(boolean expand, boolean useAnimation) {
        if (extension != null) {
            extension.setExpanded(expand, useAnimation);
        }
    }

    public View getHeader() {
        return header;
    }

    @Override
    public void onClick(View view) {
        // The requested state is the inverse of the current one, read before toggle() changes it.
        if (stateListener != null) {
            stateListener.onToggleRequested(!extension.isExpanded());
        }
        extension.toggle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOrientation(LinearLayout.VERTICAL);
        collapsedColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.cool_grey);
        expandedColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.cool_grey);
        // Children are looked up by tag after inflation, so the layout must contain views tagged
        // header, expandArrow and extension. Header and arrow get click listeners without null
        // checks.
        header = findViewWithTag("header");
        arrow = findViewWithTag("expandArrow");
        extension = (ExpandableLayout) findViewWithTag("extension");
        header.setOnClickListener(this);
        arrow.setOnClickListener(this);
        extension.setOnExpansionUpdateListener(ExpandableContainer::onExpansionUpdate);
        // Arrow rotation, header color and the listener's onStateChanged run only when the layout
        // reports a finished state, not at click time.
        extension.setOnStateListener(new ExpandableLayout.ExpandableStateListener() {
            @Override
            public void onCollapsed() {
                if (arrow != null) {
                    createRotationAnimator(arrow, 180, 0).start();
                }
                if (header != null) {
                    createTextColorAnimator(header, collapsedColor, expandedColor).start();
                }
                if (stateListener != null) {
                    stateListener.onStateChanged(false);
                }
            }

            @Override
            public void onExpanded() {
                if (arrow != null) {
                    createRotationAnimator(arrow, 0, 180).start();
                }
                if (header != null) {
                    createTextColorAnimator(header, expandedColor, collapsedColor).start();
                }
                if (stateListener != null) {
                    stateListener.onStateChanged(true);
                }
            }
        });
    }

    public void setExpanded(boolean expanded) {
        if (expanded) {
            expand();
        } else {
            collapse();
        }
    }

    public void collapse() {
        applyExpansion(false, false);
    }

    public void expand() {
        applyExpansion(true, false);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateListener = listener;
    }

    /**
     * onToggleRequested fires on a click before toggling. onStateChanged fires from the layout's
     * callbacks with true after expanding and false after collapsing.
     */
    public interface OnStateChangedListener {
        void onToggleRequested(boolean expanding);

        void onStateChanged(boolean expanded);
    }

    /**
     * XML inflation calls this two-argument constructor; setup waits for onFinishInflate, when the
     * children exist.
     */
    public ExpandableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
