/*
 * Shows one adapter item at a time. setAdapter links the adapter back to this view so that its
 * notify calls run refresh. refresh clears all views and holders, clamps the position, shows the
 * current item and calls schedule, which posts the next runnable on a main-thread handler. Each
 * tick advances the position modulo the item count, slides the new view up over the old one, then
 * reschedules. onPause stops the ticking and onResume restarts it, and holders are cached two per
 * view type so the incoming and outgoing views differ.
 */
package me.gardavo.venus.base.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one item of an adapter at a time and moves on to the next every delay (while resumed),
 * the new item sliding up in place of the old one.
 */
public class CarouselView extends FrameLayout {

    /** Shows an item in a view made from one of the adapter's layouts. */
    public abstract static class CarouselViewHolder<T> {
        public final View itemView;

        public CarouselViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public abstract void setItemData(T data, int position);

        /** The context of the item's view (null without a view). */
        public android.content.Context getContext() {
            return itemView == null ? null : itemView.getContext();
        }
    }

    /** Items, their view types and holders; a type is an index into getLayoutIds. */
    public abstract static class CarouselAdapter<T, VH extends CarouselViewHolder<T>> {
        protected List<T> data = new ArrayList<>();
        private CarouselView view;

        public abstract int[] getLayoutIds();

        public abstract VH onCreateViewHolder(View itemView, int viewType);

        public int getItemViewType(int position) {
            return 0;
        }

        public int getCount() {
            return data == null ? 0 : data.size();
        }

        public T getItem(int position) {
            return data != null && position >= 0 && position < data.size() ? data.get(position) : null;
        }

        public void setData(List<T> list) {
            this.data = list == null ? new ArrayList<>() : list;
            notifyDataSetChanged();
        }

        public void notifyDataSetChanged() {
            // Does nothing until the adapter has been set on a CarouselView.
            if (view != null) view.refresh();
        }

        /** One item's data changed: the carousel shows it again. */
        public void notifyItemDataChanged(int position) {
            notifyDataSetChanged();
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SparseArray<CarouselViewHolder<Object>> holders = new SparseArray<>();
    private CarouselAdapter<Object, CarouselViewHolder<Object>> adapter;
    private long delayTime = 3000L;
    private int position;
    /**
     * Starts as true so the carousel ticks without any onResume call.
     */
    private boolean resumed = true;
    private View shown;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The runnable checks the resumed flag as well as the count before advancing. schedule
            // then posts again only when there is more than one item.
            if (adapter != null && adapter.getCount() > 1 && resumed) {
                // The position wraps round, so with 3 items it goes 0, 1, 2, 0.
                position = (position + 1) % adapter.getCount();
                show(true);
            }
            schedule();
        }
    };

    public CarouselView(Context context) {
        super(context);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(CarouselAdapter<?, ?> adapter) {
        // The old adapter is unlinked so its notify calls no longer refresh this view.
        if (this.adapter != null) this.adapter.view = null;
        this.adapter = (CarouselAdapter<Object, CarouselViewHolder<Object>>) adapter;
        if (adapter != null) this.adapter.view = this;
        refresh();
    }

    public CarouselAdapter<?, ?> getAdapter() {
        return adapter;
    }

    public void setDelayTime(long delay) {
        this.delayTime = delay;
        schedule();
    }

    void refresh() {
        removeAllViews();
        holders.clear();
        shown = null;
        if (adapter == null || adapter.getCount() == 0) {
            handler.removeCallbacks(next);
            return;
        }
        // A shrunken list restarts from the first item rather than indexing past the end.
        if (position >= adapter.getCount()) position = 0;
        show(false);
        schedule();
    }

    private void show(boolean animate) {
        int type = adapter.getItemViewType(position);
        // One view a type would be reused while it shows: a second view of the type takes turns.
        int key = type * 2;
        // Type t uses keys 2t and 2t+1. If the holder at 2t is the one on screen, the one at 2t+1
        // is filled instead, so two items of type 1 in a row alternate between keys 2 and 3.
        if (holders.get(key) != null && holders.get(key).itemView == shown) key++;
        CarouselViewHolder<Object> holder = holders.get(key);
        if (holder == null) {
            int[] layouts = adapter.getLayoutIds();
            // A type outside the layout array, or a null holder, leaves the current view showing.
            if (type < 0 || type >= layouts.length) return;
            View v = LayoutInflater.from(getContext()).inflate(layouts[type], this, false);
            holder = adapter.onCreateViewHolder(v, type);
            if (holder == null) return;
            holders.put(key, holder);
        }
        View v = holder.itemView;
        holder.setItemData(adapter.getItem(position), position);
        View old = shown;
        if (v.getParent() == null) addView(v);
        v.setVisibility(VISIBLE);
        shown = v;
        if (old != null && old != v) {
            // On refresh, or before the view has a measured height, the old view is simply hidden
            // without a slide.
            if (animate && getHeight() > 0) {
                v.setTranslationY(getHeight());
                v.animate().translationY(0).setDuration(300).start();
                // The old view slides up by the full height. Its end action hides it and resets
                // its offset so it can later come back as the incoming view.
                old.animate().translationY(-getHeight()).setDuration(300).withEndAction(() -> {
                    old.setVisibility(GONE);
                    old.setTranslationY(0);
                }).start();
            } else {
                old.setVisibility(GONE);
            }
        }
    }

    private void schedule() {
        handler.removeCallbacks(next);
        // A delay of 0 or less turns the ticking off.
        if (adapter != null && adapter.getCount() > 1 && delayTime > 0) handler.postDelayed(next, delayTime);
    }

    public void onResume() {
        resumed = true;
        schedule();
    }

    public void onPause() {
        resumed = false;
        handler.removeCallbacks(next);
    }

    /**
     * Unlinks and drops the adapter, its views and holders, so a later setAdapter call is needed
     * to show anything again.
     */
    public void onDestroy() {
        handler.removeCallbacks(next);
        if (adapter != null) adapter.view = null;
        adapter = null;
        removeAllViews();
        holders.clear();
    }
}
