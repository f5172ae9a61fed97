/*
 * Shows a room's admin list with pull-to-refresh and confirmation dialogs for removing an admin or
 * changing their role, and hands the actual work to a presenter that calls back through the view
 * contract. init wires the views, reads the room id from the intent, then builds the presenter,
 * the adapter and the title bar. onResume and each pull-down ask the presenter to reload, and it
 * answers through showOnlineList, showOnlineFilter or showOnlineUpdate. The admins list is the
 * shared state: the adapter renders it, getOnlineMembers hands it to the presenter, and it is
 * posted on EventBus after every load or successful removal.
 */
package one.room;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.room.contract.OnlineRoomContract;

import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.event.UpdateRoomAdminEvent;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.RoomAdminListAdapter;
import me.gardavo.venus.module.room.presenter.ImageLoader;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;
import org.greenrobot.eventbus.EventBus;

public class RoomAdminActivity extends BaseActivity implements OnlineRoomContract.OnlineRoomView, PullToRefreshLayout.OnRefreshListener {

    public static final String INTENT_ROOM_ID_KEY = "INTENT_ROOM_ID";
    public static final String INTENT_ROOM_TYPE_KEY = "INTENT_ROOM_TYPE";

    PullToRefreshLayout refreshLayout;

    PullableRecyclerView adminRecyclerView;

    View emptyView;

    View addButton;

    TextView adminCountView;

    private TitleBarHelper titleBar;

    /**
     * Stays empty when the activity starts without an intent, and is then forwarded as is to
     * RoomAddAdminActivity and getRoomId.
     */
    private String roomId = "";

    int roomType;

    private OnlineRoomContract.OnlineRoomPresenter presenter;

    private RoomAdminListAdapter adminAdapter;

    /**
     * The activity and presenter share this instance; showOnlineFilter removes entries by
     * position, so its order must match the adapter rows.
     */
    private List<OnlineRoomMember> admins = new ArrayList<>();

    /**
     * Shared by both dialog builders; each call replaces it, so the button listeners dismiss
     * whichever dialog was created last.
     */
    private WeAlertDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_room_admin;
    }

    @Override
    public void init() {
        refreshLayout = findViewById(RoomResources.ViewIds.refresh_layout);
        adminRecyclerView = findViewById(RoomResources.ViewIds.admin_recycler_view);
        emptyView = findViewById(RoomResources.ViewIds.empty_view);
        adminCountView = findViewById(RoomResources.ViewIds.admin_count_text);
        addButton = findViewById(RoomResources.ViewIds.add_admin_button);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRoomDetail();
            }
        });
        // Runs before initView so roomId is set before any click handler or presenter call can
        // read it.
        readIntentExtras();
        initView();
    }

    /**
     * A non-empty tip adds a title and uses the tip as the body, otherwise a fixed body is shown.
     * The confirm button reports whether a tip was present, and showOnlineFilter later uses that
     * flag to choose its toast.
     */
    private void showRemoveDialog(final int memberId, String tip) {
        confirmDialog = new WeAlertDialog(this, false);
        if (!TextUtils.isEmpty(tip)) {
            confirmDialog.setTitle(RoomResources.StringRes2.remove_dialog_title);
            confirmDialog.setContent(tip);
        } else {
            confirmDialog.setContent(RoomResources.StringRes2.remove_dialog_content);
        }
        confirmDialog.setLeftButton(getString(RoomResources.StringRes2.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setRightButton(getString(RoomResources.StringRes2.remove_dialog_confirm), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // Operation type 0 is the removal request; the member id is passed through
                // unchanged to the presenter.
                presenter.onOnlineFilter(memberId, 0, !TextUtils.isEmpty(tip));
            }
        });
        confirmDialog.show();
    }

    /** Public: the view contract (BasePresenter) declares onDestroy public. */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void refreshAdminList() {
        presenter.onOnlineRefresh();
    }

    private void initView() {
        // The presenter is created here, so refreshAdminList and the dialogs must not run before
        // init has finished.
        presenter = new ImageLoader(this);
        titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.title_bar));
        titleBar.setTitleText(RoomResources.StringRes2.room_admin_title);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        titleBar.setRightText(RoomResources.StringRes2.add_admin);
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RoomAdminActivity.this, RoomAddAdminActivity.class);
                intent.putExtra(INTENT_ROOM_ID_KEY, roomId);
                startActivity(intent);
            }
        });
        refreshLayout.setRefreshListener(this);
        adminAdapter = new RoomAdminListAdapter(this);
        adminAdapter.setListener(new ItemClickCallbacks.ItemClickListener() {
            @Override
            public void onItemClick(View v, int Adapterposition) {
                // the clicked view's tag carries the operation type
                int operatorType = (int) v.getTag();
                if (operatorType == 0) {
                    presenter.onOnlineSelected(Adapterposition);
                } else {
                    // The adapter position is passed as the first argument, so
                    // showSetAdminDialog's adminId holds a row position.
                    showSetAdminDialog(Adapterposition, operatorType);
                }
            }
        });
        adminRecyclerView.setLayoutManager(new LinearLayoutCatchManager(this));
        WeDividerItemDecoration itemDecoration = new WeDividerItemDecoration(getResources(),RoomResources.ColorRes.divider_color,
                RoomResources.DimenIds.divider_height,
                1);
        adminRecyclerView.addItemDecoration(itemDecoration);
        adminRecyclerView.setAdapter(adminAdapter);
        RoomInfo roomInfo = WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo();
        // Falls back to 10 when no current room or no static extra is available, for example when
        // getCurrentRoomInfo returns null.
        int adminCount = 10;
        if (roomInfo != null && roomInfo.roomStaticExtra != null) {
            adminCount = roomInfo.roomStaticExtra.adminCnt;
        }
        adminCountView.setText(getString(RoomResources.StringRes2.admin_count_format, adminCount));
    }

    private void showSetAdminDialog(final int adminId, final int operatorType) {
        confirmDialog = new WeAlertDialog(this, false);

        // Only types 4 and 2 get body text; any other non-zero type shows the dialog with an empty
        // body.
        String text = "";
        if (operatorType == 4) {
            text = getString(RoomResources.StringRes2.operate_type_4_content);
        } else if (operatorType == 2) {
            text = getString(RoomResources.StringRes2.operate_type_2_content);
        }
        confirmDialog.setContent(text);
        confirmDialog.setLeftButton(getString(RoomResources.StringRes2.cancel), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setRightButton(getString(RoomResources.StringRes2.operate_dialog_confirm), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // The tip flag is always false here, so a success from this path shows the plain
                // removal toast.
                presenter.onOnlineFilter(adminId, operatorType, false);
            }
        });
        confirmDialog.show();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (getIntent() == null) {
            return;
        }
        roomId = intent.getStringExtra(INTENT_ROOM_ID_KEY);
        // -1 marks a missing room type.
        roomType = intent.getIntExtra(INTENT_ROOM_TYPE_KEY, -1);
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    void openRoomDetail() {
        Intent intent = new Intent(this, RoomAddAdminActivity.class);
        intent.putExtra(INTENT_ROOM_ID_KEY, roomId);
        startActivity(intent);
    }

    /**
     * Replaces the presenter that initView created, so later refreshes and dialogs use the bound
     * one.
     */
    public void bindPresenter(OnlineRoomContract.OnlineRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public boolean isContextFinish() {
        return isFinishing();
    }

    /**
     * Pulling up loads nothing; the list only reloads as a whole through onRefresh or onResume.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        refreshAdminList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so admins added in RoomAddAdminActivity show up
        // without a manual pull.
        refreshAdminList();
    }

    @Override
    public void setPresenter(Object presenter) {
        // Throws ClassCastException unless the argument implements OnlineRoomPresenter.
        bindPresenter((OnlineRoomContract.OnlineRoomPresenter) presenter);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showOnlineFilter(int id, int code, boolean currentCountUpdate) {
        // Code 0 means success, and id is treated as a list position. The adapter is notified
        // before the item leaves admins, and rows from id onward are then rebound so that
        // positions stored in their click handlers shift down. For example, removing position 1 of
        // 3 rebinds the former position 2 as 1.
        if (code == 0) {
            adminAdapter.notifyItemRemoved(id);
            admins.remove(id);
            adminAdapter.notifyItemRangeChanged(id, adminAdapter.getItemCount());
            if (currentCountUpdate) {
                AppCommonUtils.showToastRes(RoomResources.StringRes2.remove_success_with_tip);
            } else {
                AppCommonUtils.showToastRes(RoomResources.StringRes2.remove_success);
            }
            // admins is never reassigned, so only the isEmpty check can decide the empty view
            // here.
            if (admins == null || admins.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            EventBus.getDefault().post(new UpdateRoomAdminEvent(admins));
        } else {
            AppCommonUtils.showToast(getString(RoomResources.StringRes2.operate_failed));
            // On failure the whole list reloads so it matches the presenter's data again.
            refreshAdminList();
        }
    }

    @Override
    public void showOnlineItem(int id, String userName) {
        // Only ends the refresh animation, with a state value other than the 1 that showOnlineList
        // passes.
        refreshLayout.refreshFinish(2);
    }

    @Override
    public void showOnlineList(List<OnlineRoomMember> onlineList) {
        // Clearing and then refilling keeps the same list instance that the adapter and
        // getOnlineMembers share; a null or empty result leaves it empty and shows the empty view.
        admins.clear();
        if (onlineList != null && !onlineList.isEmpty()) {
            admins.addAll(onlineList);
        }
        refreshLayout.refreshFinish(1);
        if (admins == null || admins.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        adminAdapter.setData(admins);
        EventBus.getDefault().post(new UpdateRoomAdminEvent(admins));
    }

    @Override
    public void showOnlineUpdate(int id, String message) {
        // A non-empty message opens the titled variant, and confirming it makes the removal toast
        // mention that tip.
        showRemoveDialog(id, message);
    }

    @Override
    public List<OnlineRoomMember> getOnlineMembers() {
        // Returns the live field rather than a copy, so the presenter sees later removals and
        // reloads.
        return admins;
    }
}
