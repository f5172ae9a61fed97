package me.gardavo.venus.module.chat.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import app.chat.contract.ChatContract;
import java.util.LinkedList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.ChatMenuModel;
import me.gardavo.venus.base.model.chat.CpIntroductionBean;
import me.gardavo.venus.base.model.chat.InputViewModel;
import me.gardavo.venus.base.model.chat.MessageUserInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.lover.SendVgiftsInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.util.aniegg.AniEggManager;
import me.gardavo.venus.base.util.aniegg.MediaBottomSheet;
import me.gardavo.venus.base.view.AutoRefreshListView;
import me.gardavo.venus.base.view.ChooseSayHelloDialog;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.venus.module.chat.helper.ActionBarHelper;
import me.venus.module.chat.helper.AnswerExchangeHelper;
import me.venus.module.chat.helper.BonusHelper;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatInputHelper;
import me.venus.module.chat.helper.ChatMenuChildHelper;
import me.venus.module.chat.helper.ChatMenuHelper;
import me.venus.module.chat.helper.ChatMoreMenuChildHelper;
import me.venus.module.chat.helper.ChatMsgHelper;
import me.venus.module.chat.helper.ChatWinPopup;
import me.venus.module.chat.helper.CpLoveHelper;
import me.venus.module.chat.helper.ShareHelper2;
import me.venus.module.chat.helper.UserLevelUtils;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.common.helper.GestureTapHelper;
import me.gardavo.venus.module.common.helper.KeyboardHelper;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;
import me.gardavo.venus.module.lover.helper.FriendCareStore;
import me.gardavo.venus.module.user.helper.InviteDialogHelper;
import org.greenrobot.eventbus.EventBus;

/**
 * Every method first offers its call to PatchProxy. When a loaded patch claims it (isSupported),
 * the patch's result stands in for the body below.
 */
public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    ChatInputHelper chatInputHelper;
    ImageView avatarImage;
    private TextView fireLabel;
    private ImSendRequest imSender;
    private ChatActionHelper chatInputHelper2;
    AnswerExchangeHelper answerExchangeHelper;
    boolean isLoadingMore;
    TextView countText;
    private AniEggManager anieggHelper;
    private ShareHelper2 chatHelper;
    private ChatMsgHelper giftHelper2;
    public String friendUid;
    public ViewGroup container;
    private ChatMenuChildHelper menuChildHelper;
    ActionBarHelper actionHelper;
    LinearLayout actionBar;
    CpLoveHelper chatHelper3;
    FrameLayout topFrame;
    private MessageUserInfo chatUserInfo;
    private ViewGroup listContainer;
    public WELoversUserInfo loverUserInfo;
    View bottomView;
    private MediaPlayNewHelper mediaPlayer;
    FrameLayout effectContainer;
    public FrameLayout chatContainer;
    private GestureTapHelper gestureHelper;
    InviteDialogHelper awardHelper;
    BonusHelper bonusHelper;
    FrameLayout bubbleContainer;
    LinearLayout actionLayout;
    private List<ChatMenuModel> menuModels2;
    TextView statusText;
    private TextView hintText;
    private ChatMenuHelper menuHelper;
    private AutoRefreshListView messageList;
    private IMTO imTarget;
    private ChatMoreMenuChildHelper moreMenuHelper;
    private SendVgiftsInfo vgiftsInfo;
    private MediaBottomSheet anieggTask;
    View cardPopupWindow;
    ChatWinPopup chatWinPopup;
    public BlacklistChatAdapter chatAdapter;
    ChooseSayHelloDialog sayHelloDialog;
    ImageView avatarView2;
    public final List<MsgHistory> messageHistory = new LinkedList<>();
    private boolean chatInputEnabled = false;
    private int chatMode = 0;
    private Runnable clearMenuTask;
    private Runnable hideHeartBubbleTask;
    private final InputViewModel inputViewModel;
    private AbsListView.OnScrollListener scrollListener;
    private final Handler handler;
    private final Handler delayHandler;
    private ChatMenuChildHelper.ChildListener linkOrderListener;
    View.OnClickListener clickListener;

    /**
     * Static bridge that lets the anonymous listeners reach the private refreshChatView.
     */
    static void access$53100(ChatFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 84848,
                new Class[]{ChatFragment.class}, void.class).isSupported) {
            return;
        }
        fragment.refreshChatView();
    }

    /**
     * Locks or unlocks CP menu entries against the configured intimacy thresholds. Nothing changes
     * when lover info is missing, when both users have the same sex, or when the config or its
     * rule list is null or empty.
     */
    private void applyCpMenuRules(int intimacyValue) {
        if (PatchProxy.proxy(new Object[]{new Integer(intimacyValue)}, this, changeQuickRedirect, false, 84588,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        WELoversUserInfo loverInfo = this.loverUserInfo;
        if (loverInfo == null || loverInfo.getSex() == AccountUtils.currentUser.getSex()) {
            return;
        }
        ConfigTable.Config.CPConfig cpConfig = ConfigTable.config.getCp_conf();
        if (cpConfig == null) {
            return;
        }
        List<ConfigTable.Config.CPConfig.MenuRule> menuRules = cpConfig.getMenuRules();
        if (menuRules == null || menuRules.isEmpty()) {
            return;
        }
        int ruleCount = menuRules.size();
        for (int i = 0; i < ruleCount; i++) {
            ConfigTable.Config.CPConfig.MenuRule rule = menuRules.get(i);
            // Null rules are skipped so one bad config entry does not stop the rest.
            if (rule == null) {
                continue;
            }
            // Ids 1 to 4 and 6 to 9 share the generic lock update. Id 5 drives the input-bar CP
            // lock, and any other id is ignored.
            switch (rule.getMenuId()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    updateMenuLock(rule, intimacyValue);
                    break;
                case 5: {
                    // This returns from the whole method, not just the switch, so any rules after
                    // this one are left unapplied.
                    if (chatInputHelper2 == null) {
                        return;
                    }
                    // Below the required intimacy the entry stays locked and keeps the required value as its tag
                    if (intimacyValue < rule.getCpRequired()) {
                        ChatActionHelper helper = chatInputHelper2;
                        helper.cpLockView.setTag(Integer.valueOf(rule.getCpRequired()));
                        helper.setLockState(1, inputViewModel);
                    } else {
                        chatInputHelper2.setLockState(0, null);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private updateChatStatus.
     */
    static void access$53200(ChatFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 84847,
                new Class[]{ChatFragment.class}, void.class).isSupported) {
            return;
        }
        fragment.updateChatStatus();
    }

    /**
     * Switches the action button between the accompany style and the default style. loverUserInfo
     * must be non-null here, because only roomInfo is null-checked.
     */
    private void updateLoverBanner(RoomInfo roomInfo) {
        if (PatchProxy.proxy(new Object[]{roomInfo}, this, changeQuickRedirect, false, 84683,
                new Class[]{RoomInfo.class}, void.class).isSupported) {
            return;
        }
        if (roomInfo == null) {
            return;
        }
        // friendUid is parsed to an int because FriendCareStore keys the opened state by number.
        int friendCode = NumberFormatUtil.getInstance().getInt(friendUid);
        LogUtil.d("wx", "friendInfo.waitOpenFriendTree > 0=" + (loverUserInfo.waitOpenFriendTree > 0) + ",db=" + !FriendCareStore.isFriendTreeOpened(friendCode) + ",roomType=" + roomInfo.getRoomType());
        // The accompany style needs all three conditions: a pending friend tree, the tree not yet
        // opened locally, and a room type other than 22.
        if (loverUserInfo.waitOpenFriendTree > 0 && !FriendCareStore.isFriendTreeOpened(friendCode) && roomInfo.getRoomType() != 22) {
            actionBar.setBackgroundResource(ChatResources.ChatIconRes.bg_accompany_button);
            avatarImage.setImageResource(ChatResources.ChatIconRes.anim_accompany);
            statusText.setText("去陪伴");
            statusText.setTextColor(ContextCompat.getColor(context, ChatResources.ChatColors.accompany_text));
        } else {
            actionBar.setBackgroundResource(ChatResources.ChatIconRes.bg_default_button);
            avatarImage.setImageResource(ChatResources.ChatIconRes.anim_default);
            statusText.setText(ChatResources.ChatMessageType.default_action_text);
            statusText.setTextColor(ContextCompat.getColor(context, ChatResources.ChatColors.default_action_text));
        }

        // Both icon resources must be AnimationDrawables, or this cast fails. The animation starts
        // only after the new image is set, so it is the new drawable that runs.
        AnimationDrawable drawable = (AnimationDrawable) avatarImage.getDrawable();
        if (drawable != null) {
            drawable.start();
        }
    }

    /**
     * Clicks are ignored until initView has created answerExchangeHelper.
     */
    private void onMenuToggleClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84771,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        AnswerExchangeHelper helper = answerExchangeHelper;
        if (helper != null) {
            // While isLoadingMore is set, a click closes everything, including the answer bubble,
            // and clears the flag. The icons are then reset to their closed state.
            if (isLoadingMore) {
                chatInputHelper2.hideSoftInput();
                chatInputHelper2.hideEmotionPanel();
                answerExchangeHelper.dismiss();
                chatInputHelper2.setMenuOpen(false);
                isLoadingMore = false;
                updateRoomGameIcon(false);
                setMoreIcon(false);
                chatInputHelper2.updateSendButton();
                return;
            }
            // The keyboard and emotion panel are always hidden before the menu panel changes, so
            // the two never show at once.
            if (helper.isShowing()) {
                chatInputHelper2.hideSoftInput();
                chatInputHelper2.hideEmotionPanel();
                chatInputHelper2.switchMenuPanel();
                chatInputHelper2.updateSendButton();
            } else {
                chatInputHelper2.hideSoftInput();
                chatInputHelper2.hideEmotionPanel();
                chatInputHelper2.setMenuOpen(false);
                // clearMenuTask must already be assigned, or this branch throws.
                clearMenuTask.run();
                chatInputHelper2.updateSendButton();
            }
        }
    }

    /**
     * Builds the chat screen. EventBus throws if the same subscriber registers twice, so this must
     * run only once per fragment instance.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84594,
                new Class[0], void.class).isSupported) {
            return;
        }
        EventBus.getDefault().register(this);
        container = (ViewGroup) contentView.findViewById(ChatResources.ChatIds.chat_root);
        chatContainer = (FrameLayout) contentView.findViewById(ChatResources.ChatIds.chat_container);
        // Runs after both containers are found, since the frame heights are derived from them.
        updateFrameHeights();
        MediaPlayBBSHelper playHelper = new MediaPlayBBSHelper(context, true);
        mediaPlayer = playHelper;
        playHelper.isChatScene = true;
        playHelper.isAutoPlay = true;
        menuChildHelper = new ChatMenuChildHelper(this, topFrame);
        menuChildHelper.setFriendUid(friendUid);
        menuChildHelper.setLoverUserInfo(loverUserInfo);
        menuChildHelper.setOnActionClickListener(this::onActionClick);
        menuChildHelper.setChildListener(linkOrderListener);
        moreMenuHelper = new ChatMoreMenuChildHelper(this, topFrame);
        // The input helper must exist before the keyboard listener and the CP menu rules below,
        // which both use it.
        chatInputHelper2 = new ChatActionHelper(
                this,
                contentView,
                imSender,
                this,
                0
        );
        chatInputHelper2.setSingleChat(true);
        chatInputHelper2.setContainer(container);
        chatInputHelper2.setImTarget(imTarget);
        chatInputHelper2.setChatType(2);
        chatInputHelper2.setKeyboardListener(new KeyboardHelper.KeyboardListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onHidden() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84875,
                        new Class[0], void.class).isSupported) {
                    return;
                }
                // When the keyboard goes away because a panel took its place, the panels are
                // settled. Otherwise the normal load-complete path runs.
                if (chatInputHelper2.isPanelShowing()) {
                    closePanels();
                } else {
                    onLoadComplete();
                }
                refreshVisibleItems();
                if (sayHelloDialog != null) {
                    sayHelloDialog.updateLocationView(false);
                }
                if (chatWinPopup != null) {
                    chatWinPopup.onKeyboardVisibleChanged(false);
                }
            }

            @Override
            public void onShown(int keyboardHeight) {
                if (PatchProxy.proxy(new Object[]{new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 84874,
                        new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                // The keyboard replaces any open panel, so panels are closed first.
                closePanels();
                refreshVisibleItems();
                if (sayHelloDialog != null) {
                    sayHelloDialog.updateLocationView(true);
                }
                if (chatWinPopup != null) {
                    chatWinPopup.onKeyboardVisibleChanged(true);
                }
            }
        });
        listContainer = (ViewGroup) contentView.findViewById(ChatResources.ChatIds.list_container);
        chatHelper = new ShareHelper2(contentView.findViewById(ChatResources.ChatIds.share_layout));
        hintText = contentView.findViewById(ChatResources.ChatIds.hint_text);
        fireLabel = contentView.findViewById(ChatResources.ChatIds.fire_label);
        anieggTask = new MediaBottomSheet((ViewGroup) getRootView());
        anieggHelper = new AniEggManager((ViewGroup) getRootView());
        messageList = (AutoRefreshListView) contentView.findViewById(ChatResources.ChatIds.message_list);
        initChatMenuHelper();
        setupCpMenuHelper();
        menuHelper = new ChatMenuHelper(context);
        // System and assistant conversations get no menu row (GONE), and CP rules are not applied
        // to them either.
        listContainer.setVisibility((AccountUtils.isSystemAccount(friendUid) || AccountUtils.isAssistantAccount(friendUid)) ? 8 : 0);
        listContainer.addView(menuHelper.contentView);
        buildChatMenu();
        menuHelper.setNormalColor(ContextCompat.getColor(getChatContext(), ChatResources.ChatColors.menu_text));
        menuHelper.setSelectedColor(ContextCompat.getColor(getChatContext(), ChatResources.ChatColors.menu_text_selected));
        // The menu width is the screen width minus 10dp. For example, on a 1080 px screen at
        // density 3 that is 1080 − 30 = 1050 px.
        menuHelper.setMenus(
                WeApplicationContext.getInstance().screenWidth - AppCommonUtils.dp2px(context, 10.0f),
                menuModels2
        );
        if (!AccountUtils.isSystemAccount(friendUid) && !AccountUtils.isAssistantAccount(friendUid)) {
            // The user level stands in as the intimacy value checked against each rule's
            // cpRequired.
            applyCpMenuRules(
                    UserLevelUtils.getLevel(loverUserInfo)
            );
        }
        messageList.setAutoRefreshListener(this::reloadChatPage);
        messageList.setOnTouchListener(this);
        // In normal transcript mode, the list scrolls to new messages only when the last item is
        // already visible, so reading older history is not interrupted.
        messageList.setTranscriptMode(1);
        // The heart bubble shows only when the preference is on (default true), the friend is not
        // a system or assistant uid, chat input is not enabled, and chatMode is not 1.
        if (SpUtil.getBoolean("PREF_CHAT_DOUBLE_CLICK_SHAKE", true) &&
                loverUserInfo.uid != AccountUtils.systemUid &&
                loverUserInfo.uid != AccountUtils.assistantUid &&
                !chatInputEnabled &&
                chatMode != 1) {
            bottomView.setVisibility(View.VISIBLE);
            Analytics.getInstance().onEvent("intimacy_value_btn_triggers");
            // Removing pending callbacks first keeps repeated calls from stacking hide tasks. The
            // bubble hides 15 seconds (15000 ms) after the last show.
            handler.removeCallbacks(hideHeartBubbleTask);
            LogUtil.i("wx", "delayHideLoveHeartBubbleViewRunnable go");
            handler.postDelayed(hideHeartBubbleTask, 15000L);
        }
        messageList.addOnScrollListener(scrollListener);
        gestureHelper = new GestureTapHelper(cardPopupWindow, new GestureTapHelper.TapListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onSingleTap(MotionEvent e) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 84878,
                        new Class[]{MotionEvent.class}, boolean.class);
                if (result.isSupported) {
                    return (boolean) result.result;
                }
                CpIntroductionBean bean = new CpIntroductionBean();
                bean.uid = ChatFragment.this.loverUserInfo.getUid();
                bean.headimgurl = ChatFragment.this.loverUserInfo.getHeadimgurl();
                bean.headImgIconUrl = ChatFragment.this.loverUserInfo.getHeadImgIconUrl();
                bean.headImgUrl = ChatFragment.this.loverUserInfo.getHeadImgUrl();
                bean.intimacy = ChatFragment.this.loverUserInfo.getIntimacy();
                bean.startTime = ChatFragment.this.loverUserInfo.getStartTime();
                TheRouter.build("/lover/cpIntroduction").lIIiIlL丨("sendInfoCard", bean).lI丨II();
                return true;
            }

            @Override
            @SuppressLint("MissingPermission")
            public boolean onDoubleTap(MotionEvent e) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 84877,
                        new Class[]{MotionEvent.class}, boolean.class);
                if (result.isSupported) {
                    return (boolean) result.result;
                }
                // Returning false leaves the double tap unconsumed when this check reports true.
                if (ChatFragment.access$54600(ChatFragment.this)) {
                    return false;
                }
                ChatFragment.access$47300(ChatFragment.this);
                return true;
            }
        });
        // The adapter gets the fragment's own messageHistory list and the same handler and player
        // used elsewhere in this fragment.
        chatUserInfo = new MessageUserInfo()
                .fromWELoversUserInfo(loverUserInfo);
        chatAdapter = new BlacklistChatAdapter(
                context,
                messageHistory,
                this,
                mediaPlayer,
                delayHandler,
                chatUserInfo
        );
        chatAdapter.friendUid = friendUid;
        chatAdapter.loverUserInfo = this.loverUserInfo;
        chatAdapter.setOnItemClickListener(clickListener);
        chatAdapter.messageActionListener = msgId -> onMessageAction(msgId);
        messageList.setAdapter(chatAdapter);
        giftHelper2 = new ChatMsgHelper(imSender, imTarget);
        ((ViewGroup) getRootView()).setClipChildren(false);
        ((ViewGroup) getRootView()).setClipToPadding(false);
        updateActionButtons();
        // Created last, so onMenuToggleClick stays a no-op until setup has finished.
        answerExchangeHelper = new AnswerExchangeHelper(this, bubbleContainer);
        bonusHelper = new BonusHelper();
        chatInputHelper = new ChatInputHelper(this);
    }

    static void access$53400(ChatFragment fragment, boolean z) {
        // The boolean is passed to the patch proxy boxed as a Byte (1 for true, 0 for false).
        if (PatchProxy.proxy(new Object[]{fragment, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                84846, new Class[]{ChatFragment.class, boolean.class}, void.class).isSupported) {
            return;
        }
        fragment.onChatStateChanged(z);
    }
}
