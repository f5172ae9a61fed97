/*
 * Scrolls itself a small step on each tick from when it is attached until it is detached. It
 * ignores touches, so the user can neither stop nor drag it.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** A list that scrolls on slowly by itself while shown (a ticker); touching it takes no effect. */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * At 2 px per 16 ms step the list moves about 125 px a second.
     */
    private static final long STEP_MS = 16L;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // Keeps rescheduling while hidden, so scrolling goes on once the list shows again.
            // scrollBy drops the offset for any axis the layout manager cannot scroll.
            if (isShown()) scrollBy(2, 2);
            postDelayed(this, STEP_MS);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Removing first keeps repeated starts from running two loops at once.
        removeCallbacks(poll);
        postDelayed(poll, STEP_MS);
    }

    public void stop() {
        removeCallbacks(poll);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false from both touch methods leaves every touch unhandled by the list.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }
}
