/*
 * Runs a self-reposting loop on the main thread. Each tick asks the adapter for a fresh view,
 * binds the next item to it, appends it with a fade-in, and first drops the oldest child once
 * maxShown are on screen. restart clears the column and begins again from the first item; both
 * setAdapter and the adapter's notifyDataSetChanged go through it. Detaching stops the loop, and
 * attaching again resumes it after one interval from the item where it stopped.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of bubbles (items of an adapter) that rolls up: every interval the next item comes in
 * at the bottom and the top one leaves, at most maxShown at a time.
 */
public class VerticalBubbleView extends LinearLayout {

    /** Items and their bubble views. */
    public abstract static class BubbleAdapter<T> {
        protected List<T> data = new ArrayList<>();
        /**
         * Back link to the view showing this adapter, set and cleared by setAdapter so
         * notifyDataSetChanged can restart it; null means the adapter is not shown.
         */
        private VerticalBubbleView view;

        public abstract View getView();

        public abstract void onBindView(T data, View rootView, int pos);

        public void setData(List<T> list) {
            // A null list becomes empty so getCount and the roll task never see null; a given list
            // is kept as is.
            this.data = list == null ? new ArrayList<>() : list;
        }

        public int getCount() {
            return data.size();
        }

        public void notifyDataSetChanged() {
            if (view != null) view.restart();
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BubbleAdapter<Object> adapter;
    private int next;
    private int maxShown = 3;
    private long interval = 2000L;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            // With no adapter or no items the task ends without posting itself again, so the loop
            // stays stopped until restart or a reattach.
            if (adapter != null && adapter.getCount() > 0) {
                if (getChildCount() >= maxShown) removeViewAt(0);
                View v = adapter.getView();
                // Wraps over the items: with 3 items and next at 3, pos is 0 and next becomes 1.
                int pos = next % adapter.getCount();
                adapter.onBindView(adapter.data.get(pos), v, pos);
                addView(v);
                v.setAlpha(0f);
                v.animate().alpha(1f).setDuration(300).start();
                next = pos + 1;
                handler.postDelayed(this, interval);
            }
        }
    };

    public VerticalBubbleView(Context context) {
        this(context, null);
    }

    public VerticalBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean hasAdapter() {
        return adapter != null;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(BubbleAdapter<?> adapter) {
        if (this.adapter != null) this.adapter.view = null;
        this.adapter = (BubbleAdapter<Object>) adapter;
        if (adapter != null) this.adapter.view = this;
        restart();
    }

    public void setMaxShown(int max) {
        this.maxShown = Math.max(1, max);
    }

    void restart() {
        // Dropping a pending tick first keeps a single loop running; posting without delay shows
        // the first bubble at once.
        handler.removeCallbacks(roll);
        removeAllViews();
        next = 0;
        handler.post(roll);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(roll);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            handler.removeCallbacks(roll);
            handler.postDelayed(roll, interval);
        }
    }
}
