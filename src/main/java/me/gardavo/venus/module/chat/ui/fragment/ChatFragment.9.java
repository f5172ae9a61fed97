package me.gardavo.venus.module.chat.ui.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.therouter.TheRouter;

import cynoZa.LocalCacheKeys;
import msgstate.RoomStringIds;
import app.chat.contract.ChatContract;
import events.ChatReceiveEvent;
import track.CpZoneEvent;
import events.SayHelloEvent;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.FireSparkRaisingInfo;
import me.gardavo.venus.base.model.chat.MessageUserInfo;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomNamingItemInfo;
import me.gardavo.venus.base.model.user.FriendShipTreeRewardWebInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.MessageSender;
import me.venus.base.util.RoomMessageBuilder;
import me.venus.base.util.RoomSupportStatus;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.db.ChatStatsStore;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.model.IMOtherPb;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.lib.shushu.RoomFeatureConstants;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.R;
import me.venus.module.chat.helper.BonusHelper;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatBottomPanelView;
import me.venus.module.chat.helper.ChatMenuHelper;
import me.venus.module.chat.helper.FriendShipTreeHelper;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.GestureTapHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import org.libpag.PAGFile;
import org.libpag.PAGView;
import unread.UnreadRefresher;

public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.Presenter {

    PAGView pagView;

    ImageView avatarView2;
    DynamicImageView avatarImage2;
    FrameLayout avatarContainer;
    FrameLayout contentFrame;
    public String friendUid;
    private boolean isLoadMsg = true;
    private int chatMode = 0;

    public String friendNickname;
    private ChatContract.View2 presenter;
    private MessageUserInfo chatUserInfo;
    int unreadCount;
    public WELoversUserInfo loverUserInfo;
    boolean isMutual = false;
    BonusHelper bonusHelper;
    private TextView fireLabel;
    FriendShipTreeHelper chatHelper2;
    private final Handler handler;
    View avatarView;
    TextView countText;
    RelativeLayout bottomLayout;
    private ChatActionHelper chatInputHelper2;
    private ChatMenuHelper chatMenuHelper;

    private void handleInputState(Object messageData) {
        // Only Boolean true refreshes the input. False and other payloads are ignored.
        if (messageData instanceof Boolean && (Boolean) messageData) {
            if (chatInputHelper2 != null) {
                chatInputHelper2.refreshInput();
            }
        }
    }

    private static void onCustomerServiceClick(View view) {
        TheRouter.build("/user/qiYu").navigation();
    }

    private void loadLoverUserInfo() {
        if (rootView == null) return;
        unreadCount = WeApplicationContext.getInstance().unreadStore.getCount(WELoversUserInfo.createMapKey(friendUid));
        UnreadRefresher.refresh();
    }

    private String getDisplayName() {
        if (loverUserInfo != null) {
            // A non-empty remark wins over the nickname. Without lover info, the nickname passed
            // in is used.
            return TextUtils.isEmpty(loverUserInfo.getRemark()) ?
                    loverUserInfo.getNickname() : loverUserInfo.getRemark();
        }
        return friendNickname;
    }

    private void showRoomInfo(final RoomInfo roomInfo) {
        // When the app config does not enable chatroom display (value other than 1), the room card
        // keeps its current visibility.
        if (ConfigTable.config.getApp_chatroom_show() != 1) return;
        if (roomInfo == null) return;
        bottomLayout.setVisibility(View.VISIBLE);
        ImageLoader.load(avatarView2, roomInfo.getRoomImg(), R.drawable.default_room_image, DensityUtil.dpToPx(getContext(), 6.0F));
        if (!TextUtils.isEmpty(roomInfo.namingTitle)) {
            String nameWithNaming = RoomNamingItemInfo.getRoomNameWithNaming(roomInfo.getRoomName(), roomInfo.namingTitle, 3, R.color.naming_color);
            countText.setText(nameWithNaming);
        } else {
            countText.setText(roomInfo.getRoomName());
        }
        bottomLayout.setOnClickListener(view -> onRoomCardClick(roomInfo, view));
        updateLoverBanner(roomInfo);
    }

    private void handleFullIntimacy() {
        if (loverUserInfo == null) return;
        if (loverUserInfo.exclusiveSpaceState == 1) return;
        // Fires only at exactly 99. Once an exclusive space exists (state 1), nothing is sent.
        if (loverUserInfo.getIntimacy() == 99) {
            MessageSender.sendIntimacyMax(friendUid);
        }
    }

    private void playLoveAnimation(String fileName) {
        if (pagView == null) return;
        try {
            PAGFile pAGFile = PAGFile.Load(activity.getAssets(), fileName);
            pagView.setComposition(pAGFile);
            // Integer.MAX_VALUE makes the animation loop for as long as the view plays. Load
            // errors are logged and swallowed, and the view keeps its previous composition.
            pagView.setRepeatCount(Integer.MAX_VALUE);
            pagView.play();
        } catch (Exception e) {
            LogUtil.e("pag", AppCommonUtils.throwableToString(e));
            e.printStackTrace();
        }
    }

    private void handleChatState(Object messageData) {
        if (messageData instanceof IMOtherPb.IMSameChatState) {
            IMOtherPb.IMSameChatState state = (IMOtherPb.IMSameChatState) messageData;
            // The numeric uid is turned into a string for the comparison, so only pushes about the
            // friend in this chat are handled.
            if (!friendUid.equals(state.getUid() + "")) return;
            // Drops chat-state pushes older than the last one saved for this friend. An equal
            // timestamp still passes, so a repeat of the newest state is applied again.
            if (SpUtil.getLong(friendUid + LocalCacheKeys.deviceScopedKey("chatStateSaveTime"), 0L) > state.getCreateTime())
                return;
            SpUtil.putLong(friendUid + LocalCacheKeys.deviceScopedKey("chatStateSaveTime"), state.getCreateTime());
            // Once the chatInputState flag is true for this friend, remote state pushes no longer
            // expand or collapse the menu; only the saved timestamp moves forward.
            if (!SpUtil.getBoolean(friendUid + LocalCacheKeys.deviceScopedKey("chatInputState"), false)) {
                if (state.getState() > 0) {
                    chatMenuHelper.onExpandedChanged(true);
                } else {
                    chatMenuHelper.onExpandedChanged(false);
                }
            }
        }
    }

    private void handleHeartContract(boolean isShow) {
        if (loverUserInfo == null || loverUserInfo.getSex() == UserSessionHelper.getSelfSex())
            return;

        // When isShow is true and intimacy exactly equals the marriage threshold, the contract is
        // shown every time. Otherwise it is shown once at or above the threshold. That flag key
        // does not include friendUid, so it fires once per device across all chats.
        if (isShow && loverUserInfo.getIntimacy() == loverUserInfo.canMarryIntimacy) {
            presenter.showHeartContract(1);
        } else if (loverUserInfo.getIntimacy() >= loverUserInfo.canMarryIntimacy &&
                !SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("chatReportHeartContract"), false)) {
            presenter.showHeartContract(1);
            SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("chatReportHeartContract"), true);
        }
    }

    private void delayShowLoverMicTips() {
        LogUtil.d("wx", "delayShowLoverMicTipsInChat 1");
        // The tip is shown only if the saved uid matches this friend, after 100 ms.
        if (TextUtils.equals(SpUtil.getString(LocalCacheKeys.deviceScopedKey("loverMicTipInMsgList"), ""), friendUid)) {
            LogUtil.d("wx", "delayShowLoverMicTipsInChat 2");
            handler.postDelayed(this::showLoverMicTips, 100);
        }
    }

    private void delayLoadFireSpark() {
        handler.postDelayed(this::showHeartContractTip, 400);
    }

    private void showFireSpark() {
        if (chatMode == 1) return;
        // Both views are detached from any earlier parent first, because addView throws when a
        // child already has a parent. This lets avatarImage2 be reused on repeated calls.
        if (avatarView.getParent() != null) ((ViewGroup) avatarView.getParent()).removeView(avatarView);
        if (avatarImage2 != null && avatarImage2.getParent() != null)
            ((ViewGroup) avatarImage2.getParent()).removeView(avatarImage2);
        if (avatarImage2 == null) {
            avatarImage2 = new DynamicImageView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.dpToPx(80.0F), DensityUtil.dpToPx(80.0F));
            avatarImage2.setLayoutParams(layoutParams);
        }
        RoomMessageBuilder.bindSpark(avatarImage2, this.loverUserInfo.sparkRaisingInfo);
        // A single tap only records the entry and is not consumed. A double tap opens the spark
        // detail and is consumed.
        new GestureTapHelper(avatarImage2, new GestureTapHelper.TapListener() {
            @Override
            public boolean onSingleTap(MotionEvent e) {
                RoomSupportStatus.recordEntry(friendUid, "聊天页面入口");
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showSparkDetailDialog();
                return true;
            }
        });
        avatarContainer.addView(avatarImage2);
        avatarContainer.setTag(R.id.fire_tag, "fire");
        ViewGroup container = ((ChatBottomPanelView) chatMenuHelper).getContentContainer();
        // Without a content container, the spark avatar stays added but avatarView remains
        // detached and the label size is unchanged.
        if (container == null) return;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.dpToPx(35.0F), DensityUtil.dpToPx(35.0F));
        container.addView(avatarView, layoutParams);
        fireLabel.setTextSize(7.0F);
    }

    private void handleBgUrl(Object messageData) {
        if (messageData instanceof String) {
            String url = (String) messageData;
            // The URL is also cached on the user info when that exists, and the background is
            // updated in any case.
            if (chatUserInfo != null) chatUserInfo.bgUrl = url;
            showBackgroundImage(url);
        }
    }

    private void showFriendShipTreeReward(FriendShipTreeRewardWebInfo info) {
        if (loverUserInfo == null || info == null) return;
        // The tree helper is created lazily once and reused for later rewards.
        if (chatHelper2 == null) {
            chatHelper2 = new FriendShipTreeHelper(contentFrame);
        }
        chatHelper2.show(loverUserInfo, info);
    }

    private void showPatMessage(String msg) {
        // A pat needs tickling enabled and an active spark. For nickname Amy and spark name S, the
        // tip is "你拍了拍\"Amy\"，S" and the shown text is "\"Amy\"拍了拍你，S".
        if (loverUserInfo == null || loverUserInfo.chatTickle == 0)
            return;
        FireSparkRaisingInfo sparkRaisingInfo = loverUserInfo.sparkRaisingInfo;
        if (sparkRaisingInfo == null || sparkRaisingInfo.getState().intValue() == 0)
            return;
        String fireName = loverUserInfo.sparkRaisingInfo == null ? "" : loverUserInfo.sparkRaisingInfo.getSparkName();
        String name = "\"" + loverUserInfo.getNickname() + "\"";
        String tipMessage = "你拍了拍" + name + "，" + fireName;
        String showMessage = name + "拍了拍你，" + fireName;
        sendLoggedMessage(tipMessage, showMessage);
    }

    private void onInputViewClick2(View view) {
        if (!DensityUtil.isClickValid(view)) return;
        chatInputHelper2.closeInput();
        presenter.showPanel(1);
    }

    private void handleHistoryItem(MsgHistory msg) {
        // Only item type 23 from the official account is treated as a gift message.
        if (UserSessionHelper.officialUid.equals(friendUid) && msg.getItemType() == 23) {
            handleGiftMessage(msg);
        }
    }

    private void onCpZoneClick(Object info) {
        if (isExclusiveSpace()) {
            TheRouter.build("/user/cpZone").withString("fromUid", UserSessionHelper.uid)
                    .navigation();
            EventBus.post(new CpZoneEvent("4"));
        } else {
            showInviteDialog();
        }
        // The chat bonus is recorded whichever branch ran.
        if (bonusHelper != null) bonusHelper.recordChat(friendUid);
    }

    private void handleMessageSent(MsgHistory msg, int execution) {
        if (execution == 1 && msg != null) {
            // Only messages whose state is sent or read count toward the first-chat tracking.
            if (msg.getState() != RoomStringIds.sent.value && msg.getState() != RoomStringIds.read.value)
                return;
            // 是否触发过相关埋点，0: 未触发，1: 发起聊天，2：回复聊天
            int state = SpUtil.getInt(RoomFeatureConstants.sortedRangeText(friendUid), 0);
            // The tracking flag is kept per friend, so the say-hello or reply event is posted at
            // most once. It is also skipped once more than one message has been sent to this
            // friend.
            if (state == 1 || state == 2 || ChatStatsStore.getSendCount(friendUid) > 1) return;
            int recCount = ChatStatsStore.getRecValidCount(friendUid);
            // With no valid received messages, this send opens the chat. Otherwise it answers the
            // friend, and recCount is reported with the event.
            if (recCount <= 0) {
                // 发起聊天
                EventBus.post(new SayHelloEvent(friendUid, msg.getItemType(), loverUserInfo == null ? "" : loverUserInfo.topMatchScene));
                SpUtil.putInt(RoomFeatureConstants.sortedRangeText(friendUid), 1);
            } else {
                // 回复聊天
                if (msg.getItemType() == 4) {
                    Analytics.getInstance().track("heart_beating_receive_hello");
                }
                // The receive event is posted only when the menu helper is a ChatBottomPanelView.
                // Flag 2 is stored either way, so the event is not retried later.
                if (chatMenuHelper instanceof ChatBottomPanelView) {
                    boolean isOnline = ((ChatBottomPanelView) chatMenuHelper).isOnline();
                    EventBus.post(new ChatReceiveEvent(friendUid, msg.getItemType(),
                            recCount, isMutual, isOnline, loverUserInfo == null ? "" : loverUserInfo.topMatchScene));
                }
                SpUtil.putInt(RoomFeatureConstants.sortedRangeText(friendUid), 2);
            }
        }
    }

}
