package me.gardavo.venus.module.chat.ui.fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.chat.contract.ChatContract;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import me.gardavo.venus.base.model.user.FriendShipTreeRewardWebInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.LogUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.AutoRefreshListView;
import me.gardavo.venus.base.view.CheckBottomDialog;
import me.gardavo.venus.base.view.ChooseSayHelloDialog;
import me.gardavo.venus.base.view.PressSVGAPreview;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.ChatStatsStore;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatMenuHelper;
import me.venus.module.chat.helper.ChatMsgHelper;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import cynoZa.LocalCacheKeys;
import message.MsgDirection;
import msgstate.RoomStringIds;

// 聊天主界面。
public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.Presenter {

    public static ChangeQuickRedirect changeQuickRedirect;
    View moreGuideView;
    View floatView;
    boolean isForeground = false;
    boolean isBlocked = false;
    private IMTO imTarget;
    private ImSendRequest imSender;
    public String friendUid;
    private ChatMenuHelper menuHelper;
    private AutoRefreshListView listView;
    public BlacklistChatAdapter chatAdapter;
    private ChatContract.View2 contractView;
    public final List<MsgHistory> messageHistory = new LinkedList<>();
    private final Set<Integer> loadedIds = new HashSet<>();
    private final Set<String> loadedKeys = new HashSet<>();
    private CheckBottomDialog bottomDialog;
    public WELoversUserInfo loverUserInfo;
    FrameLayout topFrame;
    FrameLayout bubbleContainer;
    ChooseSayHelloDialog sayHelloDialog;
    private Observer<Object> chatHeartContractOpenObserver;
    private Observer<Object> chatHeartContractSeeObserver;
    private Observer<Object> chatTopRequestPlaceOrderObserver;
    private Observer<Object> aboutMeUserCardGuideObserver;
    private Observer<Object> aboutMeUserCardObserver;
    private Observer<Object> chatStateOnlineObserver;
    private Observer<Object> chatGiftDialogObserver;
    private Observer<Object> chatInviteFollowRedPacketObserver;
    private Observer<Object> blockObserver;
    private Observer<Object> removeAddFriendFloatViewObserver;
    private Observer<Object> chatUserFeelStateObserver;
    private Observer<Object> friendClearMsgObserver;
    private Observer<Object> chatFilthyNoticeObserver;
    private Observer<Object> balanceObserver;
    private Observer<Object> chatShowChooseRelationDialogObserver;
    private Observer<Object> chatShowInviteUserSpaceDialogObserver;
    private Observer<Object> acqApprenticeObserver;
    private Observer<Object> cardObserver;
    private Observer<Object> fireSendMsgCheckObserver;
    private Observer<Object> chatInputEventObserver;
    private Observer<Object> chatReBackFireResumeObserver;
    private Observer<Object> chatFireResumeObserver;
    private Observer<Object> chatFireReviveObserver;
    private Observer<Object> answerExchangeLikeObserver;
    private Observer<Object> answerExchangeApplyObserver;
    private Observer<Object> chatFingerGuessChoiceObserver;
    private Observer<Object> answerExchangeHideGuideObserver;
    private Observer<Object> coinObserver;
    private Observer<Object> navigatorTaskCompleteObserver;
    private Observer<Object> navigatorConchEndObserver;
    private Observer<Object> navigatorConchFloatEnterObserver;

    private void showConnectMenu() {
        // When a patch handles this call, PatchProxy reports it as supported and the body below is
        // skipped. Every method here starts with the same guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // One dialog is created on first use and reused. If it is already showing, it is
        // dismissed, given a fresh item list and shown again.
        if (this.bottomDialog == null) {
            this.bottomDialog = new CheckBottomDialog(getChatContext());
        }
        if (this.bottomDialog.isShowing()) {
            this.bottomDialog.dismiss();
        }
        List<CheckBottomDialog.CheckBottomItem> items = new ArrayList<>();
        items.add(new CheckBottomDialog.CheckBottomItem("连麦", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84896, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The sheet is closed before the live connect starts, so it never stays on screen
                // over the connect flow.
                ChatFragment.this.bottomDialog.dismiss();
                ChatFragment.startLiveConnect(ChatFragment.this);
            }
        }));
        this.bottomDialog.setItemList(items);
        this.bottomDialog.show();
    }

    private void addHistoryMessage(MsgHistory msgHistory) {
        // Nothing is stored or drawn when the list or the adapter is missing.
        if (PatchProxy.proxy(new Object[]{msgHistory}, this, changeQuickRedirect, false, 84646, new Class[]{MsgHistory.class}, Void.TYPE).isSupported || this.messageHistory == null || this.chatAdapter == null) {
            return;
        }
        // These item types keep only the newest entry; drop the previous one
        if (msgHistory.getItemType() == 44 || msgHistory.getItemType() == 45 || msgHistory.getItemType() == 133) {
            // The scan runs from the newest end and removes at most one in-memory entry. The
            // database call asks ChatDbManager to drop stored rows of that type for the friend
            // jid.
            for (int size = this.messageHistory.size() - 1; size >= 0; size--) {
                MsgHistory msgHistory2 = this.messageHistory.get(size);
                if (msgHistory2.getItemType() == msgHistory.getItemType()) {
                    ChatDbManager.getInstance().deleteMsgByType(msgHistory.getFriendJid(), msgHistory.getItemType());
                    this.messageHistory.remove(msgHistory2);
                    break;
                }
            }
        }
        // Incoming messages take this chat's friendUid as their friend jid. Silent item types
        // don't mark history read up to their timestamp.
        if (msgHistory.getIsOut() == MsgDirection.isReceive.value) {
            msgHistory.setFriendJid(this.friendUid);
            if (!ChatMsgHelper.isSilentType(msgHistory.getItemType())) {
                updateHistoryState(msgHistory.getTimestamp(), RoomStringIds.read.value);
            }
        } else {
            // Outgoing messages update their existing history item and leave read state alone.
            updateHistoryItem(msgHistory);
        }
        ChatContract.View2 view2 = this.contractView;
        Set<Integer> set = this.loadedIds;
        Set<String> set2 = this.loadedKeys;
        List<MsgHistory> list = this.messageHistory;
        // The merge gets both id sets and the list's current size. Final order comes from the sort
        // that follows, not from where the merge placed the item.
        view2.mergeMessage(set, set2, list, list.size(), msgHistory);
        Collections.sort(this.messageHistory, (first, second) -> compareHistory(first, second));
        refreshAdapter();
        // The view auto-scrolls only when the new message sorts last, matched by id or msgId. An
        // older message that lands mid-list keeps the scroll position.
        if (this.messageHistory.size() > 0) {
            List<MsgHistory> list2 = this.messageHistory;
            MsgHistory msgHistory3 = list2.get(list2.size() - 1);
            if (msgHistory3.getId() == msgHistory.getId() || TextUtils.equals(msgHistory3.getMsgId(), msgHistory.getMsgId())) {
                scrollToEnd(false);
            }
        }
    }

    /**
     * This static entry forwards to the given fragment instance, so the fragment must be non-null.
     */
    static void dispatchFriendShipTreeReward(ChatFragment fragment, FriendShipTreeRewardWebInfo info) {
        if (PatchProxy.proxy(new Object[]{fragment, info}, null, changeQuickRedirect, true, 84844, new Class[]{ChatFragment.class, FriendShipTreeRewardWebInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.showFriendShipTreeReward(info);
    }

    private void checkNavigatorConchEndAnim() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The key is a device-scoped prefix plus friendUid, so each friend has its own pending
        // value. An empty value means nothing is pending.
        String anim = SpUtil.getString(LocalCacheKeys.deviceScopedKey("navigatorConchEndAni") + this.friendUid, "");
        if (TextUtils.isEmpty(anim)) {
            return;
        }
        showChatHistory(anim);
        // The value is cleared after it is shown, so it plays once. This key must be built exactly
        // like the one read above.
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("navigatorConchEndAni") + this.friendUid, "");
    }

    private void showMoreGuideTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The tip is inflated without attaching. If the "more" anchor is missing, the method
        // returns before the tip is added, so isBlocked and the guide flag stay unchanged.
        this.moreGuideView = LayoutInflater.from(getChatContext()).inflate(ChatResources.ChatLayouts.chat_guide_tip, (ViewGroup) this.rootView, false);
        ((TextView) this.moreGuideView.findViewById(ChatResources.ChatIds.tv_tip)).setText("点击下方打开页面");
        PressSVGAPreview anchor = this.menuHelper.findMenuView("more");
        if (anchor == null) {
            return;
        }
        this.isBlocked = true;
        // The anchor position is read once, before the tip is attached.
        final int[] location = new int[2];
        anchor.getLocationInWindow(location);
        ((ViewGroup) this.rootView).addView(this.moreGuideView);
        this.moreGuideView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84937, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The listener removes itself on the first layout. Measured size is only known
                // after layout, and the position is computed just once.
                ChatFragment.this.moreGuideView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Center the tip horizontally above the anchor
                int width = location[0] + (anchor.getWidth() / 2) - (ChatFragment.this.moreGuideView.getMeasuredWidth() / 2);
                // The tip's bottom edge sits on the anchor's top. For example, an anchor top of
                // 1600 and a tip height of 80 give 1520.
                int measuredHeight = location[1] - ChatFragment.this.moreGuideView.getMeasuredHeight();
                // For example, anchor x 300, anchor width 100 and tip width 200 give 300 + 50 -
                // 100 = 250.
                ChatFragment.this.moreGuideView.setX(width);
                ChatFragment.this.moreGuideView.setY(measuredHeight);
            }
        });
        this.moreGuideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatFragment.this.removeFloatingView(view);
            }
        });
        // This flag is written only when the tip was actually added.
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("chatHeartContractGuide"), true);
    }

    private void showSayHelloDialog(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84749, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        me.gardavo.venus.lib.log.Analytics.getInstance().onEvent("say_hello_btn_click");
        // The dialog instance is reused. Sender, target and listener are set again on every call,
        // so it always uses the current imSender and imTarget.
        if (this.sayHelloDialog == null) {
            this.sayHelloDialog = new ChooseSayHelloDialog();
        }
        this.sayHelloDialog.setIMSend(this.imSender);
        this.sayHelloDialog.setIMTO(this.imTarget);
        this.sayHelloDialog.setSendMsgListener(new ChooseSayHelloDialog.sendMessageListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void sendMsgSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84894, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ChatFragment.notifyGreetingSent(ChatFragment.this, "打个招呼");
            }
        });
        // A DialogFragment that is already added can't be shown again, so a showing one is
        // dismissed first.
        if (this.sayHelloDialog.isShowing()) {
            this.sayHelloDialog.dismiss();
        }
        this.sayHelloDialog.show(getChildFragmentManager(), ChooseSayHelloDialog.class.getSimpleName());
    }

    private void showRoomGameGuideTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtil.d("wx", "delayShowLoverMicTipsInChat 3");
        // As with the "more" tip, the view is only added when the "roomGame" anchor exists.
        // isForeground is set only in that case.
        this.floatView = LayoutInflater.from(getChatContext()).inflate(ChatResources.ChatLayouts.chat_guide_tip, (ViewGroup) this.rootView, false);
        ((TextView) this.floatView.findViewById(ChatResources.ChatIds.tv_tip)).setText("后续若想单独点单可通过下方入口");
        PressSVGAPreview anchor = this.menuHelper.findMenuView("roomGame");
        if (anchor == null) {
            return;
        }
        this.isForeground = true;
        final int[] location = new int[2];
        anchor.getLocationInWindow(location);
        ((ViewGroup) this.rootView).addView(this.floatView);
        this.floatView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84933, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // This runs once, on the first layout, for the same reason as the "more" tip.
                ChatFragment.this.floatView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Center the tip horizontally above the anchor
                int width = location[0] + (anchor.getWidth() / 2) - (ChatFragment.this.floatView.getMeasuredWidth() / 2);
                int measuredHeight = location[1] - ChatFragment.this.floatView.getMeasuredHeight();
                ChatFragment.this.floatView.setX(width);
                ChatFragment.this.floatView.setY(measuredHeight);
            }
        });
        this.floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatFragment.this.removeFloatView(view);
            }
        });
    }

    private void updateFrameHeights() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both frames get the same panel height. setLayoutParams is needed after changing the
        // height field so the change is laid out.
        ViewGroup.LayoutParams layoutParams = this.topFrame.getLayoutParams();
        layoutParams.height = ChatActionHelper.getPanelHeight();
        this.topFrame.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = this.bubbleContainer.getLayoutParams();
        layoutParams2.height = ChatActionHelper.getPanelHeight();
        this.bubbleContainer.setLayoutParams(layoutParams2);
    }

    private void checkUserCardGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WELoversUserInfo userInfo = this.loverUserInfo;
        // Nothing happens without user info or when isShowCard is zero or below.
        if (userInfo == null || userInfo.isShowCard <= 0) {
            return;
        }
        int firstVisiblePosition = this.listView.getFirstVisiblePosition();
        int lastVisiblePosition = this.listView.getLastVisiblePosition();
        // ListView holds children only for visible rows, so the child index is the position minus
        // the first visible one. For example, first 12 and last 15 map to children 0 to 3.
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            View childAt = this.listView.getChildAt(i - firstVisiblePosition);
            Object tag = childAt.getTag(ChatResources.ChatIds.tag_item_type);
            if (tag != null && "userCard".equals(tag) && DensityUtil.isVisibleOnScreen(childAt.findViewById(ChatResources.ChatIds.user_card))) {
                int shownCount = ChatStatsStore.getInfoCardShownCount();
                boolean z = ChatStatsStore.isInfoCardGuideShown();
                LogUtil.d("wx", "cardShownCnt=" + shownCount + ", guideShown=" + z);
                // The guide fires only when the shown count is exactly 2 and the guide hasn't been
                // shown yet. It is marked first, so a second visible card in the same pass doesn't
                // post again.
                if (shownCount == 2 && !z) {
                    ChatStatsStore.markInfoCardGuideShown();
                    // This posts to the channel that aboutMeUserCardGuideObserver listens on in
                    // observeBusEvents.
                    LiveDataBus.getInstance().with("chatAboutMeUserCardGuide").postValue(true);
                }
            }
        }
    }

    private void updateRoomGameIcon(boolean z) {
        ImageView icon;
        // The boolean is passed to PatchProxy as a Byte. The method does nothing when there is no
        // menu helper or no "roomGame" view.
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 84592, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || this.menuHelper == null || (icon = this.menuHelper.findMenuView("roomGame")) == null) {
            return;
        }
        icon.setImageResource(z ? ChatResources.ChatIconRes.ic_room_game_selected : ChatResources.ChatIconRes.ic_room_game);
    }

    private void observeBusEvents() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every observer is bound to this fragment's lifecycle. Some channel keys differ from
        // their field names, and the pairing listed here is the one in effect.
        LiveDataBus.getInstance().with("chatStateOnline").observe(this, this.chatStateOnlineObserver);
        LiveDataBus.getInstance().with("chatGiftDialog").observe(this, this.chatGiftDialogObserver);
        LiveDataBus.getInstance().with("chatInviteFollowRedPacket").observe(this, this.chatInviteFollowRedPacketObserver);
        LiveDataBus.getInstance().with("userRequestBecomeFriend").observe(this, this.blockObserver);
        LiveDataBus.getInstance().with("removeAddFriendFloatView").observe(this, this.removeAddFriendFloatViewObserver);
        LiveDataBus.getInstance().with("chatUserFeelState").observe(this, this.chatUserFeelStateObserver);
        LiveDataBus.getInstance().with("friendClearMsg").observe(this, this.friendClearMsgObserver);
        LiveDataBus.getInstance().with("chatFilthyNotice").observe(this, this.chatFilthyNoticeObserver);
        LiveDataBus.getInstance().with("chatBgSetSuccess").observe(this, this.balanceObserver);
        LiveDataBus.getInstance().with("chatShowChatChooseRelationDialog").observe(this, this.chatShowChooseRelationDialogObserver);
        LiveDataBus.getInstance().with("chatShowInviteUserSpaceDialog").observe(this, this.chatShowInviteUserSpaceDialogObserver);
        LiveDataBus.getInstance().with("acqApprenticeOrApprenticeShip").observe(this, this.acqApprenticeObserver);
        LiveDataBus.getInstance().with("sendChatAiReply").observe(this, this.cardObserver);
        LiveDataBus.getInstance().with("fireSendMsgCheck").observe(this, this.fireSendMsgCheckObserver);
        LiveDataBus.getInstance().with("chatInputEvent").observe(this, this.chatInputEventObserver);
        LiveDataBus.getInstance().with("chatFireResume").observe(this, this.chatFireResumeObserver);
        LiveDataBus.getInstance().with("chatFireRevive").observe(this, this.chatFireReviveObserver);
        LiveDataBus.getInstance().with("answerExchangeLike").observe(this, this.answerExchangeLikeObserver);
        LiveDataBus.getInstance().with("answerExchangeApply").observe(this, this.answerExchangeApplyObserver);
        LiveDataBus.getInstance().with("refreshChatFingerGuessChoice").observe(this, this.chatFingerGuessChoiceObserver);
        LiveDataBus.getInstance().with("answerExchangeSendHideGuide").observe(this, this.answerExchangeHideGuideObserver);
        LiveDataBus.getInstance().with("friendshipTreeChatUse").observe(this, this.coinObserver);
        LiveDataBus.getInstance().with("navigatorConchChatFloatEnter").observe(this, this.navigatorConchFloatEnterObserver);
        LiveDataBus.getInstance().with("navigatorConchEnd").observe(this, this.navigatorConchEndObserver);
        LiveDataBus.getInstance().with("navigatorTaskComplete").observe(this, this.navigatorTaskCompleteObserver);
        LiveDataBus.getInstance().with("chatReBackFireResume").observe(this, this.chatReBackFireResumeObserver);
        LiveDataBus.getInstance().with("chatAboutMeUserCard").observe(this, this.aboutMeUserCardObserver);
        LiveDataBus.getInstance().with("chatAboutMeUserCardGuide").observe(this, this.aboutMeUserCardGuideObserver);
        LiveDataBus.getInstance().with("chatTopRequestPlaceOrder").observe(this, this.chatTopRequestPlaceOrderObserver);
        LiveDataBus.getInstance().with("chatHeartContractSee").observe(this, this.chatHeartContractSeeObserver);
        LiveDataBus.getInstance().with("chatHeartContractOpen").observe(this, this.chatHeartContractOpenObserver);
    }
}
