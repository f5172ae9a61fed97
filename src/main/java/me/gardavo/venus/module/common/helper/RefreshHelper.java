/*
 * Handles two kinds of refresh layout, PullToRefreshLayout and the smart-refresh RefreshLayout,
 * passed as Object and told apart by instanceof; any other object, or null, is ignored. Every
 * public ending name leads to finish() or fail(), which decide from the direction whether a pull
 * or a load ends. Every list-taking name leads to merge(). The two paths are independent: merging
 * a page does not end the gesture, and ending the gesture does not touch the list.
 */
package me.gardavo.venus.module.common.helper;

import android.text.TextUtils;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import me.prilatec.refresh.PullToRefreshLayout;

/**
 * The pull-to-refresh lists' paging: a page is asked either by pulling down ("down": the list
 * starts again) or by loading more at the bottom ("up": the page is appended). The finish...
 * methods end the refresh layout's pull or load (an empty "up" page means there is no more); the
 * update... methods put the page into the list and tell the adapter. The many names are the
 * forms the pages call.
 */
public class RefreshHelper {
    /**
     * Only an exact match with UP counts as a load; see isRefresh.
     */
    public static final String DOWN = "down";
    public static final String UP = "up";

    /**
     * Anything other than exactly "up", including null or a misspelled value, counts as a refresh:
     * merge clears the list and the pull ends rather than a load.
     */
    public static boolean isRefresh(String direction) {
        return !UP.equals(direction);
    }

    /**
     * True for null as well as for a zero-length text.
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    // ending a pull or a load with a page

    private static void finish(Object layout, List<?> page, String direction) {
        // A refresh ends as a success whatever the page holds, even when the first page is empty.
        if (isRefresh(direction)) {
            finishRefresh(layout, true);
        } else if (page == null || page.isEmpty()) {
            // A null or empty load page is reported as NO_MORE, which finishLoad turns into the
            // no-more-data ending on a RefreshLayout.
            finishLoad(layout, PullToRefreshLayout.NO_MORE);
        } else {
            finishLoad(layout, PullToRefreshLayout.SUCCEED);
        }
    }

    /**
     * Uses the same direction choice as finish() but never reports no-more, whatever was loaded
     * before.
     */
    private static void fail(Object layout, String direction) {
        if (isRefresh(direction)) {
            finishRefresh(layout, false);
        } else {
            finishLoad(layout, PullToRefreshLayout.FAIL);
        }
    }

    /**
     * The boolean maps to PullToRefreshLayout's SUCCEED or FAIL code; a RefreshLayout receives it
     * directly.
     */
    private static void finishRefresh(Object layout, boolean success) {
        if (layout instanceof PullToRefreshLayout) {
            ((PullToRefreshLayout) layout).refreshFinish(success ? PullToRefreshLayout.SUCCEED : PullToRefreshLayout.FAIL);
        } else if (layout instanceof RefreshLayout) {
            ((RefreshLayout) layout).finishRefresh(success);
        }
    }

    /**
     * The status is always one of PullToRefreshLayout's codes, even for a RefreshLayout: NO_MORE
     * maps to the no-more-data call, SUCCEED to success, and FAIL or any other code to a failed
     * load.
     */
    private static void finishLoad(Object layout, int status) {
        if (layout instanceof PullToRefreshLayout) {
            ((PullToRefreshLayout) layout).loadFinish(status);
        } else if (layout instanceof RefreshLayout) {
            if (status == PullToRefreshLayout.NO_MORE) {
                ((RefreshLayout) layout).finishLoadMoreWithNoMoreData();
            } else {
                ((RefreshLayout) layout).finishLoadMore(status == PullToRefreshLayout.SUCCEED);
            }
        }
    }

    /**
     * This name and all the page-taking names below behave the same way; the page only decides
     * whether a load ended with more data or without.
     */
    public static void finishLoad(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    /**
     * Despite the name, direction "up" ends a load here, not a pull.
     */
    public static void finishRefresh(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    public static void finishSuccess(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    public static void finishWithData(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    public static void loadFinished(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    public static void onLoadFinished(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    public static void onLoadSuccess(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    public static void onRefreshFinished(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    public static void applyList(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    public static void applyTaskInfos(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    public static void applyRefresh(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    public static void refreshData(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    /**
     * The overload that takes a RecyclerView does something different: it switches the footer
     * according to whether the list can scroll.
     */
    public static void updateLoadState(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    public static void updateRefreshState(Object layout, List<?> page, String direction) {
        finish(layout, page, direction);
    }

    // ending a pull or a load without a page

    public static void finishRefresh(Object layout, String direction) {
        // With no page, a load in direction "up" is always reported as no more data, never as a
        // plain success.
        finish(layout, null, direction);
    }

    public static void finishLoading(Object layout, String direction) {
        finish(layout, null, direction);
    }

    public static void stopRefreshing(Object layout, String direction) {
        finish(layout, null, direction);
    }

    /**
     * Same as the other no-page names; it only ends the gesture and shows nothing.
     */
    public static void showEmptyState(Object layout, String direction) {
        finish(layout, null, direction);
    }

    // failures

    public static void finishFailed(Object layout, String direction) {
        // Every failure name calls fail(); none of them changes the list or the adapter.
        fail(layout, direction);
    }

    public static void finishLoadFail(Object layout, String direction) {
        fail(layout, direction);
    }

    public static void finishLoadFailed(Object layout, String direction) {
        fail(layout, direction);
    }

    public static void finishOnError(Object layout, String direction) {
        fail(layout, direction);
    }

    public static void finishRefreshFail(Object layout, String direction) {
        fail(layout, direction);
    }

    public static void finishWithError(Object layout, String direction) {
        fail(layout, direction);
    }

    public static void loadFailed(Object layout, String direction) {
        fail(layout, direction);
    }

    public static void onLoadFailed(Object layout, String direction) {
        fail(layout, direction);
    }

    public static void onRefreshFailed(Object layout, String direction) {
        fail(layout, direction);
    }

    /**
     * Loading more is offered only while the list is longer than its screen.
     */
    public static void updateLoadState(Object layout, RecyclerView list) {
        // Only PullToRefreshLayout has a footer switch here; a RefreshLayout or a null list is
        // left as it is.
        if (layout instanceof PullToRefreshLayout && list != null) {
            // Posted so the check runs after the list lays out its rows. A list that can scroll
            // neither down (1) nor up (-1) fits on screen, so the footer is turned off.
            list.post(() -> ((PullToRefreshLayout) layout).setUseFooter(
                    list.canScrollVertically(1) || list.canScrollVertically(-1)));
        }
    }

    // putting a page into the list

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void merge(Object adapter, List target, List page, String direction) {
        // With a null target nothing is merged, but the adapter can still be notified by the
        // branches below.
        if (target != null) {
            // Refresh with target [a, b] and page [c] gives [c]; a load with the same values gives
            // [a, b, c]. When the page is the target list itself, nothing is cleared, so the rows
            // survive.
            if (isRefresh(direction) && page != target) {
                target.clear();
            }
            // Adding a list to itself is skipped, so the same list passed as both arguments is not
            // doubled.
            if (page != null && page != target) {
                target.addAll(page);
            }
        }
        // Tested before the plain RecyclerView branch so that this adapter type receives setData
        // when it holds a different list; once it holds target, it falls to the branches below
        // like any other adapter.
        if (adapter instanceof BaseRecyclerAdapter && target != null
                && ((BaseRecyclerAdapter) adapter).getData() != target) {
            // Such an adapter keeps its own copy of the rows: hand it the merged list.
            ((BaseRecyclerAdapter) adapter).setData(target);
        } else if (adapter instanceof RecyclerView.Adapter) {
            ((RecyclerView.Adapter<?>) adapter).notifyDataSetChanged();
        } else if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

    /**
     * The lists are raw, so page elements are not checked against target's element type here.
     * Target is changed in place.
     */
    public static void bindListData(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }

    public static void mergeData(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }

    public static void mergeInto(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }

    public static void refreshAdapter(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }

    /**
     * Unlike the three-argument refreshData, which ends the pull or load, this overload changes
     * the list.
     */
    public static void refreshData(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }

    public static void refreshTaskList(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }

    public static void updateAdapter(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }

    public static void updateAdapterData(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }

    public static void updateData(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }

    public static void updateList(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }

    public static void updateListData(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }

    public static void updateRecords(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }

    /**
     * As with every merge name, a refresh with a null page clears target and adds nothing, so the
     * adapter shows an empty list.
     */
    public static void updateRoomList(Object adapter, List target, List page, String direction) {
        merge(adapter, target, page, direction);
    }
}
