/*
 * Shows a user's gift sets in a pull-to-refresh list and loads pages through the presenter.
 * bindViews finds the views, reads the uid, and initContentView registers the fragment with
 * EventBus and wires the refresh listener and adapter. Pull-down, refresh events and onReload
 * request with mode "down", pull-up with "up". onGiftSetLoaded hands each response and the stored
 * mode to RefreshHelper, which updates the list and the refresh state. The EventBus registration
 * made in initContentView is undone in onRelease.
 */
package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.UserGiftSetContract;

import android.os.BaseBundle;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.lover.GiftSet;
import me.gardavo.venus.base.model.lover.GiftSetDetail;
import me.gardavo.venus.base.model.lover.event.RefreshGiftSetListEvent;
import me.gardavo.venus.base.mvp.BaseMVPFragment;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.lover.LoverResources;
import me.gardavo.venus.module.lover.adapter.gift.GiftSetAdapter;
import me.gardavo.venus.module.lover.presenter.UserGiftSetPresenterImpl;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人礼物集
 */

public class UserGiftSetFragment extends BaseMVPFragment implements UserGiftSetContract.View, PullToRefreshLayout.OnRefreshListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    ImageView tabBackground;
    GiftSetAdapter adapter;
    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;
    /**
     * Backing list shared with the adapter; RefreshHelper.refreshData receives it together with
     * each response.
     */
    List<GiftSet> giftSets = new ArrayList<>();
    /**
     * Mode of the latest request, read again when its response arrives so RefreshHelper applies it
     * the same way.
     */
    String loadMode = "down";
    int uid;

    private void initContentView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100140, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Must be paired with the unregister in onRelease; the subscriber method below receives
        // RefreshGiftSetListEvent only while registered.
        EventBus.getDefault().register(this);
        refreshLayout.setRefreshListener(this);
        adapter = new GiftSetAdapter(mContext);
        adapter.setUid(uid);
        recyclerView.setLayoutManager(new LinearLayoutCatchManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    public UserGiftSetContract.UserGiftSetPresenter newPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100143, new Class[0], UserGiftSetContract.UserGiftSetPresenter.class);
        if (result.isSupported) {
            return (UserGiftSetContract.UserGiftSetPresenter) result.result;
        }
        return new UserGiftSetPresenterImpl();
    }

    public void reloadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100142, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadMode = "down";
        ((UserGiftSetContract.UserGiftSetPresenter) presenter).loadGiftSets(false, loadMode);
    }

    @Override
    public void onGiftSetLoaded(int code, String errorMsg, GiftSetDetail detail) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), errorMsg, detail}, this, changeQuickRedirect, false, 100145, new Class[]{Integer.TYPE, String.class, GiftSetDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        // A non-zero code shows errorMsg as a toast and ends the refresh in "down" mode, leaving
        // the list and adapter as they were.
        if (code != 0) {
            AppCommonUtils.showToast(errorMsg);
            RefreshHelper.finishRefresh(refreshLayout, "down");
            return;
        }
        // A null detail returns without finishing the refresh state or changing the list.
        if (detail == null) {
            return;
        }
        // 刷新
        RefreshHelper.refreshData(adapter, giftSets, detail.getGiftSetInfos(), loadMode);
        // 修改refreshLayout的状态
        RefreshHelper.updateRefreshState(refreshLayout, detail.getGiftSetInfos(), loadMode);

        // Checked after the helper calls, so the empty view reflects the list they left.
        if (giftSets == null || giftSets.isEmpty()) {
            showExtendView(getString(LoverResources.StringIds.emptyMessage));
        } else {
            showContentView();
        }
        adapter.setDetail(detail);
        adapter.setData(giftSets);
        // The tab background image comes from each successful response.
        ImageLoader.load(tabBackground, detail.getTabBgUrl());
    }

    @Override
    public void onRelease() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100144, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100138, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(LoverResources.ViewIds.refreshLayout);
        recyclerView = (PullableRecyclerView) rootView.findViewById(LoverResources.ViewIds.giftSetRecyclerView);
        tabBackground = (ImageView) rootView.findViewById(LoverResources.ViewIds.tabBackground);
        initArguments();
        initContentView();
    }

    @Override
    public int getLayoutId() {
        return LoverResources.LayoutIds.fragmentGiftSet;
    }

    @Override
    public int getUid() {
        return uid;
    }

    @Override
    public void onRetry() {

    }

    public void initArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100139, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BaseBundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        uid = bundle.getInt("uid");
    }

    @Override
    public void onHidden() {
    }

    @Override
    public BasePresenter2 createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100149, new Class[0], BasePresenter2.class);
        if (result.isSupported) {
            return (BasePresenter2) result.result;
        }
        return newPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshGiftSetListEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 100148, new Class[]{RefreshGiftSetListEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any RefreshGiftSetListEvent reloads from the first page with the same "down" request as
        // pull-down.
        loadMode = "down";
        ((UserGiftSetContract.UserGiftSetPresenter) presenter).loadGiftSets(false, loadMode);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 100147, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Pull-up is the only path that sets "up"; every other request resets the mode to "down".
        loadMode = "up";
        ((UserGiftSetContract.UserGiftSetPresenter) presenter).loadGiftSets(false, loadMode);
    }

    @Override
    public void onRefresh(PullToRefreshLayout view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 100146, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        loadMode = "down";
        ((UserGiftSetContract.UserGiftSetPresenter) presenter).loadGiftSets(false, loadMode);
    }

    @Override
    public void onReload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 100141, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs the base reload first, then reloadData sends a "down" request.
        super.onReload();
        reloadData();
    }
}
