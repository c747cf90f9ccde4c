/*
 * ViewPager that can turn off swiping entirely or allow only one horizontal direction. Both touch
 * entry points first call isSwipeAllowed, which records the x position on ACTION_DOWN and checks
 * later ACTION_MOVE events against it; a blocked event returns false before the base pager ever
 * sees it.
 */
package com.zenberel.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * When false, every touch event is refused regardless of allowedSwipeDirection.
     */
    private boolean pagingEnabled = true;

    /**
     * Starts as null, which matches none of the checks below, so it behaves like ALL until a
     * direction is set.
     */
    private SwipeDirection allowedSwipeDirection;

    /**
     * The x position of the last ACTION_DOWN seen while LEFT or RIGHT was in force, used as the
     * origin for move deltas.
     */
    private float downX;

    public enum SwipeDirection {
        ALL, LEFT, RIGHT, NONE;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (!pagingEnabled) return false;
        // ALL and NONE return before ACTION_DOWN is recorded, so downX is only refreshed while
        // LEFT or RIGHT is set.
        if (allowedSwipeDirection == SwipeDirection.ALL) return true;
        if (allowedSwipeDirection == SwipeDirection.NONE) return false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float diff = event.getX() - downX;
                // LEFT allows only leftward drags: with a down at x=100 and a move to x=140, diff
                // is 40 and the move is blocked. RIGHT blocks a negative diff in the same way.
                if (diff > 0 && allowedSwipeDirection == SwipeDirection.LEFT) {
                    return false;
                } else if (diff < 0 && allowedSwipeDirection == SwipeDirection.RIGHT) {
                    return false;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The check runs first, so a blocked event never reaches the base pager, which then
        // neither intercepts the gesture nor pages.
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.allowedSwipeDirection = direction;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
