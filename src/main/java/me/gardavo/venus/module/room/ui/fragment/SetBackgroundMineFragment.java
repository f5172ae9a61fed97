/*
 * Lists the user's own room backgrounds in a three-column grid, where a tap marks one item and the
 * host can later apply it. initViews binds the views, then initList creates the presenter, adapter
 * and grid. lazyLoad and pull-down ask the presenter for the list with the current refreshMode.
 * The presenter answers through showBgList, refreshBgList, showBgPanel or showBgEmpty. bgList is
 * given to the adapter and filled by RefreshHelper, the click handler rewrites statuses on its
 * entries, and selectedBg keeps the last tapped entry until applyBg sends it to the presenter.
 */
package me.gardavo.venus.module.room.ui.fragment;

import ItemClickCallbacks.ItemClickListener;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.room.contract.RoomBgContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomBg;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.base.view.WeDividerGridItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.RoomBackgroundMineAdapter;
import me.gardavo.venus.module.room.presenter.RoomBgPresenterImpl;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import one.room.RoomHost;

public class SetBackgroundMineFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener, RoomBgContract.RoomBgView {
    PullToRefreshLayout refreshLayout;
    private RoomBackgroundMineAdapter adapter;
    private RoomBgContract.RoomBgPresenter presenter;
    /**
     * Passed to the presenter and to RefreshHelper. It starts as "down" and onRefresh sets it to
     * "down".
     */
    private String refreshMode = "down";

    public static final String ROOM_ID_KEY = "INTENT_ROOM_ID";
    public static final String BG_ID_KEY = "INTENT_BG_ID";
    public static final String DEFAULT_BG_IMAGE = "bg_main.jpg";

    PullableRecyclerView recyclerView;

    /**
     * Starts empty and non-null, so initList can bind the adapter before any data arrives.
     */
    private List<RoomBg> bgList = new ArrayList<>();
    /**
     * Last tapped background. It is null until the first tap, and applyBg refuses to proceed while
     * it is null.
     */
    private RoomBg selectedBg;

    private void loadBgList() {
        // presenter is created in initList, so this needs initViews to have run.
        presenter.onBgPreview(refreshMode);
    }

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

    private void initList() {
        // Replaces any presenter bound earlier through bindPresenter or setPresenter, and the
        // adapter is given this same instance.
        presenter = new RoomBgPresenterImpl(this);
        refreshLayout.setRefreshListener(this);
        int space = RoomResources.dimen.bgGridSpacing;
        // Three columns, matching the GridLayoutManager span below; the same spacing is used for
        // the divider decoration.
        adapter = new RoomBackgroundMineAdapter(getActivity(), 3, space);
        adapter.setBgPresenter(presenter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps that arrive before any data are ignored.
                if (bgList == null || bgList.isEmpty()) {
                    return;
                }

                // only one background may be selected at a time
                for (int i = 0; i < bgList.size(); i++) {
                    RoomBg roomBg = bgList.get(i);
                    // Any entry already at status 2 drops back to 1 before the tapped one is set
                    // to 2. For example, if index 1 is marked and index 4 is tapped, only index 4
                    // ends at status 2.
                    if (roomBg.getStatus() == 2) {
                        roomBg.setStatus(1);
                    }
                }
                bgList.get(position).setStatus(2);
                adapter.notifyDataSetChanged();
                selectedBg = bgList.get(position);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        WeDividerGridItemDecoration decoration = new WeDividerGridItemDecoration(getActivity(), RoomResources.color.bgGridDivider, space);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

        // Binds the still-empty list so the adapter has a backing list from the start.
        adapter.setData(bgList);
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public void bindPresenter(RoomBgContract.RoomBgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        loadBgList();
    }

    @Override
    public void initViews() {
        refreshLayout = rootView.findViewById(RoomResources.ViewIds.bgMineRefreshLayout);
        recyclerView = (PullableRecyclerView) rootView.findViewById(RoomResources.ViewIds.bgMineRecyclerView);
        initList();

    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.fragmentSetBackgroundMine;
    }

    @Override
    public String getRoomId() {
        // The room id comes from the host, which must implement RoomHost or this cast throws.
        return ((RoomHost) getActivity()).getRoomId();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    public void initWhenAttach() {

    }

    @Override
    public boolean isContextFinish() {
        // Reports true until initViews has bound both views.
        return recyclerView == null || refreshLayout == null;
    }

    @Override
    public void refreshBgList() {
        AppCommonUtils.showToast(getString(RoomResources.StringRes2.bgRefreshHint));
        // Shows a hint, then reloads with the current refreshMode.
        loadBgList();
    }

    public void applyBg() {
        // With nothing tapped, only a toast is shown and no request is sent.
        if (selectedBg == null) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.bgNotSelectedHint);
            return;
        }
        presenter.onBgChosen(selectedBg);
    }

    @Override
    public void showBgEmpty() {
        // Shows a toast, then asks the host to go back.
        AppCommonUtils.showToastRes(RoomResources.StringRes2.bgEmptyHint);
        ((RoomHost) getActivity()).onBack();
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBgPanel() {
        AppCommonUtils.showToast("删除成功");
        // Shows a toast, then reloads the list.
        loadBgList();
    }

    @Override
    public boolean isBgEnabled() {
        // False when the host is not a RoomHost; otherwise the host's own flag.
        return activity instanceof RoomHost && ((RoomHost) activity).hasMineBackground;
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Closes the footer with status 5 and sends no request, so this list never pages.
        pullToRefreshLayout.loadFinish(5);
    }

    public void onPresenterReady() {

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refreshMode = "down";
        loadBgList();
    }

    @Override
    public void setPresenter(Object presenter) {
        bindPresenter((RoomBgContract.RoomBgPresenter) presenter);
    }

    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoadingDialog();
    }

    public void dispatchRequest(String action, boolean noNetwork) {
        // Ignored until initList has created a presenter.
        if (presenter != null) {
            presenter.onBgApply(action, noNetwork);
        }
    }

    @Override
    public boolean isBgPreviewing() {
        BaseActivity ac = this.activity;

        // True only when the host is a RoomHost with a non-null privilege whose meet flag is set;
        // the value is logged before it is returned.
        boolean hasNoblePrivilege = ac instanceof RoomHost && ((RoomHost) ac).privilege != null && ((RoomHost) ac).privilege.meet;
        LogUtil.log("wx", "get hasNoblePrivilege=" + hasNoblePrivilege);
        return hasNoblePrivilege;
    }

    @Override
    public void showBgList(int pageNo, String message, List<RoomBg> bgs) {
        // Any pageNo other than 0 is handled as failure: the message is shown as a toast and the
        // layout closes with an error. For example, pageNo 1 binds nothing. Only 0 finishes with
        // data and passes the adapter, bgList and the new items on to RefreshHelper.bindListData.
        if (pageNo != 0) {
            AppCommonUtils.showToast(message);
            RefreshHelper.finishWithError(refreshLayout, refreshMode);
            return;
        }
        RefreshHelper.finishWithData(refreshLayout, bgs, refreshMode);
        RefreshHelper.bindListData(adapter, bgList, bgs, refreshMode);

    }

}
