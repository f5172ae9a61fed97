/*
 * Shows a room's member list in one of several modes, picked by the integer list type in the
 * launching intent, and turns a tap on a member into the action that mode needs: a manage menu, a
 * profile page, a microphone event, or a result returned to the caller. init reads the extras,
 * registers a local broadcast receiver, builds the views and presenter, then asks the presenter
 * for the first page. The presenter answers through onMembersLoaded or requestMemberAction.
 * refreshMode is shared state: "down" for the first page or a pull-down, "up" for load-more. It
 * decides whether a page replaces or extends memberList and which finish call the refresh layout
 * gets. Broadcasts for this room update speak states or drop kicked rows in place, and the fans
 * list adds a select mode whose chosen entries go to the presenter after confirmation.
 */
package one.room;

import ReportType.SearchTypeConstants;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.therouter.TheRouter;

import app.room.contract.RoomOnlineMemberContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.base.model.chat.AtUser;
import me.gardavo.venus.base.model.chat.GroupKickUser;
import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomManageParams;
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo;
import me.gardavo.venus.base.model.chat.RoomSilent;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.chat.event.RoomHoldUpMircoEvent;
import me.gardavo.venus.base.model.chat.event.RoomInviteUpMicroEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.SearchPopWindow;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.ChatHelper2;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.gardavo.venus.module.common.helper.AddFriendHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.RoomOnlineMemberAdapter;
import me.gardavo.venus.module.room.helper.RoomManageDialogHelper;
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper;
import me.gardavo.venus.module.room.presenter.OnlineMemberPresenter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import manage.ManageAction;
import constants.ActivityExtras;
import constants.SpeakType;

/**
 * 在线成员列表
 */
public class RoomOnlineMemberActivity extends BaseActivity implements RoomOnlineMemberContract.RoomOnlineMemberPresenter,
        PullToRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Keys for the intent extras; readIntentExtras reads all of them except
     * EXTRA_ROOM_SENDGIFT_TYPE, so a launcher must use these same keys.
     */
    public static final String EXTRA_ROOM_MICRO_INDEX = "INTENT_ROOM_MICRO_INDEX";
    public static final String EXTRA_MEMBER_LIST_TYPE = "INTENT_MEMBER_LIST_TYPE";
    public static final String EXTRA_ROOM_TYPE = "INTENT_ROOM_TYPE";
    public static final String EXTRA_MYSELF_MASTER_STATE = "INTENT_CHAT_ROOM_MYSELFT_MASTER_STATE";
    public static final String EXTRA_ROOM_SENDGIFT_TYPE = "INTENT_ROOM_SENDGIFT_TYPE";
    public static final String EXTRA_CHAT_ROOM_ID = "INTENT_CHAT_ROOM_ID";

    private static final int PAGE_SIZE = 20;

    /**
     * Created in initView and used for every page request; init calls initView before
     * requestMembers, so it exists by the first request.
     */
    private RoomOnlineMemberContract.RoomOnlineMemberView presenter;

    private String roomId = "";

    /**
     * The list mode from the intent, compared against ActivityExtras values; getMemberCount
     * returns it, and most branches below read it through that getter.
     */
    private int memberListType;

    /**
     * Either "down" or "up", set before each request so onMembersLoaded and finishRewfresh know
     * whether the answer belongs to a refresh or a load-more. Any other value, null included,
     * takes the load-more branch in finishRewfresh.
     */
    private String refreshMode;

    private SearchPopWindow searchPopWindow;

    /**
     * Compared against 1 in handleMemberClick and against 1, 2 and 4 in handleVoiceSeatClick to
     * choose between manage menus and profile pages; the default 0 leads to plain profile pages.
     */
    private int mySelfMasterState;

    /**
     * Passed into microphone events; the value "host" makes an invite tap post a hold-up event
     * instead of an invite event.
     */
    private String microIndex;

    private AddFriendHelper friendHelper;

    private RoomOnlineMemberAdapter adapter;

    /**
     * Rows in display order; pages are merged into it, broadcasts edit it, and adapter click
     * positions index into it.
     */
    private List<OnlineRoomMember> memberList = new ArrayList<>();

    private RoomManageDialogHelper manageHelper;
    private RoomVoiceManageMemberHelper voiceManageHelper;
    /**
     * From the intent; used only in the voice manage helper's params.
     */
    private int roomType;

    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;

    View selectArea;
    TextView selectCountText;
    TextView manageText;

    /**
     * True while the fans list is choosing entries to delete; item taps are ignored and newly
     * loaded rows arrive with isCheckState 1.
     */
    private boolean selectMode = false;
    /**
     * Total count text from the last loaded page, shown as "全部(total)" outside select mode.
     */
    private String totalText;

    View bottomBar;
    View cancelView;
    View deleteView;

    /**
     * Title bar helper serving the whole screen: title, back, search button, and restoring the
     * title when select mode is cancelled.
     */
    private TitleBarHelper selectHelper;

    @Override
    public boolean isContextFinish() {
        // InnerReceiver checks this to drop broadcasts that arrive while the activity is closing.
        return isFinishing();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout refreshView) {
        // Marks the request as load-more so the answer is appended instead of replacing the list.
        // The fans list pages by offset, the other lists by the extra value of the last row held.
        refreshMode = "up";
        if (memberListType == ActivityExtras.roomFans.value) {
            int offset = getMemberCount2();// 一页结束之后，再进行请求
            presenter.requestRoomFansMembers(false, offset);
        } else {
            long lastExtra = getLastMemberExtra();// 一页结束之后，再进行请求
            presenter.setMemberState(false, lastExtra);
        }
    }

    /**
     * Cursor for the next non-fans page: the extra of the last row, or 0 when the list is empty,
     * which is the value a refresh sends, so an empty list loads from the start.
     */
    private long getLastMemberExtra() {
        if (memberList != null && !memberList.isEmpty()) {
            return memberList.get(memberList.size() - 1).getExtra();
        }
        return 0;
    }

    /**
     * Offset for the next fans page is the number of rows already held; with 40 rows loaded the
     * next request asks from offset 40. Rows dropped as duplicates in onMembersLoaded are not
     * counted.
     */
    private int getMemberCount2() {
        if (memberList != null && !memberList.isEmpty()) {
            return memberList.size();
        }
        return 0;
    }

    @Override
    public void onRefresh(PullToRefreshLayout refreshView) {
        // Pull-down restarts from 0 with isShown false. For fans the pending selection is cleared
        // first, because the rows it refers to are about to be replaced.
        refreshMode = "down";
        if (memberListType == ActivityExtras.roomFans.value) {
            if (adapter != null && adapter.getData() != null) {
                adapter.selectedMembers.clear();
            }
            presenter.requestRoomFansMembers(false, 0);
        } else {
            presenter.setMemberState(false, 0);
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        // Casts to the contract's view type; an object of another type throws ClassCastException
        // here.
        setPresenterImpl((RoomOnlineMemberContract.RoomOnlineMemberView) presenter);
    }

    public void setPresenterImpl(RoomOnlineMemberContract.RoomOnlineMemberView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void init() {
        // Views are bound first because initView configures them and every loaded page touches
        // refreshLayout.
        refreshLayout = findViewById(RoomResources.ViewIds.refresh_layout);
        recyclerView = findViewById(RoomResources.ViewIds.recycler_view);

        selectArea = findViewById(RoomResources.ViewIds.select_area);
        selectCountText = findViewById(RoomResources.ViewIds.select_count_text);
        manageText = findViewById(RoomResources.ViewIds.manage_text);
        bottomBar = findViewById(RoomResources.ViewIds.bottom_bar);
        cancelView = findViewById(RoomResources.ViewIds.cancel_view);
        deleteView = findViewById(RoomResources.ViewIds.delete_view);

        // Order matters: the extras supply memberListType and roomId to initView and
        // requestMembers, and initView creates the presenter that requestMembers calls.
        readIntentExtras();
        registerLocalReceiver();
        initView();
        requestMembers(true);
    }

    /**
     * Starts a fresh load. It sets "down" so the answer replaces the list, tells the presenter the
     * list type, then asks for the first page with offset 0 for fans or cursor 0 otherwise.
     * isShown is passed straight through: init and requestMemberRefresh pass true.
     */
    private void requestMembers(boolean isShown) {
        refreshMode = "down";
        presenter.setType(memberListType);
        if (memberListType == ActivityExtras.roomFans.value) {
            presenter.requestRoomFansMembers(isShown, 0);
        } else {
            presenter.setMemberState(isShown, 0);
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // With no intent every field keeps its default, so the type stays 0. When the intent lacks
        // the room ID extra, getStringExtra returns null and roomId becomes null.
        if (getIntent() == null) {
            return;
        }
        this.roomId = intent.getStringExtra(EXTRA_CHAT_ROOM_ID);
        this.memberListType = intent.getIntExtra(EXTRA_MEMBER_LIST_TYPE, 0);
        this.microIndex = intent.getStringExtra(EXTRA_ROOM_MICRO_INDEX);
        this.mySelfMasterState = intent.getIntExtra(EXTRA_MYSELF_MASTER_STATE, 0);
        this.roomType = intent.getIntExtra(EXTRA_ROOM_TYPE, 0);
    }

    private void initView() {
        // The presenter is built here with this activity and overwrites anything set earlier
        // through setPresenter.
        presenter = new OnlineMemberPresenter(this);

        selectHelper = new TitleBarHelper(findViewById(RoomResources.ViewIds.title_bar));
        // The title comes from the ActivityExtras entry that matches the list type.
        selectHelper.setTitleRes(ActivityExtras.fromType(getMemberCount()).titleRes);
        selectHelper.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        selectHelper.setRightIconRes(RoomResources.DrawableRes.ic_search);
        selectHelper.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created once and reused; its search type and room are set again on
                // every open so they follow the current list type.
                if (searchPopWindow == null) {
                    searchPopWindow = new SearchPopWindow(RoomOnlineMemberActivity.this);
                }
                if (memberListType == ActivityExtras.roomFans.value) {
                    searchPopWindow.setSearchType(SearchTypeConstants.roomFans.value);
                } else {
                    searchPopWindow.setSearchType(SearchTypeConstants.searchRoomUser.value);
                }
                searchPopWindow.setSearchRoomUserInGroup(roomId);
                searchPopWindow.setOnClickSearchUserItemListener(new SearchPopWindow.OnClickSearchUserItemListener() {
                    @Override
                    public void onItemClick(View v, User user) {
                        // Search results arrive as User objects, so only uid, master flag,
                        // nickname, sex and avatar are copied into a fresh OnlineRoomMember.
                        // Role-play info and speak state are not set here before handleMemberClick
                        // sees the row.
                        OnlineRoomMember member = new OnlineRoomMember();
                        member.setUid(Integer.valueOf(user.getUid()));
                        member.setIs_master(user.getMaster());
                        member.setNickname(user.getNickname());
                        member.setSex(user.getSex());
                        member.setHeadImgIconUrl(user.getHeadImgIconUrl());
                        handleMemberClick(member);
                    }
                });
                searchPopWindow.showPopupWindow(v);
            }
        });

        RoomInfo roomInfo = WeApplicationContext.getInstance().roomManager.getRoomInfo();
        // In anonymous dating rooms the search button is hidden, matching the long-press refusal
        // below.
        if (roomInfo != null && roomInfo.isDatingAnonymous()) {
            selectHelper.hideRightButton();
        }

        refreshLayout.setRefreshListener(this);

        adapter = new RoomOnlineMemberAdapter(this);
        adapter.setMemberType(getMemberCount());
        adapter.setOnItemClickListener(new ItemClickCallbacks.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Rejects positions outside memberList, such as a stale click after a kick
                // broadcast shrank the list. Taps during select mode are ignored so a tap while
                // selecting does not open a menu or leave the screen.
                if (position < 0 || position >= memberList.size()) {
                    return;
                }
                OnlineRoomMember member = memberList.get(position);
                if (member == null) {
                    return;
                }
                if (selectMode) {
                    return;
                }
                handleMemberClick(member);
            }
        });
        adapter.setOnItemLongClickListener(new ItemClickCallbacks.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position < 0 || position >= memberList.size()) {
                    return;
                }

                // Long press is refused during anonymous dating before any row lookup.
                RoomInfo roomInfo = WeApplicationContext.getInstance().roomManager.getRoomInfo();
                if (roomInfo != null && roomInfo.isDatingAnonymous()) {
                    AppCommonUtils.showToast("正在匿名中，无法进行该项操作哦~");
                    return;
                }

                OnlineRoomMember member = memberList.get(position);
                if (member == null) {
                    return;
                }
                // The current user gets a private chat route. A row with matchChatState 1 starts a
                // chat through a ChatHelper2 created once and reused. Anyone else goes through the
                // phone-binding check before a friend request.
                if (UserSessionHelper.isCurrentUser("" + member.getUid())) {
                    openPrivateChat(member);
                } else if (member.matchChatState == 1) {
                    if (chatHelper == null) {
                        chatHelper = new ChatHelper2(RoomOnlineMemberActivity.this);
                    }
                    chatHelper.startChat(member.getUid());
                } else {
                    bindPhoneThenAddFriend(member, position);
                }
            }
        });
        // The adapter reports selection changes so the "已选择N人" text stays current.
        adapter.setSelectChangeListener(new RoomOnlineMemberAdapter.SelectChangeListener() {
            @Override
            public void onSelectChanged() {
                updateSelectCount();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutCatchManager(this));
        WeDividerItemDecoration itemDecoration = new WeDividerItemDecoration(getResources(), RoomResources.ColorRes.divider_color, RoomResources.DimenIds.divider_height, 1);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        // Only the fans list shows the select area and wires manage, delete and cancel to onClick;
        // the other modes never enter select mode.
        if (getMemberCount() == ActivityExtras.roomFans.value) {
            selectArea.setVisibility(View.VISIBLE);
            manageText.setOnClickListener(this);
            deleteView.setOnClickListener(this);
            cancelView.setOnClickListener(this);
        }
    }


    @Override
    public List<OnlineRoomMember> getOnlineMembers() {
        // Returns the field itself, so callers see the same list this activity edits.
        return memberList;
    }

    @Override
    public int getMemberCount() {
        // Overrides the contract's method but returns the list type, not a count.
        return memberListType;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    /**
     * 添加好友，先要判断是否绑定手机号
     */
    private void bindPhoneThenAddFriend(final OnlineRoomMember member, final int listPosition) {
        // The friend request runs inside the action handed to BindPhoneHelper, so it happens only
        // when checkBindPhone invokes that action; the AddFriendHelper is created once and reused.
        BindPhoneHelper.BindPhoneNextAction action = new BindPhoneHelper.BindPhoneNextAction(getBaseActivity()) {
            @Override
            public void action() {
                if (friendHelper == null) {
                    friendHelper = new AddFriendHelper(RoomOnlineMemberActivity.this);
                }
                friendHelper.addFriend(String.valueOf(member.getUid()));
            }
        };
        BindPhoneHelper.checkBindPhone(getBaseActivity(), action);
    }

    @Override
    public void requestMemberRefresh() {
        // Leaves select mode, drops the selection, hides the bottom bar, then reloads from the
        // first page with isShown true.
        selectMode = false;
        if (adapter != null) {
            adapter.selectedMembers.clear();
        }
        bottomBar.setVisibility(View.GONE);
        requestMembers(true);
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
    public void requestMemberAction(int code, String msg) {
        // A failed request only ends the refresh or load-more indicator with the given code; the
        // list is left as it was.
        finishRewfresh(code, false);
    }

    /**
     * 在线成员列表中列表上拉加载、下拉刷新后：
     */
    private void finishRewfresh(int code, boolean isRequestSuccess) {
        // After a refresh, code 0 gives refreshFinish(1) and any other code gives
        // refreshFinish(2). After a load-more, code 0 gives loadFinish(5) when the page was empty
        // and loadFinish(1) otherwise, and a nonzero code gives loadFinish(2).
        if (TextUtils.equals(refreshMode, "down")) {
            // 结束下拉刷新
            if (code == 0) {
                refreshLayout.refreshFinish(1);
            } else {
                refreshLayout.refreshFinish(2);
            }
        } else {
            // 结束上拉加载
            if (code == 0) {
                // 获取数据成功
                refreshLayout.loadFinish(isRequestSuccess ? 5 : 1);
            } else {
                // 获取数据失败
                refreshLayout.loadFinish(2);
            }
        }
    }

    @Override
    public void onMembersLoaded(List<OnlineRoomMember> memberList, String totalCountStr) {
        if (TextUtils.equals(refreshMode, "down")) {
            // 下拉刷新时清空原列表
            this.memberList.clear();
        }
        // 这几种列表类型不显示自己
        if (memberList != null && !memberList.isEmpty()) {
            // Each incoming row is checked against the rows already held, so a member who appears
            // on two pages because the list shifted between requests is added once. The ccp,
            // sendVgift, holdUpMirco and inviteUpMirco modes also drop the current user. Other
            // modes set isCheckState from selectMode so rows loaded while selecting match the
            // rest.
            for (int i = 0; i < memberList.size(); i++) {
                OnlineRoomMember member = memberList.get(i);
                if ((getMemberCount() == ActivityExtras.ccp.value || getMemberCount() == ActivityExtras.sendVgift.value ||
                        getMemberCount() == ActivityExtras.holdUpMirco.value
                        || getMemberCount() == ActivityExtras.inviteUpMirco.value)) {
                    if (member.getUid() != UserSessionHelper.currentUid && !containsUid(member.getUid())) {
                        this.memberList.add(member);
                    }
                } else if (!containsUid(member.getUid())) {
                    if (selectMode) {
                        member.isCheckState = 1;
                    } else {
                        member.isCheckState = 0;
                    }
                    this.memberList.add(member);
                }
            }
        }
        // The empty flag comes from the incoming page, not the merged list, so loadFinish gets 5
        // exactly when the server returned nothing, even if rows are already shown.
        finishRewfresh(0, memberList == null || memberList.isEmpty());
        if (this.memberList != null && !this.memberList.isEmpty()) {
            OnlineRoomMember butler = null;
            // In atUser mode the butler row is lifted out before sorting so it keeps a fixed slot
            // instead of moving with its sort value.
            int butlerIndex = findMemberIndex(UserSessionHelper.BUTLER_UID);
            if (getMemberCount() == ActivityExtras.atUser.value && butlerIndex != -1) {
                butler = this.memberList.remove(butlerIndex);
            }
            // Orders rows by getSort in descending order, higher values first, by comparing
            // member2 to member1; Collections.sort is stable, so equal values keep their arrival
            // order.
            Collections.sort(this.memberList, new Comparator() {

                @Override
                public int compare(Object o1, Object o2) {
                    return compareMembers((OnlineRoomMember) o1, (OnlineRoomMember) o2);
                }

                private int compareMembers(OnlineRoomMember member1, OnlineRoomMember member2) {
                    return member2.getSort().compareTo(member1.getSort());
                }
            });
            if (getMemberCount() == ActivityExtras.atUser.value) {
                if (butler != null) {
                    // The butler returns at index 1, right after the top row, or at index 0 when
                    // it was the only row. Example: sorted [A, B, C] becomes [A, butler, B, C].
                    this.memberList.add(Math.min(1, this.memberList.size()), butler);
                }
                // Only on a refresh, and only when the room has a high grade above 0 and a
                // non-empty master name, a synthetic butler row is added. It goes second when more
                // than one row exists and last otherwise, so load-more pages do not add it again.
                if (TextUtils.equals(refreshMode, "down") &&
                        getRoomInfo() != null && getRoomInfo().getHighGrade() > 0
                        && !TextUtils.isEmpty(getRoomInfo().getMasterName())) {
                    OnlineRoomMember hostMember = new OnlineRoomMember();
                    hostMember.setUid(UserSessionHelper.BUTLER_UID);
                    hostMember.setHeadImgIconUrl("https://image.example/weImage/room_butler_icon.png");
                    hostMember.setNickname("房间管家");
                    hostMember.setCity("其他");
                    if (this.memberList.size() > 1) {
                        this.memberList.add(1, hostMember);
                    } else {
                        this.memberList.add(hostMember);
                    }
                }
            }
            // An empty merged list shows the no-member placeholder instead of the list.
            showContentView();
        } else {
            showExtendView(getString(RoomResources.StringRes.no_online_member));
        }
        // The total text is stored before the select count is redrawn, because updateSelectCount
        // reads totalText.
        adapter.setData(this.memberList);
        this.totalText = totalCountStr;
        updateSelectCount();

        // The manage entry appears only when rows exist and the list is not in select mode.
        if (this.memberList.size() > 0 && !selectMode) {
            manageText.setVisibility(View.VISIBLE);
        } else {
            manageText.setVisibility(View.GONE);
        }
    }

    @Override
    public String getRelationPath() {
        return "online";
    }

    /**
     * Linear scan that keeps uids unique while pages are merged; null rows are skipped.
     */
    private boolean containsUid(int uid) {
        if (memberList == null || memberList.isEmpty()) {
            return false;
        }
        for (OnlineRoomMember member : memberList) {
            if (member != null && member.getUid() == uid) {
                return true;
            }
        }
        return false;
    }

    private ChatHelper2 chatHelper;

    /**
     * Routes to the one-to-one chat with the member's uid, nickname and avatar.
     */
    private void openPrivateChat(OnlineRoomMember member) {
        TheRouter.build("/chat/c2c")
                .withInt("friendUid", member.getUid())
                .withString("friendNickname", member.getNickname())
                .withString("friendIcon", member.getHeadImgIconUrl())
                .navigation();
    }

    /**
     * Dispatches a tap by list type. In online mode with mySelfMasterState 1, tapping another
     * member opens the manage dialog. In sendVgift mode, tapping oneself only shows a toast. In
     * atUser mode the picked member goes back to the caller as an AtUser and the screen closes.
     * Types without a branch open the profile page.
     */
    private void handleMemberClick(OnlineRoomMember member) {
        if (getMemberCount() == ActivityExtras.online.value) {
            if (mySelfMasterState == 1) {
                if (member.getUid() == UserSessionHelper.currentUid) {
                    BaseActivity.startPersonPage(this, member.getUid(), member.getNickname());
                } else {
                    showManageDialog(member);
                }
            } else {
                openUserInfo(member.getUid(), member.getNickname(), member.rolePlayInfo);
            }
        } else if (getMemberCount() == ActivityExtras.sendVgift.value) {
            if (member.getUid() == UserSessionHelper.currentUid) {
                AppCommonUtils.showToast(getString(RoomResources.StringRes.cannot_send_gift_to_self));
            } else {
                returnSendGiftResult(member);
            }
        } else if (getMemberCount() == ActivityExtras.voiceOnline.value) {
            // Voice mode prefers the seat the room already holds for this uid. When there is none,
            // a seat is built from the row's name, uid, speak state, avatar and master flag.
            VoiceRoomSeat seat = null;
            if (WeApplicationContext.getInstance().roomManager.getRoomInfo() != null) {
                seat = WeApplicationContext.getInstance().roomManager.getRoomInfo().getSeat(member.getUid());
            }
            if (seat == null) {
                seat = new VoiceRoomSeat();
                seat.setName(member.getNickname());
                seat.setUid(member.getUid());
                seat.setSpeakPosState(member.getIs_speak());
                seat.setAvatarUrl(member.getHeadImgIconUrl());
                seat.setIsMaster(member.getIs_master());
            }
            handleVoiceSeatClick(seat);
        } else if (getMemberCount() == ActivityExtras.holdUpMirco.value) {
            if (member.getUid() == UserSessionHelper.currentUid) {
                BaseActivity.startPersonPage(this, member.getUid(), member.getNickname());
            } else {
                // Closes the list first, then posts the event with the micro index and target uid
                // on the "roomHoldUpMic" channel.
                onBack();

                RoomHoldUpMircoEvent event = new RoomHoldUpMircoEvent(microIndex, member.getUid());
                LiveDataBus.getInstance().with("roomHoldUpMic").setValue(event);
            }
        } else if (getMemberCount() == ActivityExtras.inviteUpMirco.value) {
            if (member.getUid() == UserSessionHelper.currentUid) {
                BaseActivity.startPersonPage(this, member.getUid(), member.getNickname());
            } else {
                onBack();

                // Inviting to the "host" microphone reuses the hold-up event. Any other micro
                // index posts an invite event carrying only the uid on "roomDatingInviteUpMic".
                if (TextUtils.equals(microIndex, "host")) {
                    RoomHoldUpMircoEvent event = new RoomHoldUpMircoEvent(microIndex, member.getUid());
                    LiveDataBus.getInstance().with("roomHoldUpMic").setValue(event);

                } else {
                    RoomInviteUpMicroEvent event = new RoomInviteUpMicroEvent(member.getUid());
                    LiveDataBus.getInstance().with("roomDatingInviteUpMic").setValue(event);
                }
            }
        } else if (getMemberCount() == ActivityExtras.atUser.value) {
            AtUser user = new AtUser();
            user.city = member.getCity();
            user.headimgurl = member.getHeadImgIconUrl();
            user.nickname = member.getNickname();
            user.sex = member.getSex();
            user.uid = member.getUid();
            // roleId falls back to 0 when the member has no role-play info.
            user.roleId = member.rolePlayInfo != null ? member.rolePlayInfo.getRoleId() : 0;
            user.mysteryManFlag = member.mysteryManFlag;

            Intent intent = new Intent();
            intent.putExtra("atUser", user);
            setResult(RESULT_OK, intent);

            finish();
        } else {
            openUserInfo(member.getUid(), member.getNickname(), member.rolePlayInfo);
        }
    }

    private void showManageDialog(OnlineRoomMember member) {
        // A new helper is built for each tap with the target's speak type, name, uid and the room
        // ID. Its success callback only closes an open search popup, and failures are ignored.
        manageHelper = new RoomManageDialogHelper(this);

        RoomManageParams params = new RoomManageParams();
        params.setCurrentSpeakType(member.getIs_speak());
        params.setMemberName(member.getNickname());
        params.setMemberUid(member.getUid());
        params.setRoomId(getRoomId());

        manageHelper.setParams(params);
        manageHelper.setCallback(new RoomManageDialogHelper.ManageCallback() {
            @Override
            public void onSuccess4(int actionType) {
                // 暂无额外处理
                if (actionType == ManageAction.kick.value
                        || actionType == ManageAction.silent.value
                        || actionType == ManageAction.relieveSilent.value
                        || actionType == ManageAction.black.value) {
                }

                if (searchPopWindow != null && searchPopWindow.isShowing()) {
                    searchPopWindow.dismiss();
                }
            }

            @Override
            public void fail(int code, String msg) {

            }
        });
        manageHelper.showManageMenu();
    }

    private void openUserInfo(int uid, String nickname, RoomRolePlayInfo rolePlayInfo) {

        // The role-play check must come first because it returns before navigation. Otherwise the
        // profile route receives uid, nickname and this room's ID as groupId, without the
        // role-play info.
        RoomInfo roomInfo = getRoomInfo();
        if (roomInfo != null && roomInfo.isDatingRolePlayMode() &&
                !roomInfo.isMaster() && !roomInfo.isHost() &&
                rolePlayInfo != null) {
            //角色扮演模式下，非房主和主持不能查看扮演者的个人页面
            AppCommonUtils.showToastRes(RoomResources.StringRes.role_play_profile_forbidden);
            return;
        }

        TheRouter.build("/user/info")
                .withInt("uid", uid)
                .withString("nickname", nickname)
                .withString("groupId", getRoomId())
                .navigation();
    }

    /**
     * Set in registerLocalReceiver and unregistered in onDestroy, which checks it for null.
     */
    InnerReceiver receiver;

    /**
     * 注册房间消息广播接收器
     */
    public void registerLocalReceiver() {
        // Uses the app-local broadcast manager, so only broadcasts sent through it in this process
        // arrive. onDestroy unregisters from the same manager.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        receiver = new InnerReceiver();
        IntentFilter filter = new IntentFilter();
        //禁言
        filter.addAction("ROOM_SILENT");
        filter.addAction("ROOM_USER_KICK");
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    /**
     * @return 是否为当前房间的群消息
     */
    private boolean isRoomGroupMessage(Bundle bundle) {
        // A broadcast counts only when its extras carry chatType 4 and a group_id equal to roomId;
        // a null bundle is rejected.
        if (bundle == null) {
            return false;
        }
        if (bundle.getInt("chatType") != 4) {
            return false;
        }
        String groupId = bundle.getString("group_id", "");
        return TextUtils.equals(roomId, groupId);
    }

    private RoomInfo getRoomInfo() {
        return WeApplicationContext.getInstance().roomManager.getRoomInfo();
    }

    @Override
    public void onDestroy() {
        // The receiver is removed before super.onDestroy so no broadcast reaches a destroyed
        // activity; the presenter is released afterwards.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (localBroadcastManager != null && receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }

        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * The private constructor means only this activity creates it, in registerLocalReceiver.
     */
    public class InnerReceiver extends BroadcastReceiver {

        private InnerReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while finishing, or that belong to another room, are ignored.
            if (isContextFinish()) {
                return;
            }
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();

            if (!isRoomGroupMessage(bundle)) {
                return;
            }

            if (TextUtils.equals(action, "ROOM_SILENT")) {
                // A silence broadcast updates the speak state of one uid, or of the whole room
                // when its uid is -1.
                RoomSilent silent = (RoomSilent) bundle.getSerializable("ROOM_SILENT");
                if (silent == null) {
                    return;
                }
                updateSpeakState(silent.getType(), silent.getUid());
            } else if (TextUtils.equals(action, "ROOM_USER_KICK")) {
                GroupKickUser kickUser = (GroupKickUser) bundle.getSerializable("group_kick_user");
                if (kickUser == null) {
                    return;
                }
                // If the current user is kicked, the tip is shown and the screen closes. Another
                // member's row is removed when present and ignored when absent.
                if (kickUser.getUid() == UserSessionHelper.currentUid) {
                    AppCommonUtils.showToast(kickUser.getTips());
                    onBack();
                } else {
                    int index = findMemberIndex(kickUser.getUid());
                    if (index == -1) {
                        return;
                    }
                    memberList.remove(index);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Returns the pick to the caller as extras: the room ID, the gift config value, the target uid
     * as a string and the avatar URL, then finishes.
     */
    public void returnSendGiftResult(OnlineRoomMember member) {
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putString("group_id", getRoomId());
        b.putInt("group_sendgift", ReportType.GiftConfig.roomOne.value);
        b.putString("friendUid", String.valueOf(member.getUid()));
        b.putString("portraitUrl", member.getHeadImgIconUrl());
        intent.putExtras(b);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns the first index whose uid matches, or -1 when there is none or the list is empty.
     * Used for the butler slot, kicks and speak updates.
     */
    public int findMemberIndex(int uid) {
        if (memberList != null && !memberList.isEmpty()) {
            for (int i = 0, len = memberList.size(); i < len; i++) {
                if (memberList.get(i).getUid() == uid) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void updateSpeakState(int speakType, int uid) {
        // uid -1 stands for the whole room. speakType 0 stops speaking for each row except those
        // with uid -1 or is_master 1, and any other speakType lets every row speak. A row whose
        // state actually changes is flagged with setSoundChanged(true), e.g. a speaking member who
        // gets silenced.
        if (uid == -1) {
            for (int i = 0, len = memberList.size(); i < len; i++) {
                OnlineRoomMember member = memberList.get(i);
                if (speakType == 0) {
                    if (member.getUid() != -1 && member.getIs_master() != 1) {
                        if (member.getIs_speak() != SpeakType.stop.value) {
                            member.setSoundChanged(true);
                        }
                        member.setIs_speak(SpeakType.stop.value);
                    }
                } else {
                    if (member.getIs_speak() != SpeakType.speak.value) {
                        member.setSoundChanged(true);
                    }
                    member.setIs_speak(SpeakType.speak.value);
                }
            }
            adapter.setData(this.memberList);
        } else {
            // A single uid missing from the list is ignored; otherwise the same rule, 0 to stop
            // and anything else to speak, applies to that row alone.
            int index = findMemberIndex(uid);
            if (index == -1) {
                return;
            }
            OnlineRoomMember member = memberList.get(index);
            int is_speak = speakType == 0 ? SpeakType.stop.value : SpeakType.speak.value;
            if (member.getIs_speak() != is_speak) {
                member.setSoundChanged(true);
            }
            member.setIs_speak(is_speak);
            memberList.set(index, member);
            adapter.notifyDataSetChanged();
        }
    }

    private void handleVoiceSeatClick(VoiceRoomSeat seat) {
        // In states 1, 2 and 4, tapping one's own seat opens one's own person page. States 1 and 4
        // open the voice manage menu for every other seat. State 2 manages only seats with
        // isMaster 0. A seat with isMaster above 0 opens a person page, or shows a toast when it
        // carries role-play info. Other states go through openUserInfo and its role-play check.
        if (mySelfMasterState == 1 || mySelfMasterState == 4) {
            if (seat.getUid() == UserSessionHelper.currentUid) {
                BaseActivity.startPersonPage(RoomOnlineMemberActivity.this,
                        seat.getUid(), seat.getName());
            } else {
                // 显示管理菜单
                showVoiceManage(seat);
            }
        } else if (mySelfMasterState == 2) {
            if (seat.getUid() == UserSessionHelper.currentUid) {
                BaseActivity.startPersonPage(RoomOnlineMemberActivity.this,
                        seat.getUid(), seat.getName());
            } else {
                // 不能管理其他管理员
                if (seat.getIsMaster() > 0) {
                    if (seat.rolePlayInfo != null) {
                        //扮演中的成员不能查看个人页面
                        AppCommonUtils.showToastRes(RoomResources.StringRes.role_play_profile_forbidden);
                        return;
                    }
                    BaseActivity.startPersonPage(RoomOnlineMemberActivity.this,
                            seat.getUid(), seat.getName());
                } else {
                    showVoiceManage(seat);
                }
            }
        } else {
            openUserInfo(seat.getUid(), seat.getName(), seat.rolePlayInfo);
        }
    }

    private void showVoiceManage(VoiceRoomSeat seat) {
        // A helper is built for each tap with room ID, seat, room type and current room info. On
        // success it shows a toast for kick, black and hold-on-mic, closes the search popup and
        // then the list. On failure only the message is shown.
        voiceManageHelper = new RoomVoiceManageMemberHelper(this);

        RoomVoiceManageParams params = new RoomVoiceManageParams();
        params.setRoomId(getRoomId());
        params.setNewVoiceRoomMember(seat);
        params.setRoomType(roomType);
        params.setRoomInfo(WeApplicationContext.getInstance().roomManager.getRoomInfo());

        voiceManageHelper.setParams(params);
        voiceManageHelper.setListener(new RoomVoiceManageMemberHelper.RoomMicListener() {
            @Override
            public void onSucceeded(int actionType, Object... identityType) {
                if (actionType == ManageAction.kick.value) {
                    String content = getString(RoomResources.StringRes.manage_action_success, ManageAction.kick.labelRes);
                    AppCommonUtils.showToast(content);
                } else if (actionType == ManageAction.black.value) {
                    AppCommonUtils.showToast(getString(RoomResources.StringRes.black_success));
                } else if (actionType == ManageAction.holdedOnMic.value) {
                    AppCommonUtils.showToast(getString(RoomResources.StringRes.hold_on_mic_success));
                }
                if (searchPopWindow != null && searchPopWindow.isShowing()) {
                    searchPopWindow.dismiss();
                }

                onBack();
            }

            @Override
            public void onFailed(int actionType, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
        voiceManageHelper.showMemberOptions(seat.getUid());
    }

    @Override
    public void onClick(View v) {
        // Entering select mode needs room info, a user who is not a mystery man, and master or
        // admin rights; with no room info the tap does nothing. It shows the bottom bar, hides the
        // manage entry and search button, and marks every adapter row checkable.
        if (v.getId() == RoomResources.ViewIds.manage_text) {
            if (getRoomInfo() != null) {
                if (getRoomInfo().isMysteryMan()) {
                    AppCommonUtils.showToast("神秘人不能进行此操作");
                    return;
                }
                if (!getRoomInfo().isMaster() && !getRoomInfo().isAdmin()) {
                    AppCommonUtils.showToastRes(RoomResources.StringRes.no_manage_permission);
                    return;
                }
                bottomBar.setVisibility(View.VISIBLE);
                manageText.setVisibility(View.GONE);
                selectHelper.hideRightButton();
                selectMode = true;
                updateSelectCount();
                if (null != adapter && null != adapter.getData()) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).isCheckState = 1;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (v.getId() == RoomResources.ViewIds.cancel_view) {
            // Cancel undoes select mode: rows lose their check state, the selection is cleared,
            // and the bottom bar, manage entry and title are restored.
            if (null != adapter && null != adapter.getData()) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).isCheckState = 0;
                }
                adapter.notifyDataSetChanged();
            }
            adapter.selectedMembers.clear();
            selectMode = false;
            bottomBar.setVisibility(View.GONE);
            manageText.setVisibility(View.VISIBLE);
            selectHelper.restoreTitle();
        } else if (v.getId() == RoomResources.ViewIds.delete_view) {
            // Delete needs at least one selected fan, then asks for confirmation with the count in
            // the message, e.g. "确认删除这3位粉丝吗？".
            if (null == adapter || null == adapter.getData()) {
                return;
            }
            if (adapter.selectedMembers.size() <= 0) {
                AppCommonUtils.showToast("未选择粉丝");
                return;
            }
            int size = adapter.selectedMembers.size();
            final WeAlertDialog dialog = new WeAlertDialog(this, false);
            dialog.setTitle("房间粉丝");
            dialog.setContent("确认删除这" + size + "位粉丝吗？");
            dialog.setLeftButton(getString(RoomResources.StringRes.cancel), new WeAlertDialog.WeDialogClick() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setRightButton(getString(RoomResources.StringRes.confirm), new WeAlertDialog.WeDialogClick() {
                @Override
                public void onClick(View v) {
                    // Confirming joins the string forms of the selected entries with commas, e.g.
                    // 11, 22 and 33 give "11,22,33". The dialog closes before the string is handed
                    // to presenter.showMemberName.
                    StringBuilder list = new StringBuilder();
                    for (int i = 0; i < adapter.selectedMembers.size(); i++) {
                        list.append(adapter.selectedMembers.get(i));
                        if (i != adapter.selectedMembers.size() - 1) {
                            list.append(",");
                        }
                    }
                    dialog.dismiss();
                    presenter.showMemberName(list.toString());
                }
            });
            dialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_room_online_member;
    }

    public void updateSelectCount() {
        // In select mode the text reads "已选择N人" with the current selection size, e.g. "已选择3人" for
        // three; otherwise it is "全部(" plus totalText plus ")".
        StringBuilder selectText = new StringBuilder();
        if (selectMode) {
            selectText.append("已选择").append(adapter.selectedMembers.size()).append("人");
        } else {
            selectText.append("全部").append("(").append(totalText).append(")");
        }
        selectCountText.setText(selectText.toString());
    }

}
