/*
 * Scales the measured height by a 0-to-1 expansion fraction. setExpanded flips the expanded flag
 * at once, then either animates the fraction from its current value to the target or jumps
 * straight to it. Each new fraction passes through setExpansion, which stores it, requests layout
 * and notifies the listeners. onMeasure then measures children normally and shrinks the reported
 * height by that fraction.
 */
package com.zenberel.delivery.client.ui.utils.expandable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ph.speedy.express.delivery.client.R;

/**
 * A vertical layout that shows its children at a fraction of their height: none while collapsed,
 * all while expanded, animating in between. It starts collapsed.
 */
public class ExpandableLayout extends LinearLayout {
    private boolean expanded;
    private float expansion;
    private ValueAnimator animator;
    private OnExpansionUpdateListener updateListener;
    private ExpandableStateListener stateListener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!expanded);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // The check compares the flag, not the fraction, so a call that matches an animation
        // already in flight is ignored and that animation keeps running.
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        // Cancelling leaves expansion where it stopped, and the new animator starts from there, so
        // reversing midway continues smoothly instead of jumping.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        float target = expand ? 1f : 0f;
        if (animate) {
            animator = ValueAnimator.ofFloat(expansion, target);
            animator.setDuration(getResources().getInteger(R.integer.anim_time));
            animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
            animator.start();
        } else {
            setExpansion(target);
        }
    }

    /**
     * Intermediate fractions reach only the update listener. The state listener hears only the
     * values 0 and 1.
     */
    private void setExpansion(float value) {
        expansion = value;
        requestLayout();
        if (updateListener != null) {
            updateListener.onExpansionUpdate(value);
        }
        if (stateListener != null) {
            if (value == 1f) {
                stateListener.onExpanded();
            } else if (value == 0f) {
                stateListener.onCollapsed();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: at expansion 0.5, children measuring 101 px give round(50.5) = 51 px of height.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.updateListener = listener;
    }

    public void setOnStateListener(ExpandableStateListener listener) {
        this.stateListener = listener;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction);
    }

    public interface ExpandableStateListener {
        void onExpanded();

        void onCollapsed();
    }
}
