package me.gardavo.venus.module.chat.ui.group.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.BlackGameCardInfo;
import me.gardavo.venus.base.model.chat.GroupBaseBean;
import me.gardavo.venus.base.model.chat.GroupBlackSquareBean;
import me.gardavo.venus.base.model.chat.GroupDetailFullBean;
import me.gardavo.venus.base.model.chat.GroupFamilyBean;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMCloudData;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.model.IMUserCloudData;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.adapter.holder.ResourceIds;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.module.chat.helper.ChatMenuItem;
import me.venus.module.chat.helper.GroupChatHeader;
import me.venus.module.chat.helper.GroupJoinManager;
import me.venus.module.chat.helper.MenuDialogFactory;

/**
 * A group's chat (the page of /chat/group): the group's name and its messages, and an input bar whose text goes
 * through the IM to the group's IM group ("circle" + the group id), which every member who joined it receives.
 * Opening the chat joins the user to that IM group. Messages of the group that come through the IM (the group
 * message actions' "Group_Message_Action_Receive", and the user's own sends, "..._Send") are added to the list;
 * those kept before show when it opens. A row shows its sender by the name the group's member list gives.
 * A family's group chat (GroupChatFamilyFragment) fills the hooks left empty here: its info under the title, its
 * cards over the list and its entries in the title's more menu. A square (GroupChatBlackSquareFragment, isCommonChat)
 * is a chat open to everyone, of a board: it has no detail or member list on the server, its own header over the
 * list (createViewHolder) and input bar style, and the user's game card of its board (onGameCardLoaded).
 */
public class GroupChatFragment extends BaseFragment implements View.OnClickListener {

    /** How many of the kept messages show when the chat opens. */
    private static final int HISTORY_PAGE_SIZE = 50;

    public int groupId;
    protected int familyId;
    protected String defaultGroupName;
    protected TitleBarHelper titleBar;
    protected ListView listView;
    protected EditText inputEdit;
    protected TextView sendButton;
    protected final List<GroupMsgHistory> messages = new ArrayList<>();
    protected MessageAdapter messageAdapter;
    /** Where the chat's messages go: the group's IM group. */
    protected ImSendRequest matchApplyView;
    /** The chat's IM target: the group, and the user's details that go with what he sends. */
    protected IMTO imTo;
    /** The title's centre: the group's name with a hint line, and an icon beside it (hidden unless a page sets one). */
    protected CenterTextLayout centerTextLayout;
    /** The group's info as its page loaded it, and the name it goes by until then. */
    protected GroupInfoHolder matchView;
    /** The layer over the message list that the group's cards and notices show in. */
    protected FrameLayout waterBottleView;
    /** A line at the top of that layer (a family's: the user's place in it). */
    protected TextView matchAnimationView;
    /** The group's card under the title (a family's level and its treasury). */
    protected GroupCardView speedupCardView;
    /** The sign-in state line of the group's card. */
    protected SignTagView matchTagView;
    /** The label beside the title that tells the group's kind; a tap on it is handed to its listener. */
    protected KindTagView centerTagImage;
    /** The members' names: reloaded on each return to the page while needsRefresh is set. */
    protected MemberNames choosePopup;
    /** Loads the group's extra info (a family's), handing it to layoutRunnable. */
    protected MenuDialogFactory voiceMatchDialog;
    protected MenuDialogFactory.Callback<GroupFamilyBean> layoutRunnable;
    /** The title bar's more menu. */
    protected ChatMenuItem menuHolder;
    /** The group's members' names by uid (the member list's nickname). */
    protected final Map<String, String> memberNames = new HashMap<>();
    /** The chat's id after its key (its IM group is getChatKey() + this): the group's id, or a square's board. */
    protected String tableAnimatorSet;
    /** The input bar: its text and send button, and the views a page styles. */
    protected InputBar actionHelper;
    /** The header over the messages that a page makes (createViewHolder); a plain group has none. */
    protected GroupChatHeader chatHeader;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /** The kept messages from this time on (ms) show when the chat opens (resetLoadTime: all of them). */
    protected long loadTime;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBroadcast(intent.getAction(), intent.getExtras());
        }
    };
    private boolean receiverRegistered;

    @Override
    protected int getLayoutId() {
        return R.layout.chat3_fragment_group_chat;
    }

    @Override
    protected void initViews() {
        titleBar = new TitleBarHelper(rootView.findViewById(R.id.chat3_group_title_bar));
        titleBar.setBackClickListener(v -> activity.onBack());
        centerTextLayout = new CenterTextLayout(titleBar);
        centerTagImage = new KindTagView(centerTextLayout.textLayout);
        matchView = new GroupInfoHolder();
        choosePopup = new MemberNames();
        waterBottleView = rootView.findViewById(R.id.chat3_group_overlay);
        matchAnimationView = rootView.findViewById(R.id.chat3_group_top_line);
        speedupCardView = new GroupCardView(rootView.findViewById(R.id.chat3_group_card), this);
        matchTagView = new SignTagView(rootView.findViewById(R.id.chat3_group_sign));
        menuHolder = createMenuHolder(rootView.findViewById(R.id.chat3_group_menu));
        menuHolder.setOnClickListener(this);
        if (menuHolder.hasEntries()) {
            titleBar.rightImage.setId(ChatResources.ChatIds.moreButton);
            titleBar.rightImage.setImageResource(android.R.drawable.ic_menu_more);
            titleBar.rightImage.setContentDescription(getString(R.string.chat3_group_more));
            titleBar.rightImage.setVisibility(View.VISIBLE);
            titleBar.rightImage.setOnClickListener(this);
        }
        listView = rootView.findViewById(R.id.chat3_group_message_list);
        actionHelper = new InputBar(rootView);
        inputEdit = actionHelper.inputEdit;
        sendButton = actionHelper.sendButton;
        actionHelper.setPageType(getPageType());
        messageAdapter = new MessageAdapter();
        listView.setAdapter(messageAdapter);
        sendButton.setOnClickListener(v -> sendText(inputEdit.getText().toString()));
        initParams();
        styleInputBar();
        actionHelper.showIcons();
        ViewGroup headerContainer = rootView.findViewById(R.id.chat3_group_header);
        chatHeader = createViewHolder(headerContainer);
        if (chatHeader != null) {
            headerContainer.addView(chatHeader.itemView);
        }
        setupExtraViews();
        updateTitle();
    }

    @Override
    protected void initViewsAndData() {
        initData();
    }

    /** Opens the chat once the views are made: a square or a given group at once, a family's group once found. */
    public void initData() {
        if (isCommonChat() || groupId != 0) {
            openChat();
        } else if (familyId != 0) {
            loadFamilyGroup();
        }
    }

    /** The page's extras: the group; a square is opened by its board alone ("type", 1 when not given). */
    public void initParams() {
        parseIntent();
        if (isCommonChat()) {
            tableAnimatorSet = String.valueOf(activity.getIntent().getIntExtra("type", 1));
        }
    }

    /** The group, from the page's extras (see GroupChat). */
    public void parseIntent() {
        Bundle extras = activity.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        Object id = extras.get("groupId") != null ? extras.get("groupId") : extras.get("group_id");
        groupId = id == null ? 0 : parseInt(String.valueOf(id));
        familyId = extras.getInt("familyId", 0);
        defaultGroupName = extras.getString("groupName", extras.getString("room_game_name"));
    }

    /** The prefix of the group's IM group id. */
    public String getChatKey() {
        return "circle";
    }

    /** The IM chat type of the group's messages (3, a group's chat). */
    public int getChatType() {
        return 3;
    }

    public String getGroupId() {
        return isCommonChat() ? tableAnimatorSet : String.valueOf(groupId);
    }

    /** A chat open to everyone (a square): no detail or member list on the server. */
    public boolean isCommonChat() {
        return false;
    }

    /** Whether a failed join of the chat's IM group is told to the user (a square is joined quietly). */
    public boolean needsLoginCheck() {
        return true;
    }

    /** The kind of page the input bar is in (InputBar.setPageType); 0 for a group's chat. */
    public int getPageType() {
        return 0;
    }

    /** Styles the input bar (a square's own look); a group's keeps the plain one. */
    public void styleInputBar() {
    }

    /** The header over the messages, made in this parent; a plain group has none. */
    public GroupChatHeader createViewHolder(ViewGroup parent) {
        return null;
    }

    /** Views of a page's own beside the list; a plain group has none. */
    public void setupExtraViews() {
    }

    /** A square's own setup once its IM group is joined (its board and header); a group has none. */
    public void setupBlackSquare() {
    }

    /** Shows every kept message of the chat. */
    public void resetLoadTime() {
        loadTime = 0;
    }

    /** The user's game card of a square's board, as loaded (null when none came); a group loads none. */
    public void onGameCardLoaded(int code, String msg, BlackGameCardInfo info) {
    }

    /** Called after the list shows its rows again (a square's room rows then count their users). */
    public void onDataRefreshed() {
    }

    /** The page's key presses as the activity hands them; a chat takes none itself, so the page leaves on back. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Shows the list again with the header bound to the chat's info; a square also loads the user's game card of
     * its board (kaihei.wall.game.card.setting.page), handed to onGameCardLoaded.
     */
    public void refreshData() {
        if (chatHeader != null) {
            chatHeader.bind(matchView.getSelected());
        }
        messageAdapter.notifyDataSetChanged();
        refreshedAfterLayout();
        if (!isCommonChat()) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("kaihei.wall.game.card.setting.page").setBaseUrl(AppConfig.ApiEndpoints.KAIHEI_API);
        builder.addParam("type", tableAnimatorSet);
        builder.addParam("v", "4.45");
        HttpClient.getInstance().request(builder, new ResponseCallback<BlackGameCardInfo>() {
            @Override
            public void onSuccess(JSONObject response, BlackGameCardInfo data) {
                if (!isContextFinish()) {
                    onGameCardLoaded(0, null, data);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this).useLoading(false));
    }

    public boolean isContextFinish() {
        return activity == null || activity.isFinishing() || !isAdded();
    }

    public void updateTitle() {
        titleBar.setTitle(defaultGroupName == null ? "" : defaultGroupName);
    }

    /** A family page gives the family alone: its group is the family's (family.home.info's groupId). */
    private void loadFamilyGroup() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("family.home.info").setHost(AppConfig.ApiEndpoints.HOST);
        builder.addParam("familyId", String.valueOf(familyId));
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                JSONObject family = response == null ? null : response.getJSONObject("data");
                groupId = family == null ? 0 : family.getIntValue("groupId");
                if (groupId != 0 && !isContextFinish()) {
                    openChat();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this));
    }

    /** Calls onDataRefreshed once the list has laid its rows out again. */
    private void refreshedAfterLayout() {
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!isContextFinish()) {
                    onDataRefreshed();
                }
            }
        });
    }

    /** Joins the group's IM group, shows the messages kept, and listens for new ones. */
    protected void openChat() {
        tableAnimatorSet = getGroupId();
        String imGroupId = getChatKey() + tableAnimatorSet;
        matchApplyView = new ImSendRequest(imGroupId, getChatType());
        imTo = new IMTO();
        imTo.groupId = parseInt(tableAnimatorSet);
        imTo.toName = defaultGroupName;
        imTo.cloudData = new IMCloudData();
        imTo.cloudData.user = new IMUserCloudData();
        imTo.cloudData.user.nickname = UserSessionHelper.getNickname();
        GroupJoinManager.getInstance().enterGroup(imGroupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                if (needsLoginCheck()) {
                    AppCommonUtils.showToast(desc);
                }
            }
        });
        if (isCommonChat()) {
            // kept so that a start after the app was ended leaves the square (Main); the page leaves it as it goes
            GroupJoinManager.getInstance().setKaiheiId(imGroupId);
        }
        resetLoadTime();
        messages.clear();
        for (GroupMsgHistory history : ChatDbManager.findGroupHistories(getGroupId(), HISTORY_PAGE_SIZE)) {
            if (history.getTimestamp() >= loadTime) {
                messages.add(history);
            }
        }
        messageAdapter.notifyDataSetChanged();
        registerListeners();
        registerFamily();
        onTabSelected();
        prepareFamilyInfo();
        if (isCommonChat()) {
            setupBlackSquare();
            return;
        }
        loadGroupDetail();
        loadMembers();
    }

    /** Hooks of a family's group chat (GroupChatFamilyFragment); a plain group has none of these. */
    public void registerFamily() {
    }

    public void onTabSelected() {
    }

    public void prepareFamilyInfo() {
    }

    public void ensureCallback() {
    }

    public void setupFamilyIcon() {
    }

    public void openTreasury() {
    }

    /** Loads the group's extra info through voiceMatchDialog, when the page set one. */
    public void loadFamilyData() {
        if (voiceMatchDialog != null) {
            voiceMatchDialog.load(this);
        }
    }

    /** The title bar's more menu: its holder, made in this parent (a plain group's has no entries). */
    public ChatMenuItem createMenuHolder(ViewGroup parent) {
        return new ChatMenuItem(parent);
    }

    public void showMoreMenu() {
        menuHolder.toggle();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ChatResources.ChatIds.moreButton) {
            showMoreMenu();
        }
    }

    /** The prefix of the IM group that the server's pushes for this group name. */
    public String getFamilyPrefix() {
        return getChatKey();
    }

    public View getRootView() {
        return rootView;
    }

    /** Sends a text of the page's own (a welcome) to the group, as the user's. */
    public void sendWelcomeMessage(String content) {
        if (matchApplyView != null && !TextUtils.isEmpty(content)) {
            ImSender.sendText(matchApplyView, content, new ImSendCallback(), imTo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResume();
    }

    /** Each return to the page: the members' names again when the page asks for it. */
    public void onPageResume() {
        if (choosePopup != null && choosePopup.needsRefresh && matchApplyView != null && !isCommonChat()) {
            loadMembers();
        }
    }

    public void registerListeners() {
        IntentFilter filter = new IntentFilter();
        addReceiverActions(filter);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        receiverRegistered = true;
    }

    public void addReceiverActions(IntentFilter filter) {
        filter.addAction("Group_Message_Action_Receive");
        filter.addAction("Group_Message_Action_Send");
    }

    /** A message of this group, received or sent, goes to the end of the list. */
    public void onBroadcast(String type, Bundle data) {
        if (data == null || isContextFinish() || !TextUtils.equals(data.getString("groupId"), getGroupId())) {
            return;
        }
        Object history = data.getSerializable("serializableGroupMsgHistory");
        if (history instanceof GroupMsgHistory) {
            for (GroupMsgHistory shown : messages) {
                if (TextUtils.equals(shown.getMsgId(), ((GroupMsgHistory) history).getMsgId())) {
                    return;
                }
            }
            messages.add((GroupMsgHistory) history);
            messageAdapter.notifyDataSetChanged();
            listView.setSelection(messages.size() - 1);
            refreshedAfterLayout();
        }
    }

    /** The group's name and the user's place in it (group.chat.show.detail.info). */
    private void loadGroupDetail() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("group.chat.show.detail.info").setHost(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        builder.addParam("groupId", getGroupId());
        builder.addParam("v", "2.20");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                GroupDetailFullBean detail = response == null ? null
                        : JSON.parseObject(response.getString("data"), GroupDetailFullBean.class);
                if (detail != null && detail.groupChatBasicInfo != null && !isContextFinish()) {
                    defaultGroupName = detail.groupChatBasicInfo.groupName;
                    updateTitle();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this));
    }

    /** The members' names, which the rows show their senders by (group.chat.member.list). */
    private void loadMembers() {
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("group.chat.member.list").setHost(AppConfig.ApiEndpoints.CHAT_ENDPOINT);
        builder.addParam("groupId", getGroupId()).addParam("offset", "0").addParam("pageSize", "100");
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                JSONObject body = response == null ? null : response.getJSONObject("data");
                JSONArray list = body == null ? null : body.getJSONArray("list");
                if (list == null || isContextFinish()) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    JSONObject member = list.getJSONObject(i);
                    memberNames.put(member.getString("uid"), member.getString("nickname"));
                }
                messageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
            }
        }.useDependContext(true, this));
    }

    /** Sends the input's text to the group; an empty input sends nothing. */
    public void sendText(String text) {
        if (matchApplyView == null || TextUtils.isEmpty(text.trim())) {
            return;
        }
        ImSender.sendText(matchApplyView, text, new ImSendCallback(), imTo);
        inputEdit.setText("");
    }

    /** Who sent a message: the user, or a member by the member list's name (else the name it came with). */
    protected String senderName(GroupMsgHistory history) {
        if (history.getIsOut() == 1) {
            return UserSessionHelper.getNickname();
        }
        String name = memberNames.get(history.getFriendJid());
        return !TextUtils.isEmpty(name) ? name
                : !TextUtils.isEmpty(history.friendUsername) ? history.friendUsername : history.getFriendJid();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The title's centre: the name over its hint; titleView is the bar's plain title, iconView an icon beside. */
    public static class CenterTextLayout {
        public final TextView titleView;
        public final ImageView iconView;
        final LinearLayout textLayout;
        private final TextView nameView;
        private final TextView hintView;

        CenterTextLayout(TitleBarHelper bar) {
            titleView = bar.titleView;
            Context context = bar.titleLayout.getContext();
            textLayout = new LinearLayout(context);
            textLayout.setOrientation(LinearLayout.VERTICAL);
            textLayout.setGravity(android.view.Gravity.CENTER);
            nameView = new TextView(context);
            nameView.setTextColor(0xFF000000);
            nameView.setVisibility(View.GONE);
            hintView = new TextView(context);
            hintView.setTextColor(0xFF888888);
            hintView.setTextSize(11);
            hintView.setVisibility(View.GONE);
            textLayout.addView(nameView);
            textLayout.addView(hintView);
            bar.titleLayout.addView(textLayout);
            iconView = new ImageView(context);
            iconView.setId(ChatResources.ChatIds.familyHomeButton);
            iconView.setVisibility(View.GONE);
            bar.titleLayout.addView(iconView);
        }

        public void setName(String name) {
            nameView.setText(name);
            nameView.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        }

        public void setHint(String hint) {
            hintView.setText(hint);
            hintView.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
        }
    }

    /** The group's info as loaded; a bean with no name goes by the default name the page was opened with. */
    public static class GroupInfoHolder {
        private GroupBaseBean bean;
        private String defaultName;

        public void setDefault(String name) {
            defaultName = name;
        }

        public void setBean(GroupBaseBean bean) {
            if (bean != null && bean.groupName == null) {
                bean.groupName = defaultName;
            }
            this.bean = bean;
        }

        public GroupBaseBean getGroupBean() {
            return bean;
        }

        /** A square's info: its id (its board) and board; its name is the one the page was opened with. */
        public void load(String id, int boardType) {
            GroupBlackSquareBean square = new GroupBlackSquareBean();
            square.squareId = id;
            square.boardType = boardType;
            setBean(square);
        }

        /** The info the page shows (what load or setBean gave), or null before it is known. */
        public GroupBaseBean getSelected() {
            return bean;
        }
    }

    /**
     * The input bar: the text (inputEdit, in its box inputLayout) and the send button in the bar (barLayout), two
     * icons beside the text shown once a page styles the bar (style not 0), all in the bottom area (bottomPanel).
     */
    public static class InputBar {
        public final View bottomPanel;
        public final View barLayout;
        public final View inputLayout;
        public final EditText inputEdit;
        public final TextView sendButton;
        public final ImageView leftIcon;
        public final ImageView rightIcon;
        /** The bar's look: 0 plain, 1 a square's. */
        public int style;
        private int pageType;

        InputBar(View root) {
            bottomPanel = root.findViewById(R.id.chat3_group_bottom);
            barLayout = root.findViewById(R.id.chat3_group_bar);
            inputLayout = root.findViewById(R.id.chat3_group_input_box);
            inputEdit = root.findViewById(R.id.chat3_group_input);
            sendButton = root.findViewById(R.id.chat3_group_send);
            leftIcon = root.findViewById(R.id.chat3_group_left_icon);
            rightIcon = root.findViewById(R.id.chat3_group_right_icon);
        }

        public void setPageType(int pageType) {
            this.pageType = pageType;
        }

        public int getPageType() {
            return pageType;
        }

        /** Empties the text. */
        public void clearInput() {
            inputEdit.setText("");
        }

        void showIcons() {
            leftIcon.setVisibility(style == 0 ? View.GONE : View.VISIBLE);
            rightIcon.setVisibility(style == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /** The group's card: its level, and whether its treasury is open to the user. */
    public static class GroupCardView {
        private final TextView view;
        private final GroupChatFragment page;
        private boolean initialized;
        private boolean treasuryEnabled;

        GroupCardView(TextView view, GroupChatFragment page) {
            this.view = view;
            this.page = page;
        }

        public boolean isInitialized() {
            return initialized;
        }

        public void setTreasuryEnabled(boolean enabled) {
            treasuryEnabled = enabled;
        }

        public void initData(GroupFamilyBean bean) {
            initialized = true;
            String level = bean.familyLevelName == null ? "" : bean.familyLevelName;
            view.setText(treasuryEnabled ? page.getString(R.string.chat3_group_card_treasury, level)
                    : page.getString(R.string.chat3_group_card, level));
        }

        /** Shows the card once it has its data. */
        public void showContainer() {
            view.setVisibility(initialized ? View.VISIBLE : View.GONE);
        }
    }

    /** The user's sign-in state of the day in the group's card. */
    public static class SignTagView {
        private final TextView view;
        private GroupFamilyBean bean;

        SignTagView(TextView view) {
            this.view = view;
        }

        public void bindBean(GroupFamilyBean bean) {
            this.bean = bean;
            refreshMenu();
        }

        public void refreshMenu() {
            view.setVisibility(bean == null ? View.GONE : View.VISIBLE);
            if (bean != null) {
                view.setText(bean.signFlag == 1 ? R.string.chat3_group_signed : R.string.chat3_group_not_signed);
            }
        }
    }

    /** The label of the group's kind beside the title (6: a family's); a tap hands its kind and position 0 on. */
    public static class KindTagView {
        public interface OnTabChange {
            void onChange(String id, String position);
        }

        private final TextView view;
        private int tab;
        private OnTabChange listener;

        KindTagView(LinearLayout parent) {
            view = new TextView(parent.getContext());
            view.setTextSize(11);
            view.setTextColor(0xFFFFFFFF);
            view.setBackgroundColor(0xFFE0704A);
            view.setPadding(8, 2, 8, 2);
            view.setVisibility(View.GONE);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onChange(String.valueOf(tab), "0");
                }
            });
            parent.addView(view);
        }

        public void setTab(int tab) {
            this.tab = tab;
            if (tab == 6) {
                view.setText(R.string.chat3_group_kind_family);
            }
            view.setVisibility(tab == 6 ? View.VISIBLE : View.GONE);
        }

        public void setOnTabChange(OnTabChange listener) {
            this.listener = listener;
        }
    }

    /** Whether the members' names are loaded again each time the page comes back. */
    public static class MemberNames {
        public boolean needsRefresh;
    }

    /** What listens to the chat (GroupChatContract's getChatListener); no caller asks anything of it yet. */
    public interface ChatListener {
    }

    /**
     * The rows of the messages: "sender: text"; a room post (item type 166) is a room row whose holder
     * (ResourceIds, the row's tag_holder) shows its room and how many are in it. Compact rows are smaller.
     */
    protected class MessageAdapter extends BaseAdapter {
        public boolean compactMode;

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public GroupMsgHistory getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView
                    : (TextView) View.inflate(parent.getContext(), R.layout.chat3_item_group_message, null);
            GroupMsgHistory history = getItem(position);
            if (compactMode) {
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }
            if (history.getItemType() == ResourceIds.ITEM_TYPE_ROOM_POST) {
                Object tag = row.getTag(ChatResources.ChatIds.tag_holder);
                ResourceIds holder = tag instanceof ResourceIds ? (ResourceIds) tag : new ResourceIds(row);
                row.setTag(ChatResources.ChatIds.tag_holder, holder);
                holder.bind(senderName(history), history);
                return row;
            }
            row.setTag(ChatResources.ChatIds.tag_holder, null);
            row.setText(senderName(history) + ": " + (history.getContent() == null ? "" : history.getContent()));
            return row;
        }
    }
}
