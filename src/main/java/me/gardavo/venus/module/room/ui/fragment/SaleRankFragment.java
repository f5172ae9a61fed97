/*
 * Shows a paged sale ranking for one room in a pull-to-refresh list. initViews creates the
 * presenter, reads the rank type and room id from the fragment arguments and sets up the adapter.
 * lazyLoad sends the first request. Pull-down resets the presenter's page to 1, and pull-up
 * increments it only for rank type 4. The presenter answers through showSaleRankList or
 * showRankEmpty, and the shared refreshMode field decides whether results replace the list and
 * close the header or are appended and close the footer. initViews must run before lazyLoad or any
 * refresh callback, because those use presenter and refreshLayout.
 */
package me.gardavo.venus.module.room.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.room.contract.SaleRankContract;

import java.util.List;

import me.gardavo.venus.base.model.lover.SaleRank;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.adapter.room.SaleRankAdapter;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.presenter.RankPresenter;
import me.gardavo.venus.module.room.presenter.SaleRankPresenterImpl;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

public class SaleRankFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener, SaleRankContract.SaleRankView {

    /**
     * Argument keys read by initArguments: a String room id and an int rank type.
     */
    public static final String ROOM_ID_KEY = "INTENT_ROOM_ID";
    public static final String ROOM_RANK_KEY = "INTENT_ROOM_RANK";

    /**
     * Passed both to the presenter and to the adapter's display mode; only the value 4 lets
     * onLoadMore page further.
     */
    int rankType = RankPresenter.DEFAULT_RANK_TYPE;
    String roomId;


    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    SaleRankAdapter adapter;

    private SaleRankPresenterImpl presenter;
    /**
     * Set to "down" or "up" just before each request and read when the answer arrives. It starts
     * as "down", so the lazyLoad result is handled as a fresh load.
     */
    private String refreshMode = "down";

    private void finishLoading(int finishStatus) {
        if (refreshLayout == null) {
            return;
        }

        if (TextUtils.equals("down", refreshMode)) {
            refreshLayout.refreshFinish(finishStatus);
        } else if (TextUtils.equals("up", refreshMode)) {
            refreshLayout.loadFinish(finishStatus);
        }
    }

    private void initArguments() {
        Bundle args = getArguments();
        // Without arguments the field defaults stay. A missing rank key falls back to
        // SaleRankPresenterImpl.DEFAULT_RANK_TYPE, and a missing room id gives null.
        if (args == null) {
            return;
        }

        rankType = args.getInt(ROOM_RANK_KEY, SaleRankPresenterImpl.DEFAULT_RANK_TYPE);
        roomId = args.getString(ROOM_ID_KEY);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return activity;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Requests whatever page the presenter currently holds.
        presenter.onRankTabSelected(rankType, roomId);
    }

    @Override
    public void initViews() {

        refreshLayout = rootView.findViewById(RoomResources.ViewIds.saleRankRefreshLayout);
        listView = rootView.findViewById(RoomResources.ViewIds.saleRankListView);
        presenter = new SaleRankPresenterImpl(this);
        // Must come before the adapter is configured, since the adapter takes rankType and roomId.
        initArguments();

        refreshLayout.setRefreshListener(this);
        adapter = new SaleRankAdapter(activity);
        adapter.setDisplayMode(rankType);
        adapter.setGroupId(roomId);
        listView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.fragmentSaleRank;
    }

    @Override
    public void hideLoading() {
        activity.hideLoadingDialog();
    }

    @Override
    public void initWhenAttach() {

    }

    @Override
    public boolean isContextFinish() {
        // Reports true once detached, or while no root view has been inflated.
        return isDetached() || rootView == null;
    }

    public void bindPresenter(SaleRankContract.SaleRankPresenter presenter) {
        // The cast means any other implementation of the contract throws ClassCastException here.
        this.presenter = (SaleRankPresenterImpl) presenter;
    }

    @Override
    public void showRankEmpty() {
        // Closes the end that matches refreshMode with status 2. Any mode other than "down" goes
        // to the footer.
        if (TextUtils.equals("down", refreshMode)) {
            refreshLayout.refreshFinish(2);
        } else {
            refreshLayout.loadFinish(2);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Other rank types close the footer with status 5 and send no request.
        if (rankType != 4) {
            refreshLayout.loadFinish(5);
        } else {
            //上拉,加载更多
            refreshMode = "up";
            // Incremented before the request, so from page 1 a pull-up fetches page 2. onRefresh
            // puts it back to 1.
            presenter.page++;
            presenter.onRankTabSelected(rankType, roomId);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refreshMode = "down";
        presenter.page = 1;
        presenter.onRankTabSelected(rankType, roomId);
    }

    @Override
    public void setPresenter(Object presenter) {
        bindPresenter((SaleRankContract.SaleRankPresenter) presenter);
    }

    @Override
    public void showLoading() {
        activity.showLoadingDialog();
    }

    @Override
    public void showSaleRankList(List<SaleRank> challengeResultList) {
        if (TextUtils.equals("down", refreshMode)) {
            refreshLayout.refreshFinish(1);
            // On a pull-down, a null or empty result shows the extend view with the empty text.
            // The adapter still receives the list, even when it is null.
            if (challengeResultList != null && !challengeResultList.isEmpty()) {
                showContentView();
            } else {
                showExtendView(getString(RoomResources.StringRes2.saleRankEmpty));
            }
            adapter.setData(challengeResultList);
        } else {
            // On a pull-up, items are appended to the adapter's current list in place and the
            // adapter is notified. An empty page closes the footer with status 5 and leaves the
            // shown data as it was.
            if (challengeResultList != null && !challengeResultList.isEmpty()) {
                refreshLayout.loadFinish(1);
                adapter.getData().addAll(challengeResultList);
                adapter.notifyDataSetChanged();
            } else {
                refreshLayout.loadFinish(5);
            }
        }
    }
}
