package me.gardavo.venus.module.chat.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.chat.contract.ChatContract;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import ShushuEvent.ChatMenuEvent;
import ShushuEvent.CpIntimacyEvent;
import me.gardavo.venus.base.model.app.event.RevocationImageEvent;
import me.gardavo.venus.base.model.chat.ChatMenuModel;
import me.gardavo.venus.base.model.chat.LoversPkGame;
import me.gardavo.venus.base.model.chat.event.CPValueUpdateEvent;
import me.gardavo.venus.base.model.lover.HeartContractStateInfo;
import me.gardavo.venus.base.model.lover.VGift;
import me.gardavo.venus.base.model.user.NavigatorConchTaskInfo;
import me.gardavo.venus.base.model.user.NavigatorConchWebInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AgeHelper;
import me.gardavo.venus.base.view.CheckBottomDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import enums.MessageDirection;
import imstate.MessageStatus;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.permission.notify.NotifyPermission;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.lib.shushu.RoomFeatureConstants;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatMenuChildHelper;
import me.venus.module.chat.helper.ChatMenuHelper;
import me.venus.module.chat.helper.ChatMoreMenuChildHelper;
import me.venus.module.chat.helper.ChatInputHelper;
import me.venus.module.chat.helper.HistoryHelper;
import me.venus.module.chat.helper.NavigatorConchHelper;
import me.venus.module.chat.helper.ShareHelper2;
import me.gardavo.venus.module.chat.ui.Chat;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.chat.view.ChatReceiveInviteRedpacketDialog;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.helper.MoreMenuHelper;
import me.gardavo.venus.module.lover.helper.LoverTracker;

/**
 * Chat screen fragment. Each non-trivial method first asks PatchProxy whether the call is
 * redirected; when isSupported is true, the body is skipped and any redirected result is returned
 * instead.
 */
public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener,
        ChatActionHelper.ChatHelperListener, ChatContract.Presenter {

    /**
     * Passed into every PatchProxy.proxy call; each method also passes its own fixed integer id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String friendUid;
    public String friendNickname;
    private String draftText;
    private boolean hasMasterRole = false;

    public BlacklistChatAdapter chatAdapter;
    /**
     * Kept in display order. Updates search it from the end, so the newest matching entry wins.
     */
    public final List<MsgHistory> messageHistory = new LinkedList<>();

    ChatInputHelper chatInputHelper;
    private ChatActionHelper chatInputHelper2;

    boolean chatVisible = false;
    long lastMessageTime = 0L;
    private ShareHelper2 chatHelper;
    private ChatMenuHelper menuHelper;
    private ChatMoreMenuChildHelper moreMenuHelper;
    private ChatMenuChildHelper menuChildHelper;

    private ImSendRequest imSender;
    private IMTO imTarget;

    private ChatContract.View2 presenter;

    MoreMenuHelper loverMenuHelper;

    HistoryHelper historyHelper;

    private CheckBottomDialog bottomDialog;

    boolean isBlocked = false;

    private ImSendRequest.SendStatus sendState;

    /**
     * Set by toggleMoreMenu and cleared by onChatMenuClick. Paired with isLoadingMore, it records
     * which of the two toggles ran last.
     */
    boolean isHistoryLoaded;

    /**
     * Set by onChatMenuClick and cleared by toggleMoreMenu. It mirrors isHistoryLoaded for the
     * other toggle.
     */
    boolean isLoadingMore;

    private WeAlertDialog alertDialog;

    NavigatorConchHelper navigatorConchHelper;

    private Observer<Object> navigatorConchFloatEnterObserver;

    private NavigatorConchWebInfo navigatorConchInfo;

    private List<ChatMenuModel> menuModels;

    public WELoversUserInfo loverUserInfo;

    boolean isForeground = false;

    ImageView avatarImage;

    FrameLayout avatarContainer;
    FrameLayout topFrame;
    FrameLayout effectContainer;

    ViewGroup bottomContainer;

    private void reportCpIntimacy(CPValueUpdateEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 84703, new Class[]{CPValueUpdateEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Reports only when hosted by Chat and the friend is in the current first-meet collection.
        // Otherwise the intimacy update is silently dropped.
        if (activity instanceof Chat) {
            if (UserSessionHelper.loverInfo != null
                    && UserSessionHelper.loverInfo.firstMeetCollection != null
                    && UserSessionHelper.loverInfo.firstMeetCollection.containsFriend(friendUid)) {

                String chatSource = "自主消息";
                // A source of "2" adds a prefix to the label; any other source keeps the plain
                // label.
                if (TextUtils.equals("2", ((Chat) activity).getSource())) {
                    chatSource = "曾经同频" + chatSource;
                }

                EventBus.post(new CpIntimacyEvent(RoomFeatureConstants.sortedRangeText(friendUid), UserSessionHelper.loverInfo.firstMeetCollection.members.size(), chatSource, event.intimacy));
            }
        }
    }

    private void refreshChatAi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84614, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The official and assistant accounts never refresh the AI input. The uids are compared as
        // strings, so each is turned into text first.
        if (!TextUtils.equals(friendUid, "" + UserSessionHelper.officialUid) && !TextUtils.equals(friendUid, "" + UserSessionHelper.assistantUid)) {
            // With no lover info, the AI flag counts as 0, so nothing is refreshed.
            int chatAi = loverUserInfo != null ? loverUserInfo.showChatAI : 0;
            if (chatInputHelper != null && chatAi > 0 && chatVisible) {
                chatInputHelper.refresh();
            }
        }
    }

    private Unit onHeartContractState(HeartContractStateInfo heartContractStateInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{heartContractStateInfo}, this, changeQuickRedirect, false, 84757, new Class[]{HeartContractStateInfo.class}, Unit.class);
        if (result.isSupported) {
            return (Unit) result.result;
        }

        buildChatMenu(heartContractStateInfo);
        moreMenuHelper.bindMenus(menuModels, 1);

        // The blocked flag is cleared before delayLoadFireSpark, so one blocked state triggers at
        // most one load.
        if (isBlocked) {
            isBlocked = false;
            delayLoadFireSpark();
        }

        return null;
    }

    private void handleGiftMessage(MsgHistory msgHistory) {
        if (PatchProxy.proxy(new Object[]{msgHistory}, this, changeQuickRedirect, false, 84691, new Class[]{MsgHistory.class}, Void.TYPE).isSupported) {
            return;
        }

        if (msgHistory == null) {
            return;
        }

        String meta = msgHistory.getMeta();
        if (TextUtils.isEmpty(meta)) {
            return;
        }

        // Marked read before parsing, so a message whose meta fails to parse is still stored as
        // read.
        markHistoryRead(msgHistory);

        VGift gift = null;
        try {
            gift = JSON.parseObject(meta, VGift.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure is only printed, and leaves gift null, which ends handling here.
        if (gift == null) {
            return;
        }

        List<VGift> childGift = gift.getChildGift();
        // When child gifts exist, each child is handled and the parent is not. A parent with no
        // children is handled itself.
        if (childGift != null && !childGift.isEmpty()) {
            for (VGift childGiftItem : childGift) {
                handleGift(childGiftItem, msgHistory.getIsOut() == MessageDirection.isOut.OUT);
            }
        } else {
            handleGift(gift, msgHistory.getIsOut() == MessageDirection.isOut.OUT);
        }
    }

    private void onChatMenuClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84579, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The panel only closes early when it is already expanded and toggleMoreMenu ran last.
        // Otherwise the input state is reset and the chat menu is shown.
        isLoadingMore = true;
        if (moreMenuHelper != null && moreMenuHelper.isExpanded()) {
            if (!isHistoryLoaded) {
                chatInputHelper2.hideDialog();
                return;
            }
        }

        isHistoryLoaded = false;
        chatInputHelper2.reset();
        chatInputHelper2.hideDialog();

        // While a send is in progress, only the UI is refreshed; no menu is opened and no
        // ChatMenuEvent is posted.
        if (sendState != null && sendState.isSending()) {
            chatInputHelper2.refreshUi();
            return;
        }

        // showMenu is only called when the menu child is hidden, so a repeat press does not show
        // it twice.
        if (menuChildHelper != null && !menuChildHelper.isVisible()) {

            menuChildHelper.showMenu(activity, isExclusiveSpace(), isForeground);
            updateRoomGameIcon(true);
        }
        chatInputHelper2.refreshUi();

        EventBus.post(new ChatMenuEvent(friendUid, "1"));
    }

    private void trackPrivateChatPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84699, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (loverMenuHelper == null) {
            loverMenuHelper = new MoreMenuHelper();
        }
        loverMenuHelper.showMenu(AgeHelper.getInstance().toInt(friendUid), "私聊页面");
    }

    private void onMessageUpdate(Bundle bundle, boolean prepend) {
        if (PatchProxy.proxy(new Object[]{bundle, new Byte(prepend ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 84655, new Class[]{Bundle.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (bundle == null) {
            return;
        }

        // Updates for other chats, or bundles without a parcelled message, fall through with no
        // effect.
        MsgHistory msgHistory = bundle.getParcelable("serializableMsgHistory");

        if (msgHistory != null && messageHistory != null && chatAdapter != null) {
            if (TextUtils.equals(friendUid, msgHistory.getFriendJid())) {
                String action_tag = bundle.getString("action_tag");
                // The revocation event is posted before the action tag is checked, so it fires for
                // both removal and in-place update.
                if (msgHistory.getItemType() == 57 && AgeHelper.getInstance().toInt(msgHistory.getExt()) == 4) {
                    me.gardavo.venus.lib.shushu.EventBus.getDefault().post(new RevocationImageEvent());
                }

                // A full-refresh tag removes the message instead of updating it in place.
                if (TextUtils.equals(action_tag, "action_tag_refresh_all")) {
                    removeHistory(msgHistory);
                } else {
                    int index = -1;
                    // Scans from the newest end and stops at the first msgId match. Only that
                    // entry takes the new data.
                    for (int i = messageHistory.size() - 1; i >= 0; i--) {
                        MsgHistory bean = messageHistory.get(i);
                        if (TextUtils.equals(msgHistory.getMsgId(), bean.getMsgId())) {
                            index = i;
                            bean.setMsgHistory(msgHistory);
                            break;
                        }
                    }

                    // The adapter is refreshed only when a matching entry was updated.
                    if (index != -1) {
                        refreshAdapter();
                    }
                }
            }
        }
    }

    private boolean hasTaggedView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84727, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // The view counts as tagged only when a tag is stored under CHAT_VIEW_TAG.
        return avatarContainer != null && avatarContainer.getTag(ChatResources.ChatIds.CHAT_VIEW_TAG) != null;
    }

    private void sendPkGame(LoversPkGame game) {
        if (PatchProxy.proxy(new Object[]{game}, this, changeQuickRedirect, false, 84660, new Class[]{LoversPkGame.class}, Void.TYPE).isSupported) {
            return;
        }

        ImSender.sendGame(imSender, game, new ImSendCallback(), imTarget);
    }

    private void showInviteRedpacketDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84560, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ChatReceiveInviteRedpacketDialog dialog = new ChatReceiveInviteRedpacketDialog();
        Bundle b = new Bundle();
        b.putString("uid", friendUid);
        b.putString("url", loverUserInfo == null || TextUtils.isEmpty(loverUserInfo.getHeadImgIconUrl()) ? draftText : loverUserInfo.getHeadImgIconUrl());
        dialog.setArguments(b);
        dialog.show(getChildFragmentManager(), ChatReceiveInviteRedpacketDialog.class.getSimpleName());
    }

    private void setMoreIcon(boolean toggleOn) {
        if (PatchProxy.proxy(new Object[]{new Byte(toggleOn ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 84591, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        if (menuHelper == null) {
            return;
        }
        ImageView moreBtn = menuHelper.findView("more");
        if (moreBtn == null) {
            return;
        }
        moreBtn.setImageResource(toggleOn ? ChatResources.ChatIconRes.MORE_ACTIVE : ChatResources.ChatIconRes.MORE_INACTIVE);
    }

    private void toggleMoreMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84578, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        isHistoryLoaded = true;
        hideMoreMenu();

        // This mirrors onChatMenuClick with the flags swapped. An expanded panel closes early
        // unless onChatMenuClick ran last.
        if (moreMenuHelper != null && moreMenuHelper.isExpanded()) {
            if (!isLoadingMore) {
                chatInputHelper2.hideDialog();
                return;
            }
        }
        isLoadingMore = false;
        chatInputHelper2.reset();
        chatInputHelper2.hideDialog();

        if (sendState != null && sendState.isSending()) {
            chatInputHelper2.refreshUi();
            return;
        }

        if (moreMenuHelper != null && !moreMenuHelper.isExpanded()) {
            // The heart-contract state is fetched only for a lover of the opposite sex. In that
            // branch the menus are built and bound in onHeartContractState once the info arrives.
            if (loverUserInfo != null && UserSessionHelper.getUserSex() != loverUserInfo.getSex()) {
                LoverTracker.Fetcher.fetch(friendUid,
                        info -> ChatFragment.this.onHeartContractState(info));
            } else {
                // Without that state, the menu is built from null and bound at once.
                buildChatMenu(null);
                moreMenuHelper.bindMenus(menuModels, 1);
            }
            // The more icon is set active in both branches, without waiting for the fetch
            // callback.
            setMoreIcon(true);
        }
        chatInputHelper2.refreshUi();
    }

    private void onBooleanResult(Object data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 84781, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only a Boolean true opens the friend request; null, false or any other type is ignored.
        if (data instanceof Boolean && (Boolean) data) {
            presenter.showFriendRequest(friendUid);
        }
    }

    private void showNavigatorTasks(List<NavigatorConchTaskInfo> tasks, boolean waitVoyage) {
        if (PatchProxy.proxy(new Object[]{tasks, new Byte(waitVoyage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 84674, new Class[]{List.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // Tasks are shown only when the list is non-empty, lover and navigator info exist, and the
        // navigator uid equals the current user's navigator id.
        if (tasks != null && !tasks.isEmpty()) {
            if (loverUserInfo != null && navigatorConchInfo != null && navigatorConchInfo.getNavigatorUid() != null) {
                if (navigatorConchInfo.getNavigatorUid().intValue() == UserSessionHelper.getNavigatorId()) {
                    // Created and attached once on the bottom container, then reused for later
                    // calls.
                    if (navigatorConchHelper == null) {
                        navigatorConchHelper = new NavigatorConchHelper(bottomContainer);
                        navigatorConchHelper.attach(this);
                    }
                    navigatorConchHelper.show(tasks, waitVoyage, loverUserInfo, navigatorConchInfo);
                }
            }
        }
    }

    private void showFriendNotify() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84723, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The dialog instance is reused, and its content and buttons are set again on every call.
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(activity, false);
        }
        alertDialog.hideTitleViews();
        alertDialog.setContent("打开系统消息推送，不错过TA发送的重要消息");
        alertDialog.setLeftButton(activity.getString(ChatResources.ChatMessageType.LEFT_BUTTON_TEXT), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84917, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                alertDialog.dismiss();
                AppCommonUtils.showToast("打开消息推送才能更快速的接收到消息哦~");
                // Also writes a notify-tip message into this chat through ChatDbManager, stamped
                // with the IM server time.
                ChatDbManager.getInstance().sendMessage(102, friendUid, friendNickname,
                        AppCommonUtils.getNotifyTipText(), "", ImManager.getServerTimeMillis(), 0L, true, false, 0);
            }
        });
        alertDialog.setRightButton(activity.getString(ChatResources.ChatMessageType.RIGHT_BUTTON_TEXT), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84918, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                alertDialog.dismiss();
                NotifyPermission.getInstance().request(activity);
            }
        });

        // A dialog that is already showing is dismissed first, so show() starts it fresh.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog.show();
    }

    private void markHistoryRead(MsgHistory msgHistory) {
        if (PatchProxy.proxy(new Object[]{msgHistory}, this, changeQuickRedirect, false, 84693, new Class[]{MsgHistory.class}, Void.TYPE).isSupported) {
            return;
        }

        // Mutates the passed message object and then persists it.
        msgHistory.setUnread(MessageStatus.read.READ);
        ChatDbManager.getInstance().saveHistory(msgHistory, 0L);
    }

    private void showChatHistory(String uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 84557, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Created and attached once on the effect container. Each call reloads history for the
        // given uid.
        if (historyHelper == null) {
            historyHelper = new HistoryHelper(effectContainer);
            historyHelper.attach(this);
        }
        historyHelper.load(uid);
    }

    private void onStringResult(Object data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 84786, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // Non-String data, null included, is ignored.
        if (data instanceof String) {
            handleApprenticeRoute((String) data);
        }
    }

}
