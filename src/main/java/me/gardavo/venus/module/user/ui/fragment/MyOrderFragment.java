/*
 * Shows the user's orders in a pull-to-refresh vertical list and pages through them with the
 * presenter cast to PlaymateTabContract.PlaymateTabView. A pull-down requests offset 0. A pull-up
 * requests from the orderId of the last loaded order. Each request first records its direction in
 * loadDirection, and showPlaymateOrders reads that field later to merge the reply into orderList
 * and release the refresh layout. bindViews must run before any load, because it finds the views
 * and builds the adapter over orderList. A scroll listener posts a one-time guide event once the
 * user has scrolled off the top of the list.
 */
package me.gardavo.venus.module.user.ui.fragment;

import app.bbs.mvp.PlaymateTabContract;
import app.bbs.mvp.PlaymateTabHelper;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.app.MainPlaymateTabInfo;
import me.gardavo.venus.base.model.app.event.GuideDoubleClickEvent;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.base.mvp.BaseMVPFragment;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.adapter.MyOrderAdapter;
import me.gardavo.venus.module.user.presenter.OrderPresenterImpl;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;
import org.greenrobot.eventbus.EventBus;

public class MyOrderFragment extends BaseMVPFragment implements PlaymateTabContract.PlaymateTabPresenter, PullToRefreshLayout.OnRefreshListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;

    private MyOrderAdapter adapter;

    /**
     * Backing list given to the adapter in initListViews and merged into by RefreshHelper on each
     * successful reply; onLoadMore reads its last entry as the paging offset.
     */
    private List<RoomOrder.OrderInfo> orderList = new ArrayList<>();

    public void initArguments() {
        // When a redirect installed in changeQuickRedirect reports isSupported, it has handled the
        // call and the body is skipped; the same guard opens the other guarded methods below,
        // returning the redirect's result where the method has one.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138439, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getArguments();
    }

    @Override
	public void bindViews() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138440, new Class[0], Void.TYPE).isSupported) {
			return;
		}
        // Both views come from rootView, so the layout must already be inflated; initListViews
        // wires them and must not run before these lookups.
        refreshLayout = rootView.findViewById(UserRes.ViewIds.REFRESH_LAYOUT);
        recyclerView = rootView.findViewById(UserRes.ViewIds.RECYCLER_VIEW);
        initListViews();

    }

    @Override
    public void initWhenAttach() {

    }

    @Override
    public void showPlaymateTabInfo(MainPlaymateTabInfo info) {
        PlaymateTabHelper.bindPlaymateTab(this, info);
    }

    public PlaymateTabContract.PlaymateTabView createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138441, new Class[0], PlaymateTabContract.PlaymateTabView.class);
        if (result.isSupported) {
            return (PlaymateTabContract.PlaymateTabView) result.result;
        }
        return new OrderPresenterImpl();
    }

	public void onPrepareLoad() {

    }

    @Override
	public int getLayoutId() {
	    return UserRes.LayoutIds.FRAGMENT_MY_ORDER;
    }

	private void initListViews() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138442, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		refreshLayout.setRefreshListener(this);
		adapter = new MyOrderAdapter(hostActivity);
		adapter.setData(orderList);

		// The cast in the scroll listener below relies on this manager being a LinearLayoutManager
		// so that findFirstVisibleItemPosition is available.
		LinearLayoutManager linearLayoutManager = new LinearLayoutCatchManager(getContext());
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);
        // The divider colour is transparent, so rows are separated only by a gap of
        // DIVIDER_HEIGHT.
        WeDividerItemDecoration dividerItemDecoration =
            new WeDividerItemDecoration(getResources(),
                android.R.color.transparent, UserRes.DimenRes.DIVIDER_HEIGHT, LinearLayout.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
		recyclerView.setAdapter(adapter);
		// Posts the double-click guide event once, when scrolling stops past the first item
		recyclerView.addExtOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // With threshold 0, the guide fires only when the first visible position is 1 or more,
            // that is, once the top row has scrolled out; guideShown belongs to this listener
            // instance, so it starts over only if initListViews builds a new listener.
            int threshold = 0;
            boolean guideShown = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 138448, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // Checking only on SCROLL_STATE_IDLE reads the position once per settled scroll
                // rather than on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (firstPosition > threshold && !guideShown) {
                        EventBus.getDefault().post(new GuideDoubleClickEvent("roomTabClick"));
                        guideShown = true;

                    }
                }
            }
        });
    }

    /**
     * Set by onRefresh and onLoadMore before each request and read when showPlaymateOrders handles
     * the reply, so a reply is merged and the layout released in the direction of the latest
     * request.
     */
    private String loadDirection = "down";

	/**
	 * Requests the first page at offset 0 with the last argument true, where onRefresh passes
	 * false; loadDirection is not changed here, so the reply is merged using whichever direction
	 * was set last.
	 */
	@Override
	public void onLoadingRefresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138443, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		((PlaymateTabContract.PlaymateTabView)presenter).showPlaymateTabResult(0, "", 0, true);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 138444, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
		// "down" marks a full reload from offset 0.
		loadDirection = "down";
		((PlaymateTabContract.PlaymateTabView)presenter).showPlaymateTabResult(0, "", 0, false);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 138445, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
		loadDirection = "up";

		// Offset 0 means start from the top; if the last loaded order has orderId 120, the call
		// becomes showPlaymateTabResult(120, "", 0, false).
		int offset = 0;

        // The null and size checks keep an empty list from reading index -1.
        if(orderList != null && orderList.size() > 0) {
            offset =  orderList.get(orderList.size()-1).orderId;
        }
        ((PlaymateTabContract.PlaymateTabView)presenter).showPlaymateTabResult(offset, "", 0, false);
	}

    public void onEmptyRetry() {

    }

	public void onDataEmpty() {

    }

    @Override
    public BasePresenter2 getPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138447, new Class[0], BasePresenter2.class);
        if (result.isSupported) {
            return (BasePresenter2) result.result;
        }
        // Without a redirect, each call builds a new OrderPresenterImpl through createPresenter.
        return createPresenter();
    }

	@Override
	public void showPlaymateOrders(int type, String message, List<RoomOrder.OrderInfo> list) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), message, list}, this, changeQuickRedirect, false, 138446, new Class[]{Integer.TYPE, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
				// Type 0 counts as success; any other value releases the layout as a failure and
				// leaves orderList and the shown view as they were.
				if (type == 0) {
					RefreshHelper.onLoadSuccess(refreshLayout, list, loadDirection);
					RefreshHelper.mergeData(adapter, orderList, list, loadDirection);
					// Content versus empty text is decided on orderList after the merge rather
					// than on the reply, so the choice reflects everything loaded so far.
					if (orderList != null && !orderList.isEmpty()) {
						showContentView();
					} else {
						showExtendView(getString(UserRes.StringRes2.EMPTY_ORDER_TEXT));
					}
				} else {
					RefreshHelper.onLoadFailed(refreshLayout, loadDirection);
        }

    }

    @Override
    public void showPlaymateCount(int type, String msg, int count) {
    }
}
