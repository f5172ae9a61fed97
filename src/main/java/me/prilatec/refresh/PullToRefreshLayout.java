package me.prilatec.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import me.prilatec.refresh.pullableview.PullableListView;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

/**
 * Pull down to refresh, pull up (or reach the end) to load more, on SmartRefreshLayout. The host
 * ends each with a status: {@link #SUCCEED}, {@link #FAIL}, or for a load {@link #NO_MORE} (the
 * list has no more pages; a later refresh makes loading possible again). With "load ahead" on, the
 * next page starts loading when the list shows one of its last aheadSize items.
 */
public class PullToRefreshLayout extends SmartRefreshLayout {

    public static final int SUCCEED = 1;
    public static final int FAIL = 2;
    public static final int NO_MORE = 5;

    /** Hears the pulls. */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout layout);

        void onLoadMore(PullToRefreshLayout layout);

        /** The layout calls it not; pages that show their own loading implement it. */
        default void onLoadingRefresh() {
        }
    }

    private OnRefreshListener listener;
    private boolean autoLoadAhead;
    private int autoLoadAheadSize = 1;
    private boolean autoRefreshWhenOpen;
    private boolean openRefreshed;
    private boolean noMore;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableAutoLoadMore(false);
        setEnableLoadMoreWhenContentNotFull(false);
        super.setOnRefreshListener(layout -> {
            if (listener != null) listener.onRefresh(this);
        });
        super.setOnLoadMoreListener(layout -> {
            if (listener != null) listener.onLoadMore(this);
        });
    }

    public void setRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Ends a refresh: 1 succeeded (loading more is possible again), 2 failed, 5 succeeded with nothing more. */
    public void refreshFinish(int status) {
        if (status == NO_MORE) {
            noMore = true;
            finishRefreshWithNoMoreData();
        } else {
            if (status == SUCCEED) {
                noMore = false;
                resetNoMoreData();
            }
            finishRefresh(status == SUCCEED);
        }
    }

    /** Ends a load: 1 succeeded, 2 failed, 5 no more pages. */
    public void loadFinish(int status) {
        if (status == NO_MORE) {
            noMore = true;
            finishLoadMoreWithNoMoreData();
        } else {
            finishLoadMore(status == SUCCEED);
        }
    }

    public void setUseHeader(boolean use) {
        setEnableRefresh(use);
    }

    public void setUseFooter(boolean use) {
        setEnableLoadMore(use);
    }

    /** Loads the next page by itself when the list reaches its end. */
    public void setAutoLoadWhenBottom(boolean auto) {
        setEnableAutoLoadMore(auto);
    }

    public void setAutoLoadAhead(boolean ahead) {
        this.autoLoadAhead = ahead;
        if (ahead) setEnableAutoLoadMore(true);
    }

    public void setAutoLoadAheadSize(int size) {
        this.autoLoadAheadSize = Math.max(size, 0);
    }

    public void setAutoRefreshWhenOpen(boolean auto) {
        this.autoRefreshWhenOpen = auto;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoRefreshWhenOpen && !openRefreshed) {
            openRefreshed = true;
            post(this::autoRefresh);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) watch(getChildAt(i));
    }

    private void watch(View child) {
        if (child instanceof PullableRecyclerView) {
            ((PullableRecyclerView) child).addExtOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    RecyclerView.Adapter<?> a = rv.getAdapter();
                    if (dy > 0 && a != null) loadAhead(((PullableRecyclerView) rv).getLastVisiblePosition(), a.getItemCount());
                }
            });
        } else if (child instanceof PullableListView) {
            ((PullableListView) child).addExtOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (visible > 0) loadAhead(first + visible - 1, total);
                }
            });
        }
    }

    private void loadAhead(int lastVisible, int count) {
        if (!autoLoadAhead || noMore || count == 0 || getState() != RefreshState.None || listener == null) return;
        if (!isEnableLoadMore()) return;
        if (lastVisible >= count - autoLoadAheadSize) {
            // Loads without pulling: the footer shows the load while it runs.
            autoLoadMore(0, 1, 1f, false);
        }
    }

    private boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }
}
