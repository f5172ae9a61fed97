/*
 * ListView that passes each scroll event first to one replaceable listener and then to every extra
 * listener added, and tells whether it sits at its top or its end. The constructor installs the
 * passing listener once, and setOnScrollListener only swaps the first listener, so a caller cannot
 * drop the extra ones.
 */
package me.prilatec.refresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** ListView of a refresh layout; takes any number of scroll listeners beside its own one. */
public class PullableListView extends ListView implements Pullable {

    private final List<OnScrollListener> extListeners = new ArrayList<>();
    private OnScrollListener ownListener;

    public PullableListView(Context context) {
        this(context, null);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (ownListener != null) ownListener.onScrollStateChanged(view, scrollState);
                // Loops over a copy, so a listener may add or remove listeners during the call
                // without a ConcurrentModificationException.
                for (OnScrollListener l : new ArrayList<>(extListeners)) l.onScrollStateChanged(view, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (ownListener != null) ownListener.onScroll(view, first, visible, total);
                for (OnScrollListener l : new ArrayList<>(extListeners)) l.onScroll(view, first, visible, total);
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        this.ownListener = l;
    }

    public void addExtOnScrollListener(OnScrollListener l) {
        // Skips null and any listener already added, so no listener hears an event twice.
        if (l != null && !extListeners.contains(l)) extListeners.add(l);
    }

    public void removeExtOnScrollListener(OnScrollListener l) {
        extListeners.remove(l);
    }

    @Override
    public boolean canPullDown() {
        // True when the list cannot scroll up any further: at its top, or when its content fits.
        return !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        return !canScrollVertically(1);
    }
}
