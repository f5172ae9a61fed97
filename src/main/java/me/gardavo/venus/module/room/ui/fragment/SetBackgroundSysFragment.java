/*
 * Shows the room's background skins in a three-column grid with pull-to-refresh and lets the user
 * pick and apply one. Becoming visible, refreshing and loading more each set `direction` and ask
 * `presenter` for skins; the reply arrives in `onSkinListLoaded`, which ends the gesture and
 * merges the page into `skinList`. A tap marks one skin as selected, `applySelectedSkin` hands it
 * to `presenter`, and `requestSkinApply` shows a toast and calls the host's `onBack`. `bindViews`
 * must run before the fragment becomes visible, because `presenter` is only created in `initList`.
 */
package me.gardavo.venus.module.room.ui.fragment;

import ItemClickCallbacks.ItemClickListener;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.room.contract.RoomSkinContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.RoomSkin;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.WeDividerGridItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.adapter.RoomBackgroundAdapter;
import me.gardavo.venus.module.room.presenter.RoomSkinPresenterImpl;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import one.room.RoomHost;

public class SetBackgroundSysFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener, RoomSkinContract.RoomSkinPresenter {

    public static final String KEY_BG_ID = "INTENT_BG_ID";
    public static final String KEY_ROOM_ID = "INTENT_ROOM_ID";
    public static final String DEFAULT_BG_FILE = "bg_main.jpg";
    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;
    /**
     * "down" means refresh and "up" means load more; the last gesture decides how the next reply
     * is merged and which finish call ends the spinner.
     */
    private String direction = "down";
    private RoomBackgroundAdapter adapter;
    private RoomSkinContract.RoomSkinView presenter;
    private RoomSkin selectedSkin;
    /**
     * Passed to `adapter.setData` and filled by `bindListData`; each skin's `state` flag marks the
     * selection shown in the grid.
     */
    private List<RoomSkin> skinList = new ArrayList<>();

    @Override
    public void bindViews() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // `initList` dereferences both views, so they are looked up first.
        initList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_background_sys;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Relies on `presenter` already set by `bindViews` through `initList`; before that this
        // call would hit a null field.
        loadSkins();
    }

    private void loadSkins() {
        presenter.showSkinName(direction);
    }

    @Override
    public void initWhenAttach() {

    }

    @Override
    public void onSkinListLoaded(int code, String msg, List<RoomSkin> skins) {
        // A nonzero code is a failure: the message is shown and the gesture ends without touching
        // `skinList`.
        if (code != 0) {
            AppCommonUtils.showToast(msg);
            RefreshHelper.finishOnError(refreshLayout, direction);
            return;
        }
        RefreshHelper.finishWithData(refreshLayout, skins, direction);
        RefreshHelper.bindListData(adapter, skinList, skins, direction);

        // Checked after the merge, so the empty view follows the whole list, not just this page;
        // an empty load-more page keeps the content visible.
        if (skinList == null || skinList.isEmpty()) {
            showExtendView(getString(R.string.background_empty));
        } else {
            showContentView();
        }
    }

    private void finishRefreshOrLoad(int size) {
        if (refreshLayout == null) {
            return;
        }
        // Any `direction` other than "down" or "up" leaves the layout unfinished.
        if (TextUtils.equals("down", direction)) {
            refreshLayout.refreshFinish(size);
        } else if (TextUtils.equals("up", direction)) {
            refreshLayout.loadFinish(size);
        }
    }

    private void initList() {
        presenter = new RoomSkinPresenterImpl(this);
        refreshLayout.setRefreshListener(this);
        adapter = new RoomBackgroundAdapter(getActivity(), 3, R.dimen.grid_spacing);
        adapter.setListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (skinList == null) {
                    return;
                }
                if (skinList.isEmpty()) {
                    return;
                }
                // Clears every flag before setting the tapped one, so at most one skin is marked;
                // tapping index 2 after index 0 leaves only index 2 at 1.
                for (int i = 0; i < skinList.size(); i++) {
                    skinList.get(i).state = 0;
                }
                skinList.get(position).state = 1;
                adapter.notifyDataSetChanged();

                selectedSkin = skinList.get(position);
            }
        });
        // The span count of 3 matches the column count given to the adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        WeDividerGridItemDecoration weDividerItemDecoration = new WeDividerGridItemDecoration(getActivity(), R.color.divider, R.dimen.grid_spacing);
        recyclerView.addItemDecoration(weDividerItemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setData(skinList);
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void applySelectedSkin() {
        // Stays null until the user taps a skin, so applying without a choice only shows a hint.
        if (selectedSkin == null) {
            AppCommonUtils.showToastRes(R.string.select_background_hint);
            return;
        }
        presenter.applySkin(selectedSkin);
    }

    @Override
    public void setPresenter(Object presenter) {
        setPresenterImpl((RoomSkinContract.RoomSkinView) presenter);
    }

    public void setPresenterImpl(RoomSkinContract.RoomSkinView presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getRoomId() {
        // Unlike the instanceof checks below, this cast throws if the host is not a
        // RoomHost.
        return ((RoomHost) getActivity()).getRoomId();
    }

    @Override
    public boolean isSkinEnabled() {
        // Yields false instead of throwing when the host is not a `RoomHost`.
        return baseActivity instanceof RoomHost
            && ((RoomHost) baseActivity).hasMineBackground;
    }

    @Override
    public boolean isSkinLoaded() {
        // `privilege` is checked for null before `meet` is read.
        return baseActivity instanceof RoomHost
            && ((RoomHost) baseActivity).privilege != null
            && ((RoomHost) baseActivity).privilege.meet;
    }

    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    public void requestSkinApply() {
        AppCommonUtils.showToastRes(R.string.background_applied);
        ((RoomHost) getActivity()).onBack();
    }

    @Override
    public void requestSkinReset() {

    }

    @Override
    public void requestSkinList() {

    }

    @Override
    public boolean isContextFinish() {
        // Both views are null before `bindViews`, so the fragment reports itself finished until
        // then.
        return recyclerView == null || refreshLayout == null;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // `direction` is set before loading so the reply is merged as a next page.
        direction = "up";
        loadSkins();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A refresh uses "down", so the reply is treated as a fresh first page.
        direction = "down";
        loadSkins();
    }

}
