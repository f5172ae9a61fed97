/*
 * Shows a room's blacklist as a pull-to-refresh list where tapping a row asks for confirmation and
 * then hands that row's position to the presenter. The presenter is created in initView and drives
 * the screen: loadData asks it for users, it delivers them through showMicUsers, and it reports a
 * removal through showSeatCount. The shared loadDirection field is set before each load so
 * showMicUsers knows whether to replace the list ("down") or append to it ("up"). The room id read
 * from the launch intent reaches the presenter through getRoomId.
 */
package one.room;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.room.contract.RoomMicContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.bbs.User;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.RoomBlacklistAdapter;
import me.gardavo.venus.module.room.presenter.RoomBlacklistPresenter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

@Deprecated
public class RoomBlacklistActivity extends BaseActivity implements RoomMicContract.RoomMicView, PullToRefreshLayout.OnRefreshListener {

    public static final String ROOM_ID_EXTRA = "roomId";

    PullableRecyclerView recyclerView;

    PullToRefreshLayout refreshLayout;

    private TitleBarHelper titleBar;

    private String roomId = "";

    private RoomMicContract.RoomMicPresenter presenter;

    private RoomBlacklistAdapter adapter;

    private WeAlertDialog alertDialog;

    /**
     * The list handed to the adapter and returned by getMicUsers; it is never reassigned, only
     * filled and trimmed in place.
     */
    private List<User> users = new ArrayList<>();

    // "down" reloads the list, "up" appends the next page
    private String loadDirection = "down";

    /**
     * Despite its name, this handles a finished removal. The row at position leaves both the
     * adapter and users, the rows from position onward are rebound so their positions match again,
     * and a toast confirms the removal.
     */
    @Override
    public void showSeatCount(final int position) {
        adapter.notifyItemRemoved(position);
        users.remove(position);
        adapter.notifyItemRangeChanged(position, adapter.getItemCount());
        AppCommonUtils.showToastRes(RoomResources.StringRes2.blacklist_removed);
    }

    /**
     * Ignores both arguments and only ends the pull-down refresh with code 2.
     */
    @Override
    public void showSeatUser(final int position, final String operation) {
        refreshLayout.refreshFinish(2);
    }

    @Override
    public boolean isContextFinish() {
        return isFinishing();
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_room_blacklist;
    }

    /**
     * Order matters: the views are looked up before initView uses them, and initView creates the
     * presenter before loadData calls it.
     */
    @Override
    public void init() {
        refreshLayout = (PullToRefreshLayout) findViewById(RoomResources.ViewIds.blacklist_refresh_layout);
        recyclerView = (PullableRecyclerView) findViewById(RoomResources.ViewIds.blacklist_recycler_view);
        readIntent();
        initView();
        // The first load shows the loading dialog and, because loadDirection starts as "down",
        // replaces the list.
        loadData(true);
    }

    private void readIntent() {
        final Intent intent = getIntent();
        // Without an intent, roomId keeps its empty default; getStringExtra returns null when the
        // extra is absent.
        if (getIntent() == null) {
            return;
        }
        roomId = intent.getStringExtra(ROOM_ID_EXTRA);
    }

    private void loadData(boolean isShowLoading) {
        presenter.onMicStateChanged(isShowLoading, loadDirection);
    }

    private void initView() {
        presenter = new RoomBlacklistPresenter(this);

        titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.blacklist_title_bar));
        titleBar.setTitle(RoomResources.StringRes2.blacklist_title);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBack();
            }
        });

        refreshLayout.setRefreshListener(this);

        adapter = new RoomBlacklistAdapter(this);
        adapter.setOnItemClickListener(new ItemClickCallbacks.ItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                showRemoveConfirm(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutCatchManager(this));
        WeDividerItemDecoration dividerItemDecoration = new WeDividerItemDecoration(getResources(),
                RoomResources.ColorRes.divider_color, RoomResources.DimenIds.divider_height, 1);
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setAdapter(adapter);
    }

    private void showRemoveConfirm(final int position) {
        // One dialog is kept and reused, but both buttons are set again on every call so the
        // confirm handler captures the position of the row just tapped.
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(this, false);
        }
        alertDialog.setContent(RoomResources.StringRes2.remove_blacklist_confirm);
        alertDialog.setLeftButton(getString(RoomResources.StringRes2.dialog_cancel)
                , new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(final View v) {
                        alertDialog.dismiss();
                    }
                });
        alertDialog.setRightButton(getString(RoomResources.StringRes2.dialog_confirm)
                , new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(final View v) {
                        alertDialog.dismiss();
                        // The presenter receives the adapter position of the tapped row.
                        presenter.onMicPositionChanged(position);
                    }
                });
        alertDialog.show();
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMicUsers(final List<User> s) {
        // Example: a refresh that returns 3 users replaces whatever was shown with those 3, while
        // a load-more that returns an empty or null page leaves users unchanged and ends the load
        // with code 5 instead of 1.
        if (TextUtils.equals("down", loadDirection)) {
            users.clear();
            users.addAll(s);
            refreshLayout.refreshFinish(1);
        } else if (TextUtils.equals("up", loadDirection)) {
            if (s != null && !s.isEmpty()) {
                users.addAll(s);
                refreshLayout.loadFinish(1);
            } else {
                refreshLayout.loadFinish(5);
            }
        }

        // The empty state depends on the whole list, not the latest page, so an empty load-more
        // page still leaves existing rows visible.
        if (users != null && !users.isEmpty()) {
            showContentView();
        } else {
            showExtendView(getString(RoomResources.StringRes2.blacklist_empty));
        }
        // The adapter always receives the full list, not only the new page.
        adapter.setData(users);
    }

    public void bindPresenter(final RoomMicContract.RoomMicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<User> getMicUsers() {
        return users;
    }

    /**
     * Both pull gestures set the direction first, then load without the loading dialog.
     */
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        loadDirection = "down";
        loadData(false);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        loadDirection = "up";
        loadData(false);
    }

    /**
     * Casts the given object, so anything that is not a RoomMicPresenter throws
     * ClassCastException.
     */
    @Override
    public void setPresenter(final Object presenter) {
        bindPresenter((RoomMicContract.RoomMicPresenter) presenter);
    }
}
