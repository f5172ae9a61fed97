/*
 * Lets the user add a room, whose id comes from the launching intent, to one of the groups listed
 * by the presenter. Once the views are set up, the presenter is asked for the group list, and its
 * result fills the adapter. Tapping a row's add button opens a confirm dialog, and confirming
 * sends a join request. A successful join marks matching rows as added in place and sets a flag,
 * so leaving the screen posts a refresh event. A tip banner shows at most once per server-time day
 * and is hidden once the user closes it.
 */
package one.room;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.room.contract.GroupMemberContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.event.RefreshRoomCircleListEvent;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.module.chat.adapter.RoomCircleAddAdapter;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.presenter.MatchRingtoneRes;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加房间到圈子
 */
public class RoomCircleAddActivity extends BaseMVPActivity implements GroupMemberContract.GroupMemberView {

    /**
     * Intent extra key for the room id, which is passed to both presenter requests.
     */
    public static final String ROOM_ID_KEY = "roomId";

    View tipView;

    String roomId;
    RecyclerView recyclerView;
    RoomCircleAddAdapter adapter;
    TitleBarHelper titleBar;
    View closeButton;

    /**
     * Backing list handed to the adapter; item-click positions index into it, so it must match
     * what the adapter shows.
     */
    List<GroupBaseInfo> groups = new ArrayList<>();

    WeAlertDialog alertDialog;

    // 加入过圈子
    boolean roomJoined = false;

    /**
     * Only the add button reacts; i is the adapter position and is used directly as an index into
     * groups.
     */
    private void onItemChildClick(View view, int i) {
        GroupBaseInfo groupInfo = groups.get(i);
        if (view.getId() == RoomResources.ViewIds.addButton) {
            showJoinDialog(groupInfo);
        }
    }

    private void onCloseClicked(View v) {
        onBack();
    }

    /**
     * The button callbacks dismiss whatever dialog the field holds when clicked, so any earlier
     * dialog is dismissed before the field is replaced.
     */
    private void showJoinDialog(final GroupBaseInfo groupInfo) {
        if(alertDialog != null && alertDialog.isShowing()){
            alertDialog.dismiss();
        }
        alertDialog = new WeAlertDialog(this, false);
        alertDialog.setContent(RoomResources.StringRes2.addToCircleConfirm);
        alertDialog.setLeftButton(getString(RoomResources.StringRes2.cancel),
                new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
        alertDialog.setRightButton(getString(RoomResources.StringRes2.confirm),
                new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        ((GroupMemberContract.GroupMemberPresenter) presenter).requestGroupJoin(RoomCircleAddActivity.this, groupInfo.groupId+"", roomId);
                    }
                });
        alertDialog.show();
    }

    /**
     * roomId stays null when there is no intent or no extra.
     */
    private void readRoomIdExtra() {
        Intent intent = getIntent();
        if(intent == null)
            return;
        roomId = intent.getStringExtra(ROOM_ID_KEY);
    }

    @Override
    public BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here, so this is the single place that decides which presenter is
     * used.
     */
    public GroupMemberContract.GroupMemberPresenter newPresenter() {
        return new MatchRingtoneRes();
    }

    @Override
    public void onGroupListLoaded(int resultCode, String message, List<GroupBaseInfo> list) {
        // Zero means success. Clearing first makes a reload replace the list, and a null or empty
        // list leaves an empty adapter. On failure the current list stays and only the message is
        // shown.
        if(resultCode == 0){
            groups.clear();
            if(list != null && !list.isEmpty()){
                groups.addAll(list);
            }

            adapter.setData(groups);
        }else{
            AppCommonUtils.showToast(message);
        }
    }

    @Override
    public void onGroupActionResult(int resultCode, String resultInfo, String groupId) {
        // On success, rows are updated locally instead of reloaded. For example, groupId "42"
        // parses to 42, and every entry with groupId 42 gets isRoomAdded set to true. roomJoined
        // stays true until the activity finishes.
        if (resultCode == 0) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.addSuccess);
            roomJoined = true;
            // 直接修改绑定状态
            int groupId_i = NumberFormatUtil.getInstance().parseInt(groupId);
            for (GroupBaseInfo info : groups){
                if(info.groupId == groupId_i){
                    info.isRoomAdded = true;
                }
            }
            adapter.notifyDataSetChanged();
        }else {
            AppCommonUtils.showToast(resultInfo);
        }
    }

    @Override
    public void onHideLoading() {
        // Closes the confirm dialog when loading ends, if it is still showing.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void init() {
        tipView = findViewById(RoomResources.ViewIds.tipLayout);
        recyclerView = (RecyclerView) findViewById(RoomResources.ViewIds.recyclerView);
        closeButton = findViewById(RoomResources.ViewIds.tipClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCloseView(v);
            }
        });
        // Must run before the requestGroupList call at the end, which sends roomId.
        readRoomIdExtra();
        {
            // 标题
            titleBar = new TitleBarHelper(findViewById(RoomResources.ViewIds.titleBar));
            titleBar.setOnBackClickListener(v -> onCloseClicked(v));
            titleBar.setTitle(RoomResources.StringRes2.addToCircleTitle);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutCatchManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        //分割线
        RecyclerView.ItemDecoration decoration = new WeDividerItemDecoration(getContext().getResources(), RoomResources.ColorRes.divider, RoomResources.DimenIds.dividerHeight, mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(decoration);
        // The adapter is created before the list request so onGroupListLoaded always has an
        // adapter to fill.
        adapter = new RoomCircleAddAdapter(this, 1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> onItemChildClick(view, position));

        // 每天显示一次提示
        String lastShowDate = SpUtil.getString(AppConfig.PrefKeys.appendMainSuffix("lastRoomCircleDay"), "");
        String todayDate = DateTimeUtil.format(DateTimeUtil.getDayPattern(), ConfigTable.config.getCurrentServerTimeStamp());
        // The stored day is compared with today's server-time day. The empty default on first use
        // never matches, so the tip shows.
        if (!TextUtils.equals(lastShowDate, todayDate)){
            tipView.setVisibility(View.VISIBLE);
        }else{
            tipView.setVisibility(View.GONE);
        }

        // 加载圈子列表
        ((GroupMemberContract.GroupMemberPresenter) presenter).requestGroupList(this, roomId);
    }

    /**
     * Saving today's date keeps the tip hidden until the formatted server day changes.
     */
    public void clickCloseView(View v){
        tipView.setVisibility(View.GONE);
        String today = DateTimeUtil.format(DateTimeUtil.getDayPattern(), ConfigTable.config.getCurrentServerTimeStamp());
        SpUtil.putString(AppConfig.PrefKeys.appendMainSuffix("lastRoomCircleDay"), today);
    }

    @Override
    public void onBack() {
        // Listeners are only told to refresh if at least one join succeeded on this screen.
        if (roomJoined){
            EventBus.getDefault().post(new RefreshRoomCircleListEvent());
        }
        super.onBack();
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activityRoomCircleAdd;
    }
}
