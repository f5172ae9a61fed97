/*
 * Shows a chat room's profile as a bottom sheet and lets the room master rename the room, pick a
 * room type or game, and manage linked group chats, tribes and the family link. Callers hand data
 * in through setRoomData and then call show. The first show builds the views through onCreate, and
 * each show registers for bus events and fills the sections from the shared roomInfo and
 * roomDetail fields through bindRoomData. Submitting runs through onSubmitClick, which checks the
 * pending type and then either opens a confirmation or passes a SwitchParams to the listener set
 * with setSwitchTypeListener. Renames and group-chat, tribe and family changes go out as HTTP
 * requests whose callbacks patch roomDetail and the adapters, and dismiss unregisters and clears
 * the selection so the dialog can be shown again.
 */
package me.gardavo.venus.module.room.ui.view;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.therouter.TheRouter;

import enums.MatchRingtoneRes;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import track.RoomActionEvent;
import track.RoomSwitchEvent;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.gardavo.venus.base.model.chat.RoomChangeTypeStateInfo;
import me.gardavo.venus.base.model.chat.RoomDataInfo;
import me.gardavo.venus.base.model.chat.RoomDatingLabel;
import me.gardavo.venus.base.model.chat.RoomDetail;
import me.gardavo.venus.base.model.chat.RoomGameInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomKTVType;
import me.gardavo.venus.base.model.chat.RoomType;
import me.gardavo.venus.base.model.chat.event.CheckRoomSetSubmitEnableEvent;
import me.gardavo.venus.base.model.chat.event.RefreshRoomCircleListEvent;
import me.gardavo.venus.base.model.chat.event.RoomFollowEvent;
import me.gardavo.venus.base.model.chat.event.UpdateRoomAdminEvent;
import me.gardavo.venus.base.model.chat.event.UpdateRoomNotifyEvent;
import me.gardavo.venus.base.model.room.RoomSingerOrderSt;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.FeatureUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.MaxHeightScrollView;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeBottomBlackDialog;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.RoomNamingHelper;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.UserCardHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.RoomTypeAdapter;
import me.gardavo.venus.module.room.helper.SingerOrderHelper;
import me.gardavo.venus.module.room.helper.RoomTypeStateHelper;
import me.gardavo.venus.module.room.helper.GameSwitchHelper;
import me.gardavo.venus.module.room.helper.TreeTagParser;
import me.gardavo.venus.module.room.ui.widget.RoomSingerOrderSetPriceDialog;

import one.room.RoomAdminActivity;
import one.room.RoomFamilyActivity;
import one.room.RoomNoticeActivity3;
import one.room.RoomOnlineMemberActivity;

import org.apmem.tools.layouts.FlowLayout;
import me.gardavo.venus.lib.shushu.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import constants.ActivityExtras;

/**
 * The dialog is its own click listener for the submit, name-edit, family, medal, badge and
 * follower views wired in initViews and bindRoomData; onClick tells them apart by view id.
 */
public class RoomDataDialog extends Dialog implements View.OnClickListener {

    private static final int DEFAULT_COLUMN_COUNT = 3;

    /**
     * Hosting activity, used to inflate layouts, look up strings, start other screens and show the
     * price fragment, and passed as the dependent context of each HTTP callback.
     */
    private BaseActivity activity;
    private ImageView roomAvatarView;
    private EditText roomNameEdit;
    private TextView namingTitleText;
    private TextView roomIdText;
    private TextView auditStatusText;
    private ImageView editNameIcon;
    private TextView hotText;
    private TextView adminEntryText;
    private TextView followCountText;
    private TextView noticeText;
    private ImageView noticeEditIcon;
    private TextView badgeCountText;
    private TextView badgeTitleText;
    private TextView addCircleView;
    private RecyclerView circleRecyclerView;
    private FlowLayout gameIconFlow;
    /**
     * Held in fields because both adapters keep their click listener only through a WeakReference;
     * these strong references keep the lambdas alive for as long as the dialog exists, so item
     * taps keep reaching onCircleItemClick.
     */
    private View.OnClickListener circleItemClickListener;
    /**
     * Same reason as the circle listener: RoomTribeAdapter stores it weakly, so this field is what
     * keeps tribe taps routed to onTribeClick.
     */
    View.OnClickListener tribeClickListener;
    /**
     * Type the user currently has chosen, compared with roomInfo's type in isRoomInfoChanged.
     * dismiss sets it to null, switchRoomType creates a new one when it finds null, and
     * onSubmitClick shows a toast if it is still null.
     */
    private RoomType currentRoomType = new RoomType();
    private RoomInfo roomInfo;
    /**
     * Created on first use by showSwitchConfirmDialog and reused after that, with its buttons
     * rebound each time it is shown.
     */
    private WeAlertDialog switchConfirmDialog;
    private FlowLayout badgeFlowLayout;
    private LinearLayout adminContainer;
    private FlowLayout adminFlowLayout;
    private LinearLayout singerOrderLayout;
    private TextView followButton;
    private MaxHeightScrollView contentScrollView;
    private TextView badgeEmptyText;
    private TextView medalEntryView;
    private TextView roomDataTitle;
    private RelativeLayout headerLayout;
    private LinearLayout gameSectionLayout;
    private FrameLayout switchContainer;
    private RecyclerView tribeRecyclerView;
    private View tribeEmptyView;
    private TextView gameNameHint;
    private View roomMedalView;
    private TextView roomTypeTitle;
    private RecyclerView roomTypeRecycler;
    private TextView submitButton;
    private TextView familyEnterText;
    private View familyEntryView;
    private View singerStEntryView;
    private View singerOrderContainer;
    private TextView subTypeTitleText;
    private FlowLayout subTypeFlow;

    private RoomTypeAdapter roomTypeAdapter;
    private RoomCircleAdapter circleAdapter;
    private RoomTribeAdapter tribeAdapter;
    /**
     * Group-chat menu built by showGroupMenu; the menu's own callbacks and confirmRemoveGroup
     * dismiss it through this field, which showGroupMenu sets before showing the menu.
     */
    private WeBottomBlackDialog bottomGroupDialog;
    /**
     * Game picked in the game grid, an empty string when none. setupGameList seeds it from the
     * room's running game or the first listed game, onGameSelected replaces it, and
     * submitRoomSwitch sends it in the switch params.
     */
    private String selectedGameId;
    private String selectedGameName;
    private DynamicImageView pkTitleImage;
    private RoomDetail roomDetail;
    /**
     * Receives onSwitchType from submitRoomSwitch and onSwitchConfirmed from the end-game
     * confirmation; both calls are skipped while it is null.
     */
    private RoomSwitchTypeDialog.SwitchTypeListener switchTypeListener;
    private RoomTypeStateHelper roomTypeStateHelper;
    private TreeTagParser switchTypeHelper;
    private GameSwitchHelper gameSwitchHelper;
    private SingerOrderHelper singerOrderHelper;
    private View gameSwitchAnchor;
    private View singerOrderPriceView;
    private List<RoomKTVType> ktvTypes;

    /**
     * Types shown in the horizontal list, loaded once in setupRoomTypeList; the adapter's click
     * position indexes into this list, and findRoomTypeIndex searches it.
     */
    private List<RoomType> roomTypes = new ArrayList<>();
    private int selectedRoomType;
    /**
     * Type captured when submit passes its first checks and sent in SwitchParams; it stays -1
     * until onSubmitClick reaches that point for the first time.
     */
    private int pendingRoomType = -1;
    /**
     * State delivered by the TreeTagParser label callback in bindRoomData; -1 means no state has
     * arrived, and onSubmitClick refuses to submit type 7 in that case.
     */
    private int pendingRoomState = -1;
    private List<RoomDatingLabel> datingLabels = new ArrayList<>();
    /**
     * Filled by setTribeClickListener and attached by bindRoomData to the follow button that only
     * non-masters see.
     */
    private View.OnClickListener noticeClickListener;

    /**
     * Uses the room_data_dialog style. Views are not looked up here; they exist only after
     * onCreate, which runs on the first show.
     */
    public RoomDataDialog(BaseActivity activity) {
        super(activity, RoomResources.Styles.room_data_dialog);
        circleItemClickListener = view -> onCircleItemClick(view);
        tribeClickListener = view -> onTribeClick(view);
        this.activity = activity;
    }

    /**
     * 更新歌手订单统计视图的显示状态
     */
    private void updateSingerOrderView() {
        // The stats card needs three things at once: singer-order stats in roomDetail, a room for
        // which isLoverOrSingerTagRoom is true, and a viewer who is master or admin. Missing any
        // of them hides the layout.
        RoomSingerOrderSt singerOrderSt = roomDetail != null ? roomDetail.singerOrderStInfo : null;

        if (singerOrderSt != null && roomInfo.isLoverOrSingerTagRoom()) {
            boolean hasPermission = isMaster() || roomInfo.isAdmin();
            if (hasPermission) {
                singerOrderLayout.setVisibility(View.VISIBLE);
                // Old children are removed first, so repeated binds from each show leave a single
                // card instead of a growing stack.
                singerOrderLayout.removeAllViews();

                View singerOrderView = createSingerOrderView(singerOrderSt);
                singerOrderLayout.addView(singerOrderView);
            } else {
                singerOrderLayout.setVisibility(View.GONE);
            }
        } else {
            singerOrderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 将当前房间类型设为 19
     */
    private void setDefaultRoomType() {
        // Called from the type 19 branch of switchRoomType after the chosen type's name is already
        // copied, so only the numeric type is written again here, along with selectedRoomType.
        selectedRoomType = 19;
        currentRoomType.setRoomType(19);
    }

    private void openFamilyPage(View familyEntry) {
        // Reached from the detail area of the room statistics card; the room id travels under the
        // extra key roomId.
        Intent intent = new Intent(activity, RoomFamilyActivity.class);
        intent.putExtra("roomId", roomInfo.getRoomId());
        activity.startActivity(intent);
    }

    /**
     * 创建歌手订单统计视图
     */
    private View createSingerOrderView(RoomSingerOrderSt singerOrderSt) {
        // Inflated without a parent; the card takes its layout params from singerOrderLayout when
        // updateSingerOrderView adds it.
        View singerOrderView = LayoutInflater.from(activity).inflate(RoomResources.LayoutIds.item_singer_order_st, null);

        // 获取各个文本视图
        TextView monthText = singerOrderView.findViewById(RoomResources.ViewIds.singer_month);
        TextView orderNumText = singerOrderView.findViewById(RoomResources.ViewIds.singer_order_num);
        TextView beanNumText = singerOrderView.findViewById(RoomResources.ViewIds.singer_bean);
        TextView singerNumText = singerOrderView.findViewById(RoomResources.ViewIds.singer_num);
        TextView singerOrderText = singerOrderView.findViewById(RoomResources.ViewIds.singer_title);
        View singerOrderBtn = singerOrderView.findViewById(RoomResources.ViewIds.singer_set_price);

        // 设置月份
        if (!TextUtils.isEmpty(singerOrderSt.getMonth())) {
            // The month string is split on dashes and its second part is shown followed by 月; a
            // string with no dash has only one part, so the text becomes -月. An empty month leaves
            // the layout's text as inflated.
            String[] monthParts = singerOrderSt.getMonth().split("-");
            String month = monthParts.length >= 2 ? monthParts[1] : "-";
            monthText.setText(month + "月");
        }

        // 设置其他数据
        orderNumText.setText(singerOrderSt.getOrderNum().toString());
        beanNumText.setText(NumberFormatUtil.getInstance().formatInt(singerOrderSt.getBean().intValue()));
        singerNumText.setText(singerOrderSt.getSingerNum().toString());

        AppCommonUtils.setBoldText(singerOrderText);

        // 设置点击事件
        singerOrderView.setOnClickListener(v -> {
            onSingerStClick(v);
        });

        // Tapping the card body opens the singer statistics page through onSingerStClick, while
        // this button opens the price dialog; the two listeners are independent.
        singerOrderBtn.setOnClickListener(v -> {
            openSingerOrderPriceDialog(v);
        });

        return singerOrderView;
    }

    /**
     * 更新房间公告显示
     */
    private void updateRoomNotice(String notice) {
        // Notice and naming text share one TextView. An empty notice with naming text shows only
        // the naming text, a notice plus naming text shows the notice with the naming text
        // appended, and with neither the view stays hidden.
        if (TextUtils.isEmpty(notice)) {
            noticeText.setVisibility(View.GONE);
        } else {
            noticeText.setVisibility(View.VISIBLE);
            noticeText.setText(notice);
        }

        // 显示冠名文本
        if (roomInfo != null && getContext() != null) {
            // A new RoomNamingHelper is built around noticeText on every call; when the text it
            // builds is empty, the notice set above is left as it is.
            RoomNamingHelper namingHelper = new RoomNamingHelper(noticeText);
            CharSequence namingText = namingHelper.buildNamingText(roomInfo.roomNaming);

            if (!TextUtils.isEmpty(namingText)) {
                noticeText.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(notice)) {
                    noticeText.setText(namingText);
                } else {
                    noticeText.append(namingText);
                }
            }
        }
    }

    /**
     * 获取房间名称输入
     */
    private String getRoomNameInput() {
        // Converts the edit text through buildFaceTextOnly and trims it, so a name of only spaces
        // becomes empty. isRoomInfoChanged, onSubmitClick, updateRoomSettings and submitRoomSwitch
        // all compare or send this form, not the raw edit text.
        CharSequence roomNameText = AppCommonUtils.buildFaceTextOnly(activity, roomNameEdit.getText().toString(), false);
        return roomNameText.toString().trim();
    }

    /**
     * 刷新游戏选择状态
     */
    private void refreshGameSelection() {
        // gameIconFlow is null until initViews has run, so calls before the first show do nothing.
        if (gameIconFlow == null) {
            return;
        }

        // Each change of game selection takes focus off the name field and closes the keyboard.
        roomNameEdit.clearFocus();
        AppCommonUtils.hideKeyboardFromView(roomNameEdit);

        List<RoomGameInfo> gameList = getRoomChangeTypeState() != null ? getRoomChangeTypeState().gameList : null;
        // Marks are toggled by child index, which relies on setupGameList having added the
        // children in gameList order. When the list size and child count differ, the marks are
        // left alone and only the button text below changes.
        if (gameList != null && gameList.size() == gameIconFlow.getChildCount()) {
            // 更新游戏选中状态
            for (int i = 0; i < gameIconFlow.getChildCount(); i++) {
                RoomGameInfo game = gameList.get(i);
                boolean isSelected = TextUtils.equals(game.getGameId(), selectedGameId);

                View gameView = gameIconFlow.getChildAt(i);
                ImageView selectIcon = gameView.findViewById(RoomResources.ViewIds.game_selected);
                selectIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            }
        }

        // 更新提交按钮文本
        if (TextUtils.equals(selectedGameId, getCurrentGameId())) {
            // Re-selecting the room's running game turns the button into 结束游戏; onSubmitClick uses
            // the same comparison for type 9 to open showEndGameConfirm instead of submitting.
            submitButton.setText("结束游戏");
        } else {
            submitButton.setText("提交");
        }
    }

    /**
     * 重置游戏状态
     */
    private void resetGameState() {
        // Clears the selection to empty strings rather than null, so TextUtils comparisons and the
        // tracking check in submitRoomSwitch treat it as no game.
        gameNameHint.setVisibility(View.GONE);
        gameIconFlow.setVisibility(View.GONE);
        selectedGameId = "";
        selectedGameName = "";
    }

    /**
     * 绑定歌手订单辅助工具
     */
    private void bindSingerOrderHelper() {
        // Created once per dialog and rebound on every bindRoomData, so it always gets the
        // roomInfo and roomDetail of the latest show.
        if (singerOrderHelper == null) {
            singerOrderHelper = new SingerOrderHelper(singerOrderPriceView);
            singerOrderHelper.init(activity);
        }

        singerOrderHelper.bind(roomInfo, roomDetail);
    }

    /**
     * 检查房间信息是否有变化
     */
    private boolean isRoomInfoChanged() {
        // Decides whether submit is enabled. Example: name unchanged, both types 9, the room
        // running game A and game B selected gives true; with A selected it gives false. It
        // returns false before setRoomData and after dismiss clears currentRoomType.
        if (roomInfo == null || currentRoomType == null) {
            return false;
        }

        String currentName = getRoomNameInput();
        String originalName = roomInfo.getRoomName();

        // 检查名称是否变化
        if (!TextUtils.equals(originalName, currentName)) {
            return true;
        }

        // 检查房间类型是否变化
        if (currentRoomType.getRoomType() != roomInfo.getRoomType()) {
            return true;
        }

        // 检查游戏房是否选择了不同的游戏
        if (currentRoomType.getRoomType() == 9 && roomInfo.getRoomType() == 9) {
            return !TextUtils.equals(selectedGameId, getCurrentGameId());
        }

        return false;
    }

    /**
     * 根据房间类型查找索引
     */
    private int findRoomTypeIndex(int roomType) {
        // Linear search by type value; it returns 0 both for an empty list and when no entry
        // matches, so a missing type is treated like the first position.
        if (roomTypes == null || roomTypes.isEmpty()) {
            return 0;
        }

        for (int i = 0; i < roomTypes.size(); i++) {
            if (roomType == roomTypes.get(i).getRoomType()) {
                return i;
            }
        }

        return 0;
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        // 设置窗口属性
        Window window = getWindow();
        // Fills the window's layout params for a full-width, content-height sheet pinned to the
        // bottom that uses the dialog_bottom_anim animation.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = RoomResources.Styles.dialog_bottom_anim;

        // 初始化房间信息视图
        roomAvatarView = this.findViewById(RoomResources.ViewIds.room_avatar);
        roomNameEdit = this.findViewById(RoomResources.ViewIds.name_text);
        namingTitleText = this.findViewById(RoomResources.ViewIds.naming_title);
        roomIdText = this.findViewById(RoomResources.ViewIds.room_id);
        hotText = findViewById(RoomResources.ViewIds.room_hot);
        badgeCountText = findViewById(RoomResources.ViewIds.badge_count);
        followCountText = findViewById(RoomResources.ViewIds.follow_count);
        noticeText = findViewById(RoomResources.ViewIds.room_notice);
        noticeEditIcon = findViewById(RoomResources.ViewIds.notice_edit);
        adminEntryText = findViewById(RoomResources.ViewIds.admin_edit);
        adminFlowLayout = findViewById(RoomResources.ViewIds.admin_flow);
        badgeTitleText = findViewById(RoomResources.ViewIds.badge_title);
        medalEntryView = findViewById(RoomResources.ViewIds.medal_more);
        roomMedalView = findViewById(RoomResources.ViewIds.medal_layout);
        badgeFlowLayout = findViewById(RoomResources.ViewIds.badge_flow);
        badgeEmptyText = findViewById(RoomResources.ViewIds.badge_empty);
        roomDataTitle = findViewById(RoomResources.ViewIds.room_data_title);

        // 初始化群聊视图
        addCircleView = findViewById(RoomResources.ViewIds.add_circle);
        circleRecyclerView = findViewById(RoomResources.ViewIds.circle_list);

        // 初始化房间资料视图
        adminContainer = findViewById(RoomResources.ViewIds.room_data_layout);
        singerOrderLayout = findViewById(RoomResources.ViewIds.singer_order_layout);
        followButton = findViewById(RoomResources.ViewIds.follow_button);
        contentScrollView = findViewById(RoomResources.ViewIds.content_scroll);

        // 初始化部落视图
        tribeRecyclerView = findViewById(RoomResources.ViewIds.tribe_list);
        tribeEmptyView = findViewById(RoomResources.ViewIds.tribe_empty);

        // 初始化状态视图
        auditStatusText = findViewById(RoomResources.ViewIds.audit_status);
        editNameIcon = findViewById(RoomResources.ViewIds.name_edit_icon);

        // 初始化游戏切换视图
        gameSectionLayout = findViewById(RoomResources.ViewIds.game_section);
        switchContainer = findViewById(RoomResources.ViewIds.switch_container);
        gameNameHint = findViewById(RoomResources.ViewIds.game_title);
        gameIconFlow = findViewById(RoomResources.ViewIds.game_flow);
        roomTypeTitle = findViewById(RoomResources.ViewIds.room_type_title);
        roomTypeRecycler = findViewById(RoomResources.ViewIds.room_type_list);
        singerOrderContainer = findViewById(RoomResources.ViewIds.master_section);
        submitButton = findViewById(RoomResources.ViewIds.submit);

        headerLayout = findViewById(RoomResources.ViewIds.header_layout);
        subTypeTitleText = findViewById(RoomResources.ViewIds.sub_type_title);
        subTypeFlow = findViewById(RoomResources.ViewIds.sub_type_flow);
        pkTitleImage = findViewById(RoomResources.ViewIds.pk_title_image);

        familyEnterText = findViewById(RoomResources.ViewIds.family_manage);
        familyEntryView = findViewById(RoomResources.ViewIds.family_layout);
        singerStEntryView = findViewById(RoomResources.ViewIds.family_empty);
        gameSwitchAnchor = findViewById(RoomResources.ViewIds.game_switch_layout);

        singerOrderPriceView = findViewById(RoomResources.ViewIds.singer_price_layout);

        // 设置房间名称编辑框监听
        roomNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText in bindRoomData, so the enabled
                // state always follows the current name compared with roomInfo.
                submitButton.setEnabled(isRoomInfoChanged());
            }
        });

        // 设置输入框触摸监听
        roomNameEdit.setOnTouchListener((v, event) -> onNameTouch(v, event));

        // 设置点击监听器
        submitButton.setOnClickListener(this);
        editNameIcon.setOnClickListener(this);
        familyEnterText.setOnClickListener(this);
        familyEntryView.setOnClickListener(this);
        medalEntryView.setOnClickListener(this);
        roomMedalView.setOnClickListener(this);

        // 初始化房间类型辅助工具
        switchTypeHelper = new TreeTagParser(activity, switchContainer);
    }

    /**
     * 显示结束游戏确认对话框
     */
    private void showEndGameConfirm() {
        // The content names the running game through getGameName, which gives an empty string when
        // roomInfo has no game info. Confirming goes to confirmSwitchType.
        WeAlertDialog alertDialog = new WeAlertDialog(getContext(), false);
        alertDialog.setTitle("结束游戏");
        alertDialog.hideTitleLineView();
        alertDialog.setContent("是否确认结束《" + getGameName() + "》游戏？");
        alertDialog.setLeftButton("取消", view -> alertDialog.dismiss());
        alertDialog.setRightButton("确认", view -> confirmSwitchType(alertDialog, view));
        alertDialog.show();
    }

    /**
     * 绑定房间数据到视图
     */
    private void bindRoomData() {
        // Needs setRoomData to have supplied both objects; with either missing, the views keep
        // what they showed at the previous show.
        if (roomDetail == null || roomInfo == null) {
            return;
        }

        // Submit starts disabled on each show and is enabled only when the name watcher,
        // switchRoomType or onGameSelected finds a change.
        submitButton.setEnabled(false);
        submitButton.setText("提交");

        // 设置内容滚动视图最大高度
        contentScrollView.setMaxHeight(WeApplicationContext.getInstance().screenHeight * 4 / 5);
        // With the cap just above set to four fifths of the screen height (a 2400 px screen allows
        // 1920 px), each show also starts the content scrolled to the top.
        contentScrollView.scrollTo(0, 0);

        // 显示房间头像
        String imageUrl = ImageUtils.resizeUrl(roomDetail.getMasterImg(), "/w/250/h/250");
        // The master image URL is requested at 250 by 250 and drawn with 12 dp rounded corners,
        // falling back to the default cover.
        ImageLoader.loadRounded(roomAvatarView, imageUrl, RoomResources.DrawableRes.default_cover, DensityUtil.dpToPx(12.0F));

        // 设置房间名称
        roomNameEdit.setText(roomDetail.getRoomName());

        // 设置冠名标题
        if (roomInfo.roomNaming != null) {
            namingTitleText.setText(roomInfo.roomNaming.namingTitle);
        }

        // 设置光标位置
        roomNameEdit.setSelection(roomNameEdit.getText().length());

        // 设置房间ID
        roomIdText.setText(getContext().getString(RoomResources.StringRes2.room_id_format, roomDetail.getRoomId()));

        // 绑定房间类型状态
        switchTypeHelper.bindRoomState(roomInfo, roomDetail.roomChangeTypeStateInfo, new TreeTagParser.LabelCallback() {
            @Override
            public void onLabelsLoaded(int roomState, List<RoomDatingLabel> labels) {
                // Stores the state and labels that submitRoomSwitch sends and that onSubmitClick
                // checks for type 7.
                pendingRoomState = roomState;
                datingLabels = labels;
            }
        });

        boolean isMyRoom = isMaster();

        // The master gets a name field that is editable only while nameAuditStatus is 0 and no PK
        // is running, the type list selected through setupRoomGames, and the mode section. Other
        // viewers get a read-only name, no type list and a follow button.
        if (isMyRoom) {
            // 房主视图
            roomIdText.setCompoundDrawables(null, null, null, null);
            headerLayout.setPadding(0, DensityUtil.dpToPx(15.0F), 0, DensityUtil.dpToPx(90.0F));

            followButton.setVisibility(View.GONE);
            roomNameEdit.setEnabled(roomDetail.nameAuditStatus == 0);

            if (roomInfo != null && roomInfo.isRoomPKing()) {
                roomNameEdit.setEnabled(false);
            }

            // Status 0 shows the edit icon and hides the audit text; any other status hides the
            // icon and shows the text, with 1 mapped to the pending string, 2 to the failed
            // string, and other values keeping the text from before.
            auditStatusText.setVisibility(roomDetail.nameAuditStatus == 0 ? View.GONE : View.VISIBLE);
            editNameIcon.setVisibility(roomDetail.nameAuditStatus == 0 ? View.VISIBLE : View.GONE);

            // 显示审核状态
            if (roomDetail.nameAuditStatus == 1) {
                auditStatusText.setText(activity.getString(RoomResources.StringRes2.name_audit_pending));
            } else if (roomDetail.nameAuditStatus == 2) {
                auditStatusText.setText(activity.getString(RoomResources.StringRes2.name_audit_failed));
            }

            // 设置房间游戏
            setupRoomGames();
            singerOrderContainer.setVisibility(View.VISIBLE);

            // RoomTypeStateHelper is created only when the feature flag is on and only once; it is
            // fed the change-state info on each bind, and onSubmitClick asks it to refresh for
            // type -11.
            if (FeatureUtil.isRoomTypeStateEnabled()) {
                if (roomTypeStateHelper == null) {
                    roomTypeStateHelper = new RoomTypeStateHelper(activity);
                    roomTypeStateHelper.init(activity);
                }
                roomTypeStateHelper.bindChangeState(roomDetail.roomChangeTypeStateInfo);
            }
        } else {
            // 非房主视图
            Drawable arrowDrawable = activity.getResources().getDrawable(RoomResources.DrawableRes.ic_room_id);
            // The icon takes its own minimum size as bounds so setCompoundDrawables can draw it
            // beside the room id; tapping the id opens the user card through onAdminClick.
            arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
            roomIdText.setCompoundDrawables(arrowDrawable, null, null, null);
            roomNameEdit.setEnabled(false);
            auditStatusText.setVisibility(View.GONE);
            editNameIcon.setVisibility(View.GONE);
            headerLayout.setPadding(0, DensityUtil.dpToPx(15.0F), 0, DensityUtil.dpToPx(25.0F));

            // 显示关注入口
            followButton.setVisibility(View.VISIBLE);
            followButton.setOnClickListener(noticeClickListener);
            updateFollowButton(roomInfo.getIsFollow());

            hideGameViews();
            singerOrderContainer.setVisibility(View.GONE);
        }

        // 设置其他数据
        hotText.setText(String.valueOf(roomDetail.getRoomHot()));
        badgeCountText.setText(String.valueOf(roomDetail.badgeCnt));
        followCountText.setText(String.valueOf(roomDetail.getFollowCnt()));

        // 设置点击监听
        badgeCountText.setOnClickListener(this);
        followCountText.setOnClickListener(this);
        // Masters and super admins see the admin entry; for others it is INVISIBLE, which keeps
        // its space in the layout.
        adminEntryText.setVisibility((isMaster() || roomInfo.isSuperAdmin()) ? View.VISIBLE : View.INVISIBLE);
        adminEntryText.setOnClickListener(view -> onAdminEditClick(view));
        roomIdText.setOnClickListener(view -> onAdminClick(view));

        // 更新管理员列表
        updateOnlineMembers(roomDetail.getAdminList());

        // 设置通知视图
        setupNoticeView();

        // 更新房间数据视图
        updateRoomDataView();

        // 更新歌手订单统计视图
        updateSingerOrderView();

        // 更新徽章
        updateBadges();

        // 设置圈子列表
        setupCircleList();

        // 更新部落列表
        updateTribeList();

        // 更新家族信息
        updateFamilyInfo();

        // 设置游戏切换辅助工具
        setupGameSwitchHelper();

        // 绑定歌手订单辅助工具
        bindSingerOrderHelper();
    }

    /**
     * Passed to GameSwitchHelper as its dismiss callback; it closes this dialog and returns null
     * as the Unit result the callback type expects.
     */
    private Unit onDialogUnavailable() {
        dismiss();
        return null;
    }

    /**
     * The menu closes before the toggle request is sent for the chosen group.
     */
    private void onSyncOrderClick(GroupBaseInfo groupInfo, View v) {
        bottomGroupDialog.dismiss();
        syncGroupOrder(groupInfo);
    }

    private void onCancelGroupMenu(View v) {
        bottomGroupDialog.dismiss();
    }

    /**
     * The add entry is shown only to the master. The adapter is created once with the roomInfo
     * present at that time, and on every bind it receives the current detail, the click listener
     * and the group list.
     */
    private void setupCircleList() {
        // 设置添加群聊点击监听
        addCircleView.setOnClickListener(view -> onAddCircleClick(view));
        addCircleView.requestFocus();

        // 根据房主身份显示或隐藏
        if (roomInfo != null && isMaster()) {
            addCircleView.setVisibility(View.VISIBLE);
        } else {
            addCircleView.setVisibility(View.GONE);
        }

        // 设置群聊列表
        LinearLayoutManager layoutManager = new LinearLayoutCatchManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        circleRecyclerView.setLayoutManager(layoutManager);

        // 设置分割线
        WeDividerItemDecoration divider = new WeDividerItemDecoration(
                getContext().getResources(), RoomResources.ColorRes.divider, RoomResources.DimenIds.divider_height, 1);
        circleRecyclerView.addItemDecoration(divider);

        if (circleAdapter == null) {
            circleAdapter = new RoomCircleAdapter(getContext(), 1, roomInfo);
        }
        circleAdapter.setRoomDetail(roomDetail);
        circleAdapter.setItemClickListener(circleItemClickListener);
        circleAdapter.setData(roomDetail.getGroupChatList());
        circleRecyclerView.setAdapter(circleAdapter);
    }

    /**
     * isManual is true for taps in the type list and false for the initial selection from
     * setupRoomGames. Only manual switches can be blocked by a running PK or by the state checks,
     * and only automatic ones scroll the list.
     */
    private void switchRoomType(RoomType roomType, boolean isManual) {
        if (roomType == null) {
            return;
        }

        if (isManual && roomInfo != null && roomInfo.isRoomPKing()) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.room_pking_tip);
            return;
        }

        // 清除焦点
        roomNameEdit.clearFocus();
        AppCommonUtils.hideKeyboardFromView(roomNameEdit);

        // 检查状态阻塞
        RoomChangeTypeStateInfo stateInfo = getRoomChangeTypeState();
        // A manual switch to type 23, 24 or 30 needs its matching state field to equal 3. Example:
        // choosing 24 while kickProtectState is 2 shows the blocked tip and keeps the previous
        // selection.
        if (isManual && stateInfo != null) {
            if (roomType.getRoomType() == 23 && stateInfo.loverMasterState != 3 ||
                    roomType.getRoomType() == 24 && stateInfo.kickProtectState != 3 ||
                    roomType.getRoomType() == 30 && stateInfo.heartBeatingState != 3) {
                switchTypeHelper.showStateBlockedTip();
                return;
            }
        }

        if (currentRoomType == null) {
            currentRoomType = new RoomType();
        }
        currentRoomType.setRoomType(roomType.getRoomType());
        currentRoomType.setName(roomType.getName());
        // The adapter highlights by type value rather than position, then redraws all items.
        roomTypeAdapter.setSelected(roomType.getRoomType());
        roomTypeAdapter.notifyDataSetChanged();

        // 隐藏游戏切换部分
        gameSectionLayout.setVisibility(View.GONE);
        // Every switch starts with the mode section hidden and the button reading 提交; each branch
        // below then shows only what the chosen type uses.
        submitButton.setText("提交");

        // Type 7 shows the TreeTagParser panel, type 9 builds the game grid, type 19 resets to the
        // default type, and any other type clears the game selection and resets the panel.
        if (roomType.getRoomType() == 7) {
            hideGameSection();
            resetGameState();
            gameSectionLayout.setVisibility(View.VISIBLE);
            switchContainer.setVisibility(View.VISIBLE);
            switchTypeHelper.showSwitchPanel();
        } else if (roomType.getRoomType() == 9) {
            hideGameSection();
            setupGameList();
            switchTypeHelper.resetSwitchPanel();
        } else if (roomType.getRoomType() == 19) {
            setDefaultRoomType();
            resetGameState();
            switchTypeHelper.resetSwitchPanel();
        } else {
            resetGameState();
            hideGameSection();
            switchTypeHelper.resetSwitchPanel();
        }

        submitButton.setEnabled(isRoomInfoChanged());

        // An automatic selection scrolls so the chosen chip is reachable: an index above 3 scrolls
        // to the last item, otherwise to the first. Example: index 5 in a list of 8 scrolls to
        // position 7, while index 2 scrolls to position 0.
        if (!isManual) {
            int index = findRoomTypeIndex(roomType.getRoomType());
            if (roomTypes != null && index < roomTypes.size()) {
                if (index > 3) {
                    roomTypeRecycler.smoothScrollToPosition(roomTypes.size() - 1);
                } else {
                    roomTypeRecycler.smoothScrollToPosition(0);
                }
            }
        }
    }

    /**
     * Only the master can toggle a tribe link; the TribeInfo comes from the tag set in
     * RoomTribeAdapter's holder, and a null tag does nothing.
     */
    private void onTribeClick(View view) {
        if (roomInfo != null && isMaster()) {
            TribeInfo tribeInfo = (TribeInfo) view.getTag(RoomResources.ViewIds.item_tag);
            if (tribeInfo == null) {
                return;
            }

            linkTribe(tribeInfo);
        }
    }

    private String getGameName() {
        RoomGameInfo gameInfo;
        return roomInfo != null && (gameInfo = roomInfo.gameInfo) != null ? gameInfo.getName() : "";
    }

    /**
     * When the detail allows order sync, the menu has a toggle entry, labelled with the enable
     * text while the group's syncOrder is 0 and the disable text otherwise, followed by the remove
     * entry; otherwise it has only the remove entry.
     */
    private void showGroupMenu(GroupBaseInfo groupInfo) {
        View.OnClickListener removeClickListener = view -> showRemoveGroupDialog(groupInfo, view);
        View.OnClickListener[] onClickListeners;
        String[] menuItems;

        if (roomDetail.getSyncOrderEnable() > 0) {
            menuItems = new String[]{groupInfo.syncOrder == 0 ?
                    activity.getString(RoomResources.StringRes2.sync_order_enable) : activity.getString(RoomResources.StringRes2.sync_order_disable),
                    activity.getString(RoomResources.StringRes2.remove_group_chat)};
            onClickListeners = new View.OnClickListener[]{
                    view -> onSyncOrderClick(groupInfo, view), removeClickListener};
        } else {
            menuItems = new String[]{activity.getString(RoomResources.StringRes2.remove_group_chat)};
            onClickListeners = new View.OnClickListener[]{removeClickListener};
        }

        bottomGroupDialog = new WeBottomBlackDialog(getContext(), menuItems, onClickListeners, RoomResources.ColorRes.text_main);
        bottomGroupDialog.setBottom(getContext().getString(RoomResources.StringRes2.cancel), view -> onCancelGroupMenu(view));
        bottomGroupDialog.show();
    }

    /**
     * Opens the member list in fans mode for this room; it is bound to the follower count.
     */
    private void openRoomMemberList() {
        if (roomInfo == null) {
            return;
        }

        Intent intent = new Intent(activity, RoomOnlineMemberActivity.class);
        intent.putExtra("INTENT_CHAT_ROOM_ID", roomInfo.getRoomId());
        intent.putExtra("INTENT_MEMBER_LIST_TYPE", ActivityExtras.roomFans.FANS);
        activity.startActivity(intent);
    }

    /**
     * Returns false in both cases so the EditText still handles the touch itself after focus and
     * keyboard are set up; during a PK only the toast is shown.
     */
    private boolean onNameTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (roomInfo != null && roomInfo.isRoomPKing()) {
                AppCommonUtils.showToastRes(RoomResources.StringRes2.room_pking_tip);
                return false;
            }

            roomNameEdit.setFocusable(true);
            roomNameEdit.setFocusableInTouchMode(true);
            roomNameEdit.requestFocus();
            roomNameEdit.setSelection(roomNameEdit.getText().length());
            AppCommonUtils.showKeyboardFor(activity, roomNameEdit);
        }
        return false;
    }

    private void onCircleItemClick(View view) {
        // The tag is the adapter position stored as an Integer by RoomCircleAdapter. The bounds
        // check guards against a list that shrank after the item was bound, for example after
        // unlinkGroupChat.
        int position = (int) view.getTag(RoomResources.ViewIds.item_tag);

        if (roomDetail == null ||
                roomDetail.getGroupChatList() == null ||
                roomDetail.getGroupChatList().isEmpty() ||
                position >= roomDetail.getGroupChatList().size()) {
            return;
        }

        final GroupBaseInfo groupInfo = roomDetail.getGroupChatList().get(position);

        if (view.getId() == RoomResources.ViewIds.circle_more) {
            showGroupMenu(groupInfo);
        } else {
            // 检查用户是否是群成员
            List<String> userIds = new ArrayList<>();
            userIds.add(UserSessionHelper.getUserId());

            // Membership is checked in the IM SDK with the group id prefixed by circle and only
            // the current user's id. A non-empty answer routes to the group chat; an empty answer
            // or any error shows the not-a-member toast.
            String groupId = "circle" + groupInfo.groupId;
            V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, userIds, new V2TIMValueCallback() {
                public void handleMembers(List<V2TIMGroupMemberFullInfo> memberInfos) {
                    if (memberInfos != null && memberInfos.size() > 0) {
                        TheRouter.build("/chat/group")
                                .withString("groupId", String.valueOf(groupInfo.groupId))
                                .withString("groupName", groupInfo.groupName)
                                .withInt("familyId", groupInfo.familyId)
                                .withString("from", "家族群聊")
                                .navigation();
                    } else {
                        AppCommonUtils.showToast("你不是该群成员哦~");
                    }
                }

                @Override
                public void onError(int code, String errorMessage) {
                    AppCommonUtils.showToast("你不是该群成员哦~");
                }

                @Override
                public void onSuccess(Object data) {
                    handleMembers((List<V2TIMGroupMemberFullInfo>) data);
                }
            });
        }
    }

    /**
     * Builds the statistics card from one RoomDataInfo; updateRoomDataView passes only the first
     * entry of the list.
     */
    private View createRoomDataView(RoomDataInfo dataInfo) {
        View dataView = LayoutInflater.from(activity).inflate(RoomResources.LayoutIds.item_room_data_st, null);

        // 获取各个文本视图
        TextView timeText = dataView.findViewById(RoomResources.ViewIds.data_date);
        TextView hotText = dataView.findViewById(RoomResources.ViewIds.data_hot);
        TextView giftText = dataView.findViewById(RoomResources.ViewIds.data_gift);
        TextView uvText = dataView.findViewById(RoomResources.ViewIds.data_uv);
        TextView liveTimeText = dataView.findViewById(RoomResources.ViewIds.data_live_time);
        LinearLayout familyEntry = dataView.findViewById(RoomResources.ViewIds.data_detail);

        String dateStr = dataInfo.getDate();
        if (!TextUtils.isEmpty(dateStr)) {
            // The date is read by position: characters 0 to 3 as year and 4 to 5 as month, so it
            // needs at least six characters. It displays as month/year, with the month enlarged
            // 1.8 times and in the highlight colour.
            String year = dateStr.substring(0, 4);
            String month = dateStr.substring(4, 6);
            SpannableStringBuilder timeBuilder = new SpannableStringBuilder();
            timeBuilder.append(month).append("/").append(year);
            timeBuilder.setSpan(new RelativeSizeSpan(1.8f), 0, month.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(
                    RoomResources.ColorRes.date_highlight)), 0, month.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeText.setText(timeBuilder);
        }

        hotText.setText("" + dataInfo.getHotBeans());
        giftText.setText(String.valueOf(dataInfo.getGiftBeans()));
        uvText.setText(String.valueOf(dataInfo.getRoomUv()));
        // Live time is divided by 60 with integer division before formatting, so 150 becomes 2 and
        // 59 becomes 0.
        liveTimeText.setText(getContext().getString(RoomResources.StringRes2.live_time_format,
                Integer.valueOf((int) (dataInfo.getLiveTime() / 60L))));

        familyEntry.setOnClickListener(view -> openFamilyPage(view));

        return dataView;
    }

    /**
     * 设置游戏切换辅助工具
     */
    private void setupGameSwitchHelper() {
        // Created once, then given the dismiss callback and the current detail on every bind, so a
        // stale detail from an earlier show is replaced.
        if (gameSwitchHelper == null) {
            gameSwitchHelper = new GameSwitchHelper(gameSwitchAnchor);
            gameSwitchHelper.init(activity);
        }

        gameSwitchHelper.setDismissCallback(() -> onDialogUnavailable());
        gameSwitchHelper.bindRoomDetail(roomDetail);
    }

    /**
     * 设置通知视图
     */
    private void setupNoticeView() {
        // The edit icon is visible to masters and admins and INVISIBLE for others; the click
        // handler is attached in both cases, and onNoticeClick itself rejects mystery users.
        if (!isMaster() && !roomInfo.isAdmin()) {
            noticeEditIcon.setVisibility(View.INVISIBLE);
        } else {
            noticeEditIcon.setVisibility(View.VISIBLE);
        }

        noticeEditIcon.setOnClickListener(view -> onNoticeClick(view));
        updateRoomNotice(roomInfo.room_notice);
    }

    /**
     * 更新家族信息
     */
    private void updateFamilyInfo() {
        // 检查房间详情
        if (roomDetail == null) {
            return;
        }

        // 根据权限显示或隐藏家族管理入口
        if (roomInfo.isMaster() || roomInfo.isSuperAdmin()) {
            // Masters and super admins get the manage entry, but the no-family branch below hides
            // it again, so it only appears when family info exists.
            familyEnterText.setVisibility(View.VISIBLE);
        } else {
            familyEnterText.setVisibility(View.GONE);
        }

        // 更新显示
        if (roomDetail.familyRoomInfo == null) {
            singerStEntryView.setVisibility(View.VISIBLE);
            familyEnterText.setVisibility(View.GONE);
            familyEntryView.setVisibility(View.GONE);
        } else {
            singerStEntryView.setVisibility(View.GONE);
            familyEntryView.setVisibility(View.VISIBLE);

            // Family views are looked up in the dialog's content on each bind that has family
            // info.
            ImageView familyImageView = findViewById(RoomResources.ViewIds.family_avatar);
            TextView familyNameText = findViewById(RoomResources.ViewIds.family_name);
            TextView rankText = findViewById(RoomResources.ViewIds.family_rank);
            View noticeLabelText = findViewById(RoomResources.ViewIds.family_notice_label);
            TextView noticeText = findViewById(RoomResources.ViewIds.family_notice);
            TextView tvMemberNum = findViewById(RoomResources.ViewIds.family_member_num);
            TextView tvNobleNum = findViewById(RoomResources.ViewIds.family_noble_num);
            TextView tvFriendDes = findViewById(RoomResources.ViewIds.family_friend);
            ImageView familyLevelImg = findViewById(RoomResources.ViewIds.family_level);
            ImageView familyAwardImg = findViewById(RoomResources.ViewIds.family_award);
            ImageView familySkinImg = findViewById(RoomResources.ViewIds.family_skin);
            ImageView familyDecorationImg = findViewById(RoomResources.ViewIds.family_decoration);
            findViewById(RoomResources.ViewIds.family_action);

            // 显示家族奖励图片
            if (TextUtils.isEmpty(roomDetail.familyRoomInfo.familyAwardUrl)) {
                familyAwardImg.setVisibility(View.GONE);
            } else {
                familyAwardImg.setVisibility(View.VISIBLE);
                ImageLoader.load(familyAwardImg, roomDetail.familyRoomInfo.familyAwardUrl);
            }

            ImageLoader.loadRounded(familyImageView, roomDetail.familyRoomInfo.familyImg, 0, DensityUtil.dpToPx(8.0F));
            ImageLoader.load(familyLevelImg, roomDetail.familyRoomInfo.familyLevelImg);
            familyNameText.setText(roomDetail.familyRoomInfo.familyName);
            tvMemberNum.setText(roomDetail.familyRoomInfo.memberNum + "人");

            // The noble count is shown only when it is positive; zero or less hides the view.
            if (roomDetail.familyRoomInfo.nobleNum > 0) {
                tvNobleNum.setVisibility(View.VISIBLE);
                tvNobleNum.setText(roomDetail.familyRoomInfo.nobleNum + "人");
            } else {
                tvNobleNum.setVisibility(View.GONE);
            }

            // 设置好友描述
            SpannableStringBuilder friendDesc = new SpannableStringBuilder();
            if (TextUtils.isEmpty(roomDetail.familyRoomInfo.friendNickname)) {
                tvFriendDes.setVisibility(View.GONE);
            } else {
                tvFriendDes.setVisibility(View.VISIBLE);

                // Nicknames over 10 characters are cut to their first 10 plus an ellipsis. The
                // colour span covers only the name, and 等 and the friend count are appended after
                // it. Example: a 12-character name shows 10 characters, then ..., then 等3位好友.
                if (roomDetail.familyRoomInfo.friendNickname.length() > 10) {
                    friendDesc.append(roomDetail.familyRoomInfo.friendNickname.substring(0, 10) + "...");
                } else {
                    friendDesc.append(roomDetail.familyRoomInfo.friendNickname);
                }

                friendDesc.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                        activity, RoomResources.ColorRes.highlight)), 0, friendDesc.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                friendDesc.append("等");
                friendDesc.append(roomDetail.familyRoomInfo.friendNum + "位好友");
                tvFriendDes.setText(friendDesc);
            }

            // 设置家族公告
            if (TextUtils.isEmpty(roomDetail.familyRoomInfo.familyNotice)) {
                noticeLabelText.setVisibility(View.GONE);
                noticeText.setVisibility(View.GONE);
            } else {
                noticeLabelText.setVisibility(View.VISIBLE);
                noticeText.setVisibility(View.VISIBLE);
                noticeText.setText(roomDetail.familyRoomInfo.familyNotice);
            }

            rankText.setText("月排名:" + roomDetail.familyRoomInfo.familyRank);

            // 显示家族皮肤图片
            if (!TextUtils.isEmpty(roomDetail.familyRoomInfo.familySkinUrl)) {
                // A skin URL is loaded with the default skin as placeholder; without one, the
                // default skin becomes the view's background.
                ImageLoader.loadWithPlaceholder(familySkinImg, roomDetail.familyRoomInfo.familySkinUrl,
                        RoomResources.DrawableRes.bg_family_skin);
            } else {
                familySkinImg.setBackgroundResource(RoomResources.DrawableRes.bg_family_skin);
            }
        }
    }

    /**
     * 更新房间设置
     */
    private void updateRoomSettings() {
        // Blocked with a toast while a PK runs. Only the trimmed name is sent; success shows a
        // toast and closes the dialog, and failure shows the server message.
        if (roomInfo.isRoomPKing()) {
            AppCommonUtils.showToastRes(ResourceIds.Strings.pk_modify_forbidden);
            return;
        }

        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chat.room.setting.update").setDomain(AppConfig.ApiEndpoints.DEFAULT_DOMAIN);
        builder.addParam("roomId", roomInfo.getRoomId()).addParam("v", "3.11");
        builder.addParam("roomName", getRoomNameInput());

        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject, Object args) throws Exception {
                AppCommonUtils.showToast(activity.getString(ResourceIds.Strings.setting_update_success));
                RoomDataDialog.this.dismiss();
            }

            @Override
            public void onFail(JSONObject jsonObject, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useDependContext(true, activity).useLoading(false));
    }

    /**
     * 获取房间类型状态信息
     */
    private RoomChangeTypeStateInfo getRoomChangeTypeState() {
        return roomDetail != null ? roomDetail.roomChangeTypeStateInfo : null;
    }

    /**
     * 隐藏游戏视图
     */
    private void hideGameViews() {
        roomTypeTitle.setVisibility(View.GONE);
        roomTypeRecycler.setVisibility(View.GONE);
        gameSectionLayout.setVisibility(View.GONE);
    }

    /**
     * 添加群聊点击事件
     */
    private void onAddCircleClick(View view) {
        TheRouter.build("/room/addCircle")
                .withString("roomId", roomInfo.getRoomId())
                .navigation();
    }

    /**
     * Tracks a room action with the room id, the given action text and the viewer's identity as a
     * string.
     */
    private void reportRoomEvent(String action) {
        ShushuTracker.track(new RoomActionEvent(
                roomInfo.getRoomId(),
                action,
                roomInfo.getIdentity().toString()
        ));
    }

    /**
     * Bound to the room id text; masters get no action, and other viewers see the card for this
     * room id.
     */
    private void onAdminClick(View v) {
        if (!isMaster()) {
            UserCardHelper.showCard(roomInfo.getRoomId(), MatchRingtoneRes.room.value);
        }
    }

    /**
     * The title count is written before the list is checked. An empty or missing image list shows
     * the empty text instead of the flow.
     */
    private void updateBadges() {
        badgeTitleText.setText(getContext().getString(RoomResources.StringRes2.badge_count_format, Integer.valueOf(roomDetail.badgeCnt)));

        badgeFlowLayout.removeAllViews();

        if (roomDetail == null || roomDetail.badgeImgList == null || roomDetail.badgeImgList.isEmpty()) {
            badgeFlowLayout.setVisibility(View.GONE);
            badgeEmptyText.setVisibility(View.VISIBLE);
        } else {
            badgeFlowLayout.setVisibility(View.VISIBLE);
            badgeEmptyText.setVisibility(View.GONE);

            // Each badge gets a quarter of the screen width minus 65 dp, at 24 dp tall. Example:
            // 1080 px at density 3 gives (1080 - 195) / 4 = 221 px per badge.
            int badgeWidth = (DensityUtil.getScreenWidth() - DensityUtil.dpToPx(65.0F)) / 4;
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(badgeWidth, DensityUtil.dpToPx(24.0F));
            params.bottomMargin = DensityUtil.dpToPx(5.0F);
            params.leftMargin = DensityUtil.dpToPx(2.0F);
            params.rightMargin = params.leftMargin;

            for (String badgeUrl : roomDetail.badgeImgList) {
                badgeFlowLayout.addView(createBadgeView(badgeUrl), params);
            }
        }
    }

    private void syncGroupOrder(GroupBaseInfo groupInfo) {
        if (groupInfo == null) {
            return;
        }

        // The request asks for the opposite of the current value: 0 sends 1, anything else sends
        // 0.
        String syncValue = groupInfo.syncOrder == 0 ? "1" : "0";

        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chatroom.order.groupchat.sync").setDomain(AppConfig.ApiEndpoints.DEFAULT_DOMAIN)
                .addParam("groupId", "" + groupInfo.groupId)
                .addParam("roomId", roomInfo.getRoomId())
                .addParam("syncOrder", syncValue);
        builder.addParam("v", "2.20");

        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject, Object o) throws Exception {
                // On success every local entry with the same group id takes the new value and the
                // adapter gets the list again, so the 自动派单 text updates without reloading the
                // detail.
                for (GroupBaseInfo info : roomDetail.getGroupChatList()) {
                    if (info.groupId == groupInfo.groupId) {
                        info.syncOrder = NumberFormatUtil.getInstance().parseInt(syncValue);
                    }
                }
                circleAdapter.setData(roomDetail.getGroupChatList());
            }

            @Override
            public void onFail(JSONObject jsonObject, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useLoading(false).useDependContext(true, activity));
    }

    /**
     * 更新房间数据视图
     */
    private void updateRoomDataView() {
        // Only the first statistics entry is shown, and only to masters and super admins; an empty
        // or missing list hides the container for everyone.
        List<RoomDataInfo> roomDataList = roomDetail != null ? roomDetail.getRoomSt() : null;

        if (roomDataList == null || roomDataList.isEmpty()) {
            adminContainer.setVisibility(View.GONE);
        } else {
            if (isMaster() || roomInfo.isSuperAdmin()) {
                adminContainer.setVisibility(View.VISIBLE);
                adminContainer.removeAllViews();

                // 创建房间数据视图
                View roomDataView = createRoomDataView(roomDataList.get(0));
                adminContainer.addView(roomDataView);
            } else {
                adminContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the family and room ids; on success the family section switches to its empty state in
     * place, without reloading the detail.
     */
    private void removeFamilyRoom(int familyId) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("family.room.remove").setDomain(AppConfig.ApiEndpoints.DEFAULT_DOMAIN);
        builder.addParam("familyId", "" + familyId);
        builder.addParam("roomId", roomInfo.getRoomId());
        builder.addParam("v", "3.16");

        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject json, Object args) throws Exception {
                AppCommonUtils.showToastRes(RoomResources.StringRes2.family_remove_success);
                singerStEntryView.setVisibility(View.VISIBLE);
                familyEnterText.setVisibility(View.GONE);
                familyEntryView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(JSONObject jsonObject, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useLoading(false).useDependContext(true, activity));
    }

    /**
     * 设置房间类型列表
     */
    private void setupRoomTypeList() {
        // 加载房间类型
        roomTypes = RoomType.getAllRoomModes(isMaster());

        // 初始化适配器
        roomTypeAdapter = new RoomTypeAdapter(activity);
        // Runs once from onCreate, so the list of types comes from isMaster at the first show.
        // Positions outside the list are ignored before switchRoomType runs as a manual switch.
        roomTypeAdapter.setOnItemClickListener((view, position) -> {
            if (position < 0 || roomTypes.isEmpty() || position >= roomTypes.size()) {
                return;
            }

            switchRoomType(roomTypes.get(position), true);
        });

        // 设置RecyclerView
        roomTypeRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        WeDividerItemDecoration divider = new WeDividerItemDecoration(activity.getResources(),
                RoomResources.ColorRes.divider, RoomResources.DimenIds.room_type_spacing, 0);
        roomTypeRecycler.addItemDecoration(divider);
        roomTypeRecycler.setAdapter(roomTypeAdapter);
        roomTypeAdapter.setData(roomTypes);

        // 设置PK标题图片
        if (pkTitleImage != null && roomDetail != null && !TextUtils.isEmpty(roomDetail.pkQualifyingTitleImgUrl)) {
            pkTitleImage.show(roomDetail.pkQualifyingTitleImgUrl);
        }
    }

    private void onSingerStClick(View v) {
        // The page opens only when DensityUtil.isFastClick returns true for this view.
        if (!DensityUtil.isFastClick(v)) {
            return;
        }

        TheRouter.build("/room/singerSt")
                .withString("roomId", roomInfo.getRoomId())
                .navigation();
    }

    private View createBadgeView(String badgeUrl) {
        ImageView badgeImage = new ImageView(getContext());
        badgeImage.setScaleType(ImageView.ScaleType.CENTER);
        ImageLoader.load(badgeImage, badgeUrl);
        return badgeImage;
    }

    private void onAdminEditClick(View v) {
        // Mystery users get a toast; others open the admin screen with the room id and current
        // room type.
        if (roomInfo.isMysteryMan()) {
            AppCommonUtils.showToast("神秘人不能修改管理员");
        } else {
            Intent intent = new Intent(activity, RoomAdminActivity.class);
            intent.putExtra("INTENT_ROOM_ID", roomInfo.getRoomId());
            intent.putExtra("INTENT_ROOM_TYPE", roomInfo.getRoomType());
            activity.startActivity(intent);
        }
    }

    private void confirmSwitchType(WeAlertDialog dialog, View v) {
        // Closes the alert and this dialog, then notifies the listener if one is set.
        dialog.dismiss();
        dismiss();
        if (switchTypeListener != null) {
            switchTypeListener.onSwitchConfirmed(selectedGameId);
        }
    }

    private void updateFollowButton(int followStatus) {
        if (followButton == null) {
            return;
        }
        // 1 shows the followed text, colour and background; any other value shows the follow
        // style.
        if (followStatus == 1) {
            followButton.setText(activity.getString(RoomResources.StringRes2.followed));
            followButton.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.text_followed));
            followButton.setBackgroundResource(RoomResources.DrawableRes.bg_followed);
        } else {
            followButton.setText(activity.getString(RoomResources.StringRes2.follow));
            followButton.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.text_main));
            followButton.setBackgroundResource(RoomResources.DrawableRes.bg_follow);
        }
    }

    private void onGameSelected(RoomGameInfo gameInfo, View v) {
        // Stores the picked game, refreshes the marks and button text, and recomputes whether
        // submit is enabled.
        selectedGameId = gameInfo.getGameId();
        selectedGameName = gameInfo.getName();
        refreshGameSelection();
        submitButton.setEnabled(isRoomInfoChanged());
    }

    private void updateOnlineMembers(List<OnlineRoomMember> adminList) {
        if (adminFlowLayout == null) {
            return;
        }

        // The flow is cleared in both branches, so an empty or null list leaves no admin entries.
        if (adminList == null || adminList.isEmpty()) {
            adminFlowLayout.removeAllViews();
        } else {
            adminFlowLayout.removeAllViews();

            // Each entry is 40 dp wide with 5 dp above and below and 20 dp to the right; the
            // params object is shared by all entries.
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    DensityUtil.dip2px(getContext(), 40.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtil.dip2px(getContext(), 5.0F);
            params.bottomMargin = params.topMargin;
            params.rightMargin = DensityUtil.dip2px(getContext(), 20.0F);

            for (int i = 0; i < adminList.size(); i++) {
                final OnlineRoomMember member = adminList.get(i);
                View memberView = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.item_room_admin, null);
                memberView.setLayoutParams(params);

                ImageView avatarImage = memberView.findViewById(RoomResources.ViewIds.admin_avatar);
                TextView nameText = memberView.findViewById(RoomResources.ViewIds.admin_name);
                TextView masterFlag = memberView.findViewById(RoomResources.ViewIds.admin_master);

                ImageLoader.loadWithDefault(avatarImage, member.getHeadImgIconUrl(), RoomResources.DrawableRes.default_avatar);
                nameText.setText(member.getNickname());
                // The master flag shows only when getIs_master returns 4; tapping an entry opens
                // that member's person page.
                masterFlag.setVisibility(member.getIs_master() == 4 ? View.VISIBLE : View.GONE);

                memberView.setOnClickListener(v -> openMemberPage(member, v));

                adminFlowLayout.addView(memberView);
            }
        }
    }

    private void openMemberPage(OnlineRoomMember member, View view) {
        BaseActivity.startPersonPage(activity, member.getUid(), member.getNickname());
    }

    private void openSingerOrderPriceDialog(View view) {
        RoomSingerOrderSetPriceDialog priceDialog = new RoomSingerOrderSetPriceDialog();
        priceDialog.setRoomId(roomInfo.getRoomId());
        priceDialog.show(activity.getSupportFragmentManager(), RoomSingerOrderSetPriceDialog.class.getSimpleName());
    }

    /**
     * False before setRoomData, so views bound without data treat the viewer as a non-master.
     */
    private boolean isMaster() {
        return roomInfo != null && roomInfo.isMaster();
    }

    private void unlinkGroupChat(GroupBaseInfo groupInfo) {
        if (groupInfo == null) {
            return;
        }

        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chatroom.unlink.groupchat").setDomain(AppConfig.ApiEndpoints.DEFAULT_DOMAIN)
                .addParam("groupId", "" + groupInfo.groupId)
                .addParam("roomId", roomInfo.getRoomId())
                .addParam("source", "1");
        builder.addParam("v", "2.20");

        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject, Object o) throws Exception {
                // Removing through the iterator allows entries to be dropped while walking the
                // list; every entry with the group id goes, then the adapter gets the shortened
                // list.
                Iterator<GroupBaseInfo> iterator = roomDetail.getGroupChatList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().groupId == groupInfo.groupId) {
                        iterator.remove();
                    }
                }
                circleAdapter.setData(roomDetail.getGroupChatList());
            }

            @Override
            public void onFail(JSONObject jsonObject, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useLoading(false).useDependContext(true, activity));
    }

    /**
     * 提交房间名称与类型切换
     */
    private void submitRoomSwitch() {
        // A changed name goes out separately through updateRoomSettings, whose success dismisses
        // the dialog. The type switch is handed to the listener right after, without waiting for
        // that request.
        if (roomInfo != null && !TextUtils.equals(getRoomNameInput(), roomInfo.getRoomName())) {
            updateRoomSettings();
        }

        RoomSwitchTypeDialog.SwitchParams switchParams = new RoomSwitchTypeDialog.SwitchParams();
        switchParams.setGameId(selectedGameId);
        switchParams.setGameName(selectedGameName);
        switchParams.setRoomType(pendingRoomType);
        switchParams.setRoomState(pendingRoomState);
        switchParams.setDatingLabels(datingLabels);
        switchParams.setFrom("3");
        if (switchTypeListener != null) {
            switchTypeListener.onSwitchType(switchParams);
        }

        // Tracking happens only when both a game id and a game name are set, and it reports the
        // pending type and game name.
        if (!TextUtils.isEmpty(selectedGameId) && !TextUtils.isEmpty(selectedGameName)) {
            ShushuTracker.track(new RoomSwitchEvent(roomInfo.getRoomId(),
                    "切换房间模式", "" + pendingRoomType, roomInfo.getIdentity(), selectedGameName));
        }
    }

    private void confirmRemoveGroup(WeAlertDialog dialog, GroupBaseInfo groupInfo, View view) {
        // Both the alert and the group menu close before the unlink request is sent.
        dialog.dismiss();
        bottomGroupDialog.dismiss();
        unlinkGroupChat(groupInfo);
    }

    /**
     * Gives an empty string when the room has no game, so it equals an empty selection in
     * TextUtils comparisons.
     */
    private String getCurrentGameId() {
        RoomGameInfo gameInfo;
        return roomInfo != null && (gameInfo = roomInfo.gameInfo) != null ? gameInfo.getGameId() : "";
    }

    private void hideGameSection() {
        subTypeTitleText.setVisibility(View.GONE);
        subTypeFlow.setVisibility(View.GONE);
        // Along with hiding the sub-type views, this resets selectedRoomType to 0.
        selectedRoomType = 0;
    }

    private void showRemoveGroupDialog(GroupBaseInfo groupInfo, View view) {
        WeAlertDialog alertDialog = new WeAlertDialog(getContext(), false);
        alertDialog.setLeftButton(getContext().getString(RoomResources.StringRes2.cancel), v -> alertDialog.dismiss());
        alertDialog.setRightButton(getContext().getString(RoomResources.StringRes2.confirm),
                v -> confirmRemoveGroup(alertDialog, groupInfo, v));
        alertDialog.setContent("是否移除群聊？");
        alertDialog.show();
    }

    /**
     * 显示房间类型列表并选中当前房间对应的类型
     */
    private void setupRoomGames() {
        roomTypeTitle.setVisibility(View.VISIBLE);
        roomTypeRecycler.setVisibility(View.VISIBLE);
        gameSectionLayout.setVerticalGravity(View.VISIBLE);

        boolean hasGame = roomInfo != null && roomInfo.gameInfo != null;
        int roomType = roomInfo != null ? roomInfo.getRoomType() : 0;

        RoomType targetType = null;
        // Each entry is tested against three rules, and the first entry meeting any of them wins:
        // type 9 when the room has a game, the room's own type when it has none, or type 19 when
        // the room type is 20. Example: room type 20 without a game picks whichever of a 20 or 19
        // entry comes first. No match passes null, which switchRoomType ignores.
        for (int i = 0; i < roomTypes.size(); i++) {
            int type = roomTypes.get(i).getRoomType();
            if (hasGame && type == 9) {
                targetType = roomTypes.get(i);
                break;
            }
            if (type == roomType && !hasGame) {
                targetType = roomTypes.get(i);
                break;
            }
            if (roomType == 20 && type == 19) {
                targetType = roomTypes.get(i);
                break;
            }
        }
        switchRoomType(targetType, false);
    }

    private void linkTribe(TribeInfo tribeInfo) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chatroom.link.tribe").setDomain(AppConfig.ApiEndpoints.DEFAULT_DOMAIN);

        // The request flips the tribe's link: 1 sends 0 and anything else sends 1.
        final int link = tribeInfo.link == 1 ? 0 : 1;
        builder.addParam("tribeId", "" + tribeInfo.tribeId)
                .addParam("link", "" + link)
                .addParam("roomId", roomInfo != null ? roomInfo.getRoomId() : "")
                .addParam("v", "2.24");

        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject, Object o) throws Exception {
                // On success the tapped tribe takes the new value and every other tribe is set to
                // 0, so at most one stays linked. Example: tapping unlinked A while B is linked
                // gives A 1 and B 0; tapping linked A leaves none linked.
                if (roomDetail != null && roomDetail.tribeList != null && !roomDetail.tribeList.isEmpty()) {
                    for (TribeInfo info : roomDetail.tribeList) {
                        if (info.tribeId == tribeInfo.tribeId) {
                            info.link = link;
                        } else {
                            info.link = 0;
                        }
                    }

                    tribeAdapter.setData(roomDetail.tribeList);
                }
            }

            @Override
            public void onFail(JSONObject jsonObject, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useLoading(true).useDependContext(true, activity));
    }

    /**
     * Called from the RefreshRoomCircleListEvent handler, which runs it only once the circle list
     * view exists.
     */
    private void loadRoomDetail() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("chat.room.detail").setDomain(AppConfig.ApiEndpoints.DEFAULT_DOMAIN);
        builder.addParam("roomId", roomInfo.getRoomId());
        builder.addParam("v", "2.20");

        // Refreshes the circle list. The parsed detail, keeping the room type state loaded with the
        // dialog's detail, replaces the dialog's detail and is handed to the circle adapter.
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject json, Object args) {
                // The data field is parsed with fastjson; a null result returns early and keeps
                // the previous detail.
                RoomDetail roomDetail = JSON.parseObject(
                        json.getString("data"), RoomDetail.class);

                if (roomDetail == null) {
                    return;
                }

                // Reads the dialog's current detail, so it relies on setRoomData having supplied
                // one before the event arrives.
                roomDetail.roomChangeTypeStateInfo = RoomDataDialog.this.roomDetail.roomChangeTypeStateInfo;
                RoomDataDialog.this.roomDetail = roomDetail;

                if (circleAdapter != null) {
                    circleAdapter.setRoomDetail(roomDetail);
                    circleAdapter.setData(roomDetail.getGroupChatList());
                }
            }

            @Override
            public void onFail(JSONObject json, int code, String message) {
                AppCommonUtils.showToast(message);
            }
        }.useLoading(false).useDependContext(true, activity);
        HttpClient.getInstance().request(builder, callback);
    }

    /**
     * 显示切换确认对话框
     */
    private void showSwitchConfirmDialog() {
        // Shown by onSubmitClick when the room is type 19 and another type is pending.
        if (switchConfirmDialog == null) {
            switchConfirmDialog = new WeAlertDialog(activity, false);
        }

        switchConfirmDialog.setContent(RoomResources.StringRes2.switch_type_confirm);
        switchConfirmDialog.setLeftButton(activity.getString(RoomResources.StringRes2.cancel),
                new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View view) {
                        switchConfirmDialog.dismiss();
                    }
                });
        switchConfirmDialog.setRightButton(activity.getString(RoomResources.StringRes2.confirm),
                new WeAlertDialog.WeDialogClick() {
                    @Override
                    public void onClick(View view) {
                        switchConfirmDialog.dismiss();
                        // Confirming runs submitRoomSwitch directly, so the AI seat and end-game
                        // checks later in onSubmitClick do not run on this path.
                        submitRoomSwitch();
                    }
                });
        switchConfirmDialog.show();
    }

    /**
     * 更新部落列表
     */
    private void updateTribeList() {
        // Reads roomDetail directly; bindRoomData's early return keeps it from running without a
        // detail. An empty or missing list shows the empty view.
        List<TribeInfo> tribeList = roomDetail.tribeList;

        if (tribeList == null || tribeList.isEmpty()) {
            tribeEmptyView.setVisibility(View.VISIBLE);
            tribeRecyclerView.setVisibility(View.GONE);
        } else {
            tribeEmptyView.setVisibility(View.GONE);
            tribeRecyclerView.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutCatchManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tribeRecyclerView.setLayoutManager(layoutManager);

            WeDividerItemDecoration divider = new WeDividerItemDecoration(
                    getContext().getResources(), RoomResources.ColorRes.divider, RoomResources.DimenIds.divider_height, 0);
            tribeRecyclerView.addItemDecoration(divider);

            if (tribeAdapter == null) {
                tribeAdapter = new RoomTribeAdapter(getContext(), true, true);
            }
            // Taps reach onTribeClick through the weakly held tribeClickListener field.
            tribeAdapter.setItemClickListener(tribeClickListener);
            tribeAdapter.setData(roomDetail.tribeList);
            tribeRecyclerView.setAdapter(tribeAdapter);
        }
    }

    private void onNoticeClick(View view) {
        // Mystery users get a toast; others open the notice editor with the current notice and
        // room id.
        if (roomInfo.isMysteryMan()) {
            AppCommonUtils.showToast("神秘人不能修改房间公告");
        } else {
            Intent intent = new Intent(activity, RoomNoticeActivity3.class);
            intent.putExtra("room_notice", roomInfo.room_notice);
            intent.putExtra("room_id", roomInfo.getRoomId());
            activity.startActivity(intent);
        }
    }

    private void onSubmitClick() {
        // Checks run in order: empty name, missing type, a game in progress, then the pending
        // type. The first failing check shows a toast or dialog and stops the submit.
        String roomName = getRoomNameInput();

        if (TextUtils.isEmpty(roomName)) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.room_name_empty);
        } else if (currentRoomType == null) {
            AppCommonUtils.showToastRes(RoomResources.StringRes2.room_type_empty);
        } else if (roomInfo != null && roomInfo.isGamePlaying()) {
            int gameToastRes = RoomResources.StringRes2.game_playing_tip;
            AppCommonUtils.showToastRes(gameToastRes);

            // pendingRoomType is assigned only further down, so here it still holds the value from
            // an earlier submit, or -1 if there was none.
            if (pendingRoomType == 9) {
                reportRoomEvent(activity.getString(gameToastRes));
            }
        } else {
            // 收起键盘
            AppCommonUtils.hideKeyboard(activity, roomNameEdit);

            // From here on the chosen type is fixed for the confirmations and the switch params.
            pendingRoomType = currentRoomType.getRoomType();

            // Type 7 needs a state from the label callback; -1 means none arrived, so a toast is
            // shown instead.
            if (pendingRoomType == 7 && pendingRoomState < 0) {
                AppCommonUtils.showToast(activity.getString(RoomResources.StringRes2.dating_label_empty));
                return;
            }

            // Leaving type 19 for another type asks for confirmation first; the dialog then
            // submits on its own.
            if (roomInfo != null && roomInfo.getRoomType() == 19 && pendingRoomType != 19) {
                showSwitchConfirmDialog();
                return;
            }

            // Type -11 hands off to RoomTypeStateHelper's refresh when the helper exists; nothing
            // is submitted here.
            if (pendingRoomType == -11 && roomTypeStateHelper != null) {
                roomTypeStateHelper.refresh();
                return;
            }

            // A non-empty AI seat list blocks the submit; for type 9 the refusal is also tracked.
            if (roomInfo != null && roomInfo.getAiSeat() != null && !roomInfo.getAiSeat().isEmpty()) {
                AppCommonUtils.showToast("当前状态无法开始游戏~");
                if (pendingRoomType == 9) {
                    reportRoomEvent("当前状态无法开始游戏~");
                }
            } else if (pendingRoomType == 9 && TextUtils.equals(selectedGameId, getCurrentGameId())) {
                // Type 9 with the running game still selected asks whether to end that game
                // instead of switching.
                showEndGameConfirm();
            } else {
                submitRoomSwitch();
            }
        }
    }

    /**
     * 设置游戏列表
     */
    private void setupGameList() {
        // Returns early without change-state info or games, leaving the mode section hidden.
        if (getRoomChangeTypeState() == null) {
            return;
        }

        List<RoomGameInfo> gameList = getRoomChangeTypeState().gameList;
        if (gameList == null || gameList.isEmpty()) {
            return;
        }

        gameSectionLayout.setVisibility(View.VISIBLE);
        switchContainer.setVisibility(View.GONE);
        gameNameHint.setVisibility(View.VISIBLE);
        gameIconFlow.setVisibility(View.VISIBLE);

        // 获取当前游戏信息
        selectedGameId = roomInfo != null && roomInfo.gameInfo != null ? roomInfo.gameInfo.getGameId() : "";
        selectedGameName = roomInfo != null && roomInfo.gameInfo != null ? roomInfo.gameInfo.getName() : "";

        // With no running game, the first listed game becomes the selection; a null first entry
        // leaves it empty.
        if (TextUtils.isEmpty(selectedGameId)) {
            RoomGameInfo firstGame = gameList.get(0);
            if (firstGame != null) {
                selectedGameId = firstGame.getGameId();
                selectedGameName = firstGame.getName();
            }
        }

        // 设置游戏图标
        if (gameIconFlow.getChildCount() == 0) {
            for (int i = 0; i < gameList.size(); i++) {
                gameIconFlow.addView(createGameView(gameList.get(i)));
            }
        } else if (gameList.size() != gameIconFlow.getChildCount()) {
            gameIconFlow.removeAllViews();
            for (int i = 0; i < gameList.size(); i++) {
                gameIconFlow.addView(createGameView(gameList.get(i)));
            }
        }

        // Icons above were rebuilt only when the flow was empty or its child count differed from
        // the list size; otherwise the existing views stay. This call then updates their marks and
        // the button text.
        refreshGameSelection();
    }

    /**
     * 创建游戏视图
     */
    private View createGameView(RoomGameInfo gameInfo) {
        View gameView = LayoutInflater.from(activity).inflate(RoomResources.LayoutIds.item_room_game, null);

        View iconLayout = gameView.findViewById(RoomResources.ViewIds.game_icon_layout);
        ImageView gameImage = gameView.findViewById(RoomResources.ViewIds.game_cover);
        TextView gameNameText = gameView.findViewById(RoomResources.ViewIds.game_name);
        ImageView selectIcon = gameView.findViewById(RoomResources.ViewIds.game_selected);

        selectIcon.setVisibility(TextUtils.equals(gameInfo.getGameId(), selectedGameId) ?
                View.VISIBLE : View.GONE);
        ImageLoader.loadRounded(gameImage, gameInfo.getCover(), RoomResources.DrawableRes.default_cover,
                DensityUtil.dip2px(activity, 10.0F));
        gameNameText.setText(gameInfo.getName());
        gameView.setOnClickListener(view -> onGameSelected(gameInfo, view));

        // Four games fit per row: size is (screen width - 32 dp - 8 × 14 dp) / 4. Example: 1080 px
        // at density 3 gives (1080 - 96 - 336) / 4 = 162 px square.
        int margin = DensityUtil.dip2px(activity, 14.0F);
        int padding = DensityUtil.dip2px(activity, 16.0F) * 2;
        // 每行 4 个游戏
        int size = (WeApplicationContext.getInstance().screenWidth - padding - margin * 2 * 4) / 4;
        iconLayout.setLayoutParams(new LinearLayout.LayoutParams(size, size));

        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = margin;
        params.leftMargin = margin;
        params.topMargin = DensityUtil.dip2px(activity, 5.0F);
        params.bottomMargin = DensityUtil.dip2px(activity, 5.0F);
        gameView.setLayoutParams(params);

        return gameView;
    }

    /**
     * Only stores the references; views change on the next show, which calls bindRoomData.
     */
    public void setRoomData(RoomInfo roomInfo, RoomDetail roomDetail) {
        this.roomInfo = roomInfo;
        this.roomDetail = roomDetail;
    }

    @Override
    public void dismiss() {
        // Unregistering here pairs with the registration in show. The selection state and
        // currentRoomType are cleared so the next show starts fresh, and switchRoomType recreates
        // the type.
        EventBus.getDefault().unregister(this);
        if (switchTypeHelper != null) {
            switchTypeHelper.release();
        }
        currentRoomType = null;
        selectedGameId = "";
        selectedGameName = "";
        super.dismiss();
    }

    public void setSwitchTypeListener(RoomSwitchTypeDialog.SwitchTypeListener listener) {
        this.switchTypeListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. The name-edit branch mirrors onNameTouch, and the badge,
        // medal-more and medal-layout views all open the medal page.
        if (view.getId() == RoomResources.ViewIds.follow_count) {
            openRoomMemberList();
        } else if (view.getId() == RoomResources.ViewIds.submit) {
            onSubmitClick();
        } else if (view.getId() == RoomResources.ViewIds.name_edit_icon) {
            if (roomInfo != null && roomInfo.isRoomPKing()) {
                AppCommonUtils.showToastRes(RoomResources.StringRes2.room_pking_tip);
                return;
            }

            roomNameEdit.setFocusable(true);
            roomNameEdit.setFocusableInTouchMode(true);
            roomNameEdit.requestFocus();
            roomNameEdit.setSelection(roomNameEdit.getText().length());
            AppCommonUtils.showKeyboardFor(activity, roomNameEdit);
        } else if (view.getId() == RoomResources.ViewIds.family_manage) {
            // The manage sheet has one entry; choosing it closes the sheet and builds a
            // confirmation that names the family when its name is known.
            String[] buttonTexts = new String[]{"将房间移出家族"};
            final WeBottomBlackDialog bottomDialog = new WeBottomBlackDialog(activity);
            View.OnClickListener[] clickListeners = new View.OnClickListener[]{
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomDialog.dismiss();

                            // 构建确认对话框内容
                            StringBuilder familyInfo = new StringBuilder();
                            familyInfo.append("家族:");

                            if (roomDetail != null && roomDetail.familyRoomInfo != null
                                    && roomDetail.familyRoomInfo.familyName != null) {
                                familyInfo.append(roomDetail.familyRoomInfo.familyName);
                            }

                            familyInfo.append("\n").append("移出后房间资料将不显示该家族,并将通知家族长");

                            WeAlertDialog alertDialog = new WeAlertDialog(activity, true);
                            alertDialog.setTitleStr("确认移出该家族吗？");
                            alertDialog.setContent(familyInfo.toString(), Gravity.START);

                            // Here the left button confirms and the right cancels. Removal runs
                            // only while the detail still has family info; without it the alert
                            // stays open.
                            alertDialog.setLeftButton("确认移除", new WeAlertDialog.WeDialogClick() {
                                @Override
                                public void onClick(View dialogView) {
                                    if (roomDetail != null && roomDetail.familyRoomInfo != null) {
                                        removeFamilyRoom(roomDetail.familyRoomInfo.familyId);
                                        alertDialog.dismiss();
                                    }
                                }
                            });

                            alertDialog.setRightButton("取消", new WeAlertDialog.WeDialogClick() {
                                @Override
                                public void onClick(View dialogView) {
                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.show();
                        }
                    }
            };

            bottomDialog.setButtonTexts(buttonTexts, clickListeners, 0,
                    RoomResources.ColorRes.highlight);
            bottomDialog.show();
        } else if (view.getId() == RoomResources.ViewIds.family_layout) {
            if (roomDetail == null || roomDetail.familyRoomInfo == null) {
                return;
            }

            // Opens the family home page with the family id; it does nothing when the detail has
            // no family info.
            TheRouter.build("/family/home")
                    .withInt("familyId", roomDetail.familyRoomInfo.familyId)
                    .withString("source", "房间资料")
                    .navigation();
        } else if (view.getId() == RoomResources.ViewIds.badge_count
                || view.getId() == RoomResources.ViewIds.medal_more
                || view.getId() == RoomResources.ViewIds.medal_layout) {
            if (roomDetail == null) {
                return;
            }

            // Needs a detail for the room id; without one the tap is ignored.
            TheRouter.build("/room/roomMedal")
                    .withString("roomId", roomDetail.getRoomId())
                    .navigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs on the first show. Views must exist before setupRoomTypeList builds the type list,
        // and before show calls bindRoomData.
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(RoomResources.LayoutIds.dialog_room_data);
        initViews();
        setupRoomTypeList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshRoomCircleListEvent event) {
        // The view is null until onCreate, so events before the first show do not trigger a
        // request.
        if (circleRecyclerView == null) {
            return;
        }
        loadRoomDetail();
    }

    @Override
    public void show() {
        // super.show runs onCreate the first time, so the views exist before bindRoomData. The
        // isRegistered check avoids registering twice on repeated shows.
        super.show();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindRoomData();
    }

    public void setTribeClickListener(View.OnClickListener listener) {
        // Stores the listener in noticeClickListener, which bindRoomData attaches to the follow
        // button for non-masters; it takes effect at the next show.
        noticeClickListener = listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateRoomNotifyEvent event) {
        // noticeText is null before onCreate, so such posts are ignored until the first show.
        if (event != null && noticeText != null) {
            updateRoomNotice(event.getNotice());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateRoomAdminEvent event) {
        if (event == null) {
            return;
        }
        // Redraws the admin flow from the posted list, replacing the entries built from the
        // detail.
        updateOnlineMembers(event.getAdmins());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomFollowEvent event) {
        if (event == null) {
            return;
        }
        // The posted follow state goes through updateFollowButton, so 1 shows followed and other
        // values show follow.
        updateFollowButton(event.getFocusOnState());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckRoomSetSubmitEnableEvent event) {
        // The posted value applies only while isRoomInfoChanged finds no local change, so an
        // edited name or a new type or game keeps the state computed locally.
        if (event != null && !isRoomInfoChanged()) {
            submitButton.setEnabled(event.enable);
        }
    }

    /**
     * Adapter for the horizontal tribe list; its holders tag each item with its TribeInfo and
     * forward taps to the listener given through setItemClickListener.
     */
    public static class RoomTribeAdapter extends BaseRecyclerAdapter<TribeInfo> {
        /**
         * Weak reference, so the adapter does not keep the listener alive by itself; the dialog's
         * tribeClickListener field provides the strong reference.
         */
        WeakReference<View.OnClickListener> clickListenerRef;

        public RoomTribeAdapter(Context context, boolean showHeader, boolean showFooter) {
            super(context, showHeader, showFooter);
        }

        @Override
        public int[] getLayoutIds() {
            return new int[]{RoomResources.LayoutIds.item_room_tribe};
        }

        @Override
        public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View view, int position) {
            return new RoomCircleHolder(view);
        }

        public void setItemClickListener(View.OnClickListener listener) {
            clickListenerRef = new WeakReference<>(listener);
        }

        public class RoomCircleHolder extends BaseRecyclerAdapter.BaseRecyclerHolder
                implements View.OnClickListener {
            View tribeItemBackground;
            ImageView tribeImageView;
            TextView tribeNameText;
            View linkedBadgeView;

            public RoomCircleHolder(View itemView) {
                super(itemView);
                tribeItemBackground = itemView.findViewById(RoomResources.ViewIds.tribe_background);
                tribeImageView = itemView.findViewById(RoomResources.ViewIds.tribe_image);
                tribeNameText = itemView.findViewById(RoomResources.ViewIds.name_text);
                linkedBadgeView = itemView.findViewById(RoomResources.ViewIds.tribe_linked);
            }

            @Override
            public void onClick(View view) {
                // Taps are dropped once the referenced listener has been collected or was never
                // set.
                View.OnClickListener listener = clickListenerRef != null ? clickListenerRef.get() : null;
                if (listener != null) {
                    listener.onClick(view);
                }
            }

            @Override
            public void setItemData(final int position) {
                // A linked tribe gets the badge and the linked background; otherwise the
                // background resource 0 removes it. The tag is set even when the item is null, and
                // onTribeClick ignores a null tag.
                TribeInfo tribeInfo = RoomTribeAdapter.this.getItem(position);

                if (tribeInfo != null) {
                    if (tribeInfo.link == 1) {
                        linkedBadgeView.setVisibility(View.VISIBLE);
                        tribeItemBackground.setBackgroundResource(RoomResources.DrawableRes.bg_tribe_linked);
                    } else {
                        linkedBadgeView.setVisibility(View.GONE);
                        tribeItemBackground.setBackgroundResource(0);
                    }

                    ImageLoader.loadRounded(tribeImageView, tribeInfo.tribeImg, 0, DensityUtil.dpToPx(8.0F));
                    tribeNameText.setText(AppCommonUtils.buildFaceTextOnly(
                            RoomTribeAdapter.this.getContext(), tribeInfo.tribeName, false));
                }

                getItemView().setTag(RoomResources.ViewIds.item_tag, tribeInfo);
                getItemView().setOnClickListener(this);
            }
        }
    }

    /**
     * Adapter for the vertical group-chat list; it tags both the row and its more button with the
     * position, and onCircleItemClick tells them apart by view id.
     */
    public static class RoomCircleAdapter extends BaseRecyclerAdapter<GroupBaseInfo> {
        RoomDetail roomDetail;
        WeakReference<View.OnClickListener> clickListenerRef;
        RoomInfo roomInfo;

        public RoomCircleAdapter(Context context, int spanCount, RoomInfo roomInfo) {
            super(context, spanCount);
            this.roomInfo = roomInfo;
        }

        /**
         * Uses the roomInfo given at construction; setupCircleList creates the adapter once, so it
         * keeps the roomInfo from that first bind.
         */
        private boolean isMasterRoom() {
            return roomInfo != null && roomInfo.isMaster();
        }

        public void setItemClickListener(View.OnClickListener listener) {
            clickListenerRef = new WeakReference<>(listener);
        }

        public void setRoomDetail(RoomDetail roomDetail) {
            this.roomDetail = roomDetail;
        }

        @Override
        public int[] getLayoutIds() {
            return new int[]{RoomResources.LayoutIds.item_room_circle};
        }

        @Override
        public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View view, int position) {
            return new RoomCircleHolder(view);
        }

        public class RoomCircleHolder extends BaseRecyclerAdapter.BaseRecyclerHolder
                implements View.OnClickListener {
            ImageView circleImageView;
            TextView circleNameText;
            TextView circleMemberText;
            TextView removeButton;

            public RoomCircleHolder(View itemView) {
                super(itemView);
                circleImageView = itemView.findViewById(RoomResources.ViewIds.circle_image);
                circleNameText = itemView.findViewById(RoomResources.ViewIds.circle_name);
                circleMemberText = itemView.findViewById(RoomResources.ViewIds.circle_member);
                removeButton = itemView.findViewById(RoomResources.ViewIds.circle_more);
            }

            @Override
            public void onClick(View view) {
                View.OnClickListener listener = clickListenerRef != null ? clickListenerRef.get() : null;
                if (listener != null) {
                    listener.onClick(view);
                }
            }

            @Override
            public void setItemData(final int position) {
                GroupBaseInfo groupInfo = RoomCircleAdapter.this.getItem(position);

                ImageLoader.loadWithDefault(circleImageView, groupInfo.imgUrl, 0);
                this.circleNameText.setText(groupInfo.groupName);

                // Example: 12 members in a group with sync on, in a room whose detail allows sync,
                // shows 成员：12人 followed by four spaces and 自动派单.
                StringBuilder memberInfo = new StringBuilder("成员：");
                memberInfo.append(groupInfo.memberNum);
                memberInfo.append("人");
                memberInfo.append("    ");

                if (roomDetail != null && roomDetail.getSyncOrderEnable() > 0 && groupInfo.syncOrder > 0) {
                    memberInfo.append("自动派单");
                }

                circleMemberText.setText(memberInfo.toString());
                removeButton.setVisibility(isMasterRoom() ? View.VISIBLE : View.GONE);
                // The more button is shown only to the master, but it gets the same position tag
                // and listener either way.
                removeButton.setTag(RoomResources.ViewIds.item_tag, Integer.valueOf(position));
                removeButton.setOnClickListener(this);

                getItemView().setTag(RoomResources.ViewIds.item_tag, Integer.valueOf(position));
                getItemView().setOnClickListener(this);
            }
        }
    }
}
