package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A view pager whose swipe to the left-hand page can be switched off (its other moves stay). */
public class CanDisableSidesItemViewPager extends FixedViewPager {

    private boolean leftSideEnable = true;
    private float downX;

    public CanDisableSidesItemViewPager(Context context) {
        super(context);
    }

    public CanDisableSidesItemViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftSideEnable(boolean enable) {
        this.leftSideEnable = enable;
    }

    private boolean blocked(MotionEvent ev) {
        if (leftSideEnable) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return false;
        }
        // A finger moving right asks for the page on the left.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getX() > downX;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !blocked(ev) && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (blocked(ev)) return true;
        return super.onTouchEvent(ev);
    }
}
