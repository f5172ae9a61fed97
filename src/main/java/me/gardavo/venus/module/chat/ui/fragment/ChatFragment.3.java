package me.gardavo.venus.module.chat.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.tencent.imsdk.v2.V2TIMMessage;

import cynoZa.LocalCacheKeys;
import app.chat.contract.ChatContract;
import java.util.LinkedList;
import java.util.List;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.user.UserDetailChatPageBean;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.ChatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.callback.MessageCallback;
import me.gardavo.venus.lib.im.common.IMCommonHelper;
import me.gardavo.venus.lib.im.model.IMMatchRelationPb;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.shushu.RoomFeatureConstants;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatHeaderHolder;
import me.venus.module.chat.helper.ChatPanelView;
import me.venus.module.chat.helper.ChatWinPopup;
import me.venus.module.chat.helper.DefaultChatPanel;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.helper.InviteDialogHelper;
import message.MsgDirection;
import state.MsgState;
import tracking.ChatWindowEvent;

public class ChatFragment extends BaseFragment implements ChatActionListener,
        View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.Presenter {

    FrameLayout contentFrame;

    private ImSendRequest imSender;

    private ChatActionHelper chatInputHelper2;

    FrameLayout giftContainer;

    public String friendUid;

    View footerView;

    View floatingView;

    LinearLayout actionBar;

    public WELoversUserInfo loverUserInfo;

    private ChatPanelView chatMenuHelper;

    private ChatContract.View2 presenter;

    InviteDialogHelper awardHelper;

    LinearLayout actionLayout;

    DynamicImageView backgroundImage;

    private IMTO imTarget;

    ChatWinPopup chatWinPopup;

    public BlacklistChatAdapter chatAdapter;

    public final List<MsgHistory> messageHistory = new LinkedList<>();

    private boolean chatInputEnabled = false;

    // 1: 使用 ChatHeaderHolder 面板; 2: 被动聊天
    private int chatMode = 0;

    private void initChatMenuHelper() {
        boolean isExpanded = AppCommonUtils.shouldExpandPanel(friendUid);
        // Only mode 1 uses ChatHeaderHolder. Mode 0, mode 2 and any other value get
        // DefaultChatPanel.
        if (chatMode == 1) {
            chatMenuHelper = new ChatHeaderHolder(hostActivity,
                    (ViewGroup) rootView.findViewById(ChatResources.ChatIds.chat_panel_container));
        } else {
            chatMenuHelper = new DefaultChatPanel(hostActivity,
                    (ViewGroup) rootView.findViewById(ChatResources.ChatIds.chat_panel_container));
        }

        chatMenuHelper.setExpanded(isExpanded);
        chatMenuHelper.setTag(friendUid);
        chatMenuHelper.setUserInfo(loverUserInfo);
        // The index update is skipped when user info is not loaded yet.
        if (loverUserInfo != null) {
            chatMenuHelper.onIndexChanged(loverUserInfo.exclusiveSpaceState);
        }
        chatMenuHelper.onTagChanged(getDisplayName());
        chatMenuHelper.setEnabled(chatInputEnabled);
        // setup runs last, after expansion, tag, user info, title and enabled state are set.
        chatMenuHelper.setup();
    }

    /**
     * 根据时间戳 批量更新 历史消息的状态
     */
    private void updateHistoryState(long timestamp, int status) {
        if (messageHistory == null || chatAdapter == null || messageHistory.isEmpty()) {
            return;
        }
        // Walks from newest to oldest and updates every entry stamped at or before the given time,
        // so one call can change many rows. Entries already in the fail state keep it, and
        // onSelectedPage runs once for each changed index.
        for (int i = messageHistory.size() - 1; i >= 0; i--) {
            MsgHistory msgHistory = messageHistory.get(i);
            if (msgHistory.getTimestamp() <= timestamp && msgHistory.getState() != MsgState.fail.value) {
                msgHistory.setState(status);
                onSelectedPage(i);
            }
        }
    }

    private void handleMsgBundle(Bundle bundle, boolean isFromMobile) {
        if (bundle == null) {
            return;
        }
        MsgHistory msgHistory = bundle.getParcelable("serializableMsgHistory");
        if (msgHistory != null && messageHistory != null && chatAdapter != null) {
            // Bundles for another conversation are dropped here, before the action tag is read, so
            // they never change this list.
            if (!TextUtils.equals(friendUid, msgHistory.getFriendJid())) {
                //判断发送目标是否一致
                return;
            }

            String action = bundle.getString("action_tag");
            if (TextUtils.equals(action, "action_tag_refresh_all")) {
                //更新界面数据
                removeHistory(msgHistory);
            }

            //检测是否消息是由自己发送
            if (msgHistory.getIsOut() == MsgDirection.isOut.value
                    && msgHistory.getItemType() == 0) {
                String anonyTitleText = IMCommonHelper.getPendingVerifyText(UserSessionHelper.getContext(), friendUid);
                if (anonyTitleText != null && TextUtils.equals(anonyTitleText, msgHistory.getContent())) { //保证一致才移除
                    IMCommonHelper.savePendingVerifyText(UserSessionHelper.getContext(), friendUid, null);
                }
            }
        }
    }

    /**
     * 打点: 被动聊天
     */
    private void reportPassiveChat(MsgHistory msgHistory) {
        if (chatMode == 2) {
            Analytics.getInstance().track("passive_chat");
        }
    }

    // 退出聊天输入框并重置显示
    private void resetChatInput() {
        if (chatMenuHelper == null || loverUserInfo == null) {
            return;
        }

        // The key starts with friendUid, so each conversation keeps its own input flag.
        String chatIdInputState = friendUid + LocalCacheKeys.deviceScopedKey("chatInputState");
        SpUtil.putBoolean(chatIdInputState, false);
        chatMenuHelper.onShow();
        cancelAutoExitTimer();
    }

    private void reportAndHideTip(String fromWhere) {

        // The event is sent even when loverUserInfo is missing, with an empty match scene. The
        // footer is hidden whether or not tracking runs.
        ShushuTracker.track(new ChatWindowEvent
                (RoomFeatureConstants.sortedRangeText(friendUid),
                        loverUserInfo == null ? "" : loverUserInfo.matchScene,
                        friendUid,
                        fromWhere
                ));
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
    }

    private void showCpUnlockToast(int count) {
        // Returns when both users have the same sex or there is no user info.
        if (loverUserInfo == null || loverUserInfo.getSex() == UserSessionHelper.currentUser.getSex()) {
            return;
        }
        ConfigTable.Config.CPConfig cpConf = ConfigTable.config.getCp_conf();
        if (cpConf == null) {
            return;
        }
        List<ConfigTable.Config.CPConfig.UnlockingHint> hints = cpConf.getUnlockingHints();
        if (hints == null || hints.isEmpty()) {
            return;
        }
        // 只提示第一条匹配的解锁提示
        for (ConfigTable.Config.CPConfig.UnlockingHint unlockingHint : hints) {
            // A hint fires only when count equals its required value exactly, so a count between
            // two thresholds shows nothing. Only the first match inserts a tip message.
            if (count == unlockingHint.getCpRequiredExactly()) {
                ChatDbManager.getInstance().insertTipMessage(loverUserInfo.getNickname(), friendUid,
                        unlockingHint.getToastText(),
                        System.currentTimeMillis());
                break;
            }
        }
    }

    private void reloadChatPage() {
        loadChatPage();
    }

    /**
     * 处理好友请求
     */
    private void handleFriendApply(Object object2) {
        // The cast throws ClassCastException if the event object is not an IMFriendApplyRequest.
        IMMatchRelationPb.IMFriendApplyRequest request
                = (IMMatchRelationPb.IMFriendApplyRequest) object2;
        //判断是否在同一个直聊界面
        if (request.getUid() == 0 || request.getUid() != NumberFormatUtil.getInstance().parseUid(friendUid)) {
            return;
        }

        //隐藏输入法键盘
        AppCommonUtils.hideKeyboardFromView(chatInputHelper2.inputView);
        //显示好友请求弹窗
        showFriendApplyDialog(request);
    }

    private void handleBooleanEvent(Object object) {
        // Only Boolean.TRUE reloads. Null, false and other types are ignored.
        if (object instanceof Boolean && (Boolean) object) {
            presenter.reload();
        }
    }

    private void showBackgroundImage(String backgroundUrl) {
        // A null or empty URL leaves the current background unchanged.
        if (TextUtils.isEmpty(backgroundUrl)) {
            return;
        }
        backgroundImage.setAlign("fitXY");
        backgroundImage.setAdjustViewBounds(false);
        backgroundImage.show(backgroundUrl);
    }

    private void sendTextMessage(String text) {
        ImSendCallback sendCallback = new ImSendCallback();
        sendCallback.setCallback(new MessageCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                super.onSuccess(message);
                // On success the state is set to 3 before afterTextSent runs. Failures fall
                // through to the default MessageCallback handling.
                ChatFragment.this.updateChatState(3);
                ChatFragment.this.afterTextSent(text);
            }
        });
        ImSender.sendText(imSender, text, sendCallback, imTarget);
    }

    /**
     * 双方消息数都满足条件时显示聊天窗口弹窗
     */
    private void checkChatWinPopup(Object object) {
        if (object == null) {
            return;
        }
        // The popup needs a condition string and at least one loaded message. Same-sex pairs are
        // skipped below.
        if (loverUserInfo == null || TextUtils.isEmpty(loverUserInfo.chatWinCond) || messageHistory.isEmpty()) {
            return;
        }
        if (loverUserInfo.getSex() == UserSessionHelper.getMySex()) {
            return;
        }
        int outCount = 0;
        int receiveCount = 0;
        for (int i = 0; i < messageHistory.size(); i++) {
            MsgHistory msgHistory = messageHistory.get(i);
            // Entries with any direction other than isOut or isReceive are left out of both
            // counts.
            if (msgHistory.getIsOut() == MsgDirection.isOut.value) {
                outCount++;
            } else if (msgHistory.getIsOut() == MsgDirection.isReceive.value) {
                receiveCount++;
            }
        }
        if (outCount >= loverUserInfo.getChatWinCondValue(3) && receiveCount >= loverUserInfo.getChatWinCondValue(2)) {
            // The popup is created once and reused. Later calls only refresh its user info and
            // show it again.
            if (chatWinPopup == null) {
                chatWinPopup = new ChatWinPopup(giftContainer);
                chatWinPopup.setListener(this);
            }
            chatWinPopup.setUserInfo(loverUserInfo);
            chatWinPopup.show();
            // Input state is passed after show, so the popup matches whether the input box is open
            // at this moment.
            chatWinPopup.setInputActive(chatInputHelper2 != null && chatInputHelper2.isInputActive());
        }
    }

    /**
     * Overwrites the fields of the existing loverUserInfo in place, so callers must make sure it
     * is not null. Any holder of the same object sees the new values.
     */
    private void applyUserDetail(UserDetailChatPageBean userDetailChatPageBean) {
        loverUserInfo.setNickname(userDetailChatPageBean.nickname);
        loverUserInfo.setHeadimgurl(userDetailChatPageBean.headimgurl);
        loverUserInfo.setHeadImgIconUrl(userDetailChatPageBean.getHeadImgIconUrl());
        loverUserInfo.setActionTime(userDetailChatPageBean.actionTime);
        loverUserInfo.setAwards(userDetailChatPageBean.awards);
        loverUserInfo.setIntimacy(userDetailChatPageBean.intimacy);
        loverUserInfo.setStartTime(userDetailChatPageBean.startTime);
        loverUserInfo.setCity(userDetailChatPageBean.city);
        // version is reset to an empty string and relationBubble to null on every update, not
        // copied from the bean.
        loverUserInfo.version = "";
        loverUserInfo.recentImages = userDetailChatPageBean.recentImages;
        loverUserInfo.isShowCard = userDetailChatPageBean.isShowCard;
        loverUserInfo.distance = userDetailChatPageBean.distance;
        loverUserInfo.relationBubble = null;
        loverUserInfo.tags = userDetailChatPageBean.tags;
        loverUserInfo.tips = userDetailChatPageBean.tips;
        loverUserInfo.hasEnoughCommonTag = userDetailChatPageBean.hasEnoughCommonTag;
        loverUserInfo.exclusiveSpaceState = userDetailChatPageBean.exclusiveSpaceState;
        loverUserInfo.inviteId = userDetailChatPageBean.inviteId;
        loverUserInfo.specialCare = userDetailChatPageBean.specialCare;
        loverUserInfo.friendSpecialCare = userDetailChatPageBean.friendSpecialCare;
        loverUserInfo.sendState = userDetailChatPageBean.sendState;
        loverUserInfo.createSource = userDetailChatPageBean.createSource;
        loverUserInfo.voiceRecordInfo = userDetailChatPageBean.voiceRecordInfo;
        loverUserInfo.stateImgUrl = userDetailChatPageBean.stateImgUrl;
        loverUserInfo.stateName = userDetailChatPageBean.stateName;
        loverUserInfo.cpGameInfo = userDetailChatPageBean.cpGameInfo;
        loverUserInfo.memberInfo = userDetailChatPageBean.memberInfo;
        loverUserInfo.chatWinCond = userDetailChatPageBean.chatWinCond;
        loverUserInfo.isActCp = userDetailChatPageBean.isActCp;
        loverUserInfo.showChatAI = userDetailChatPageBean.showChatAI;
        loverUserInfo.matchScene = userDetailChatPageBean.matchScene;
        loverUserInfo.topMatchScene = userDetailChatPageBean.topMatchScene;
        // This value comes from a helper call on the bean uid, not from a bean field.
        loverUserInfo.isAnonSucFriend = AppCommonUtils.removeAnonHandFriend(userDetailChatPageBean.uid, true);
        loverUserInfo.sparkRaisingInfo = userDetailChatPageBean.sparkRaisingInfo;
        loverUserInfo.chatTickle = userDetailChatPageBean.chatTickle;
        loverUserInfo.dailyChatCnt = userDetailChatPageBean.dailyChatCnt;
        loverUserInfo.waitOpenFriendTree = userDetailChatPageBean.waitOpenFriendTree;
        loverUserInfo.relationInfo = userDetailChatPageBean.relationInfo;
        loverUserInfo.reback = userDetailChatPageBean.reback;
        loverUserInfo.mbti = userDetailChatPageBean.mbti;
        loverUserInfo.friendDisturb = userDetailChatPageBean.disturb;
        loverUserInfo.marryInfo = userDetailChatPageBean.marryInfo;
        loverUserInfo.canMarryIntimacy = userDetailChatPageBean.canMarryIntimacy;
        loverUserInfo.marryEntranceShowIntimacy = userDetailChatPageBean.marryEntranceShowIntimacy;
    }

    private void showAdoptBanner() {
        if (getContext() == null || rootView == null) {
            return;
        }
        // The banner view is built once and kept in actionLayout. Later calls reuse it.
        if (actionLayout == null) {
            actionLayout = new LinearLayout(getContext());
            actionLayout.setOrientation(LinearLayout.HORIZONTAL);

            ImageView imgView = new ImageView(getContext());
            imgView.setImageResource(ChatResources.ChatIconRes.ic_adopt_spark);
            imgView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dp2px(32f), DensityUtil.dp2px(38f)));
            actionLayout.addView(imgView);

            TextView tipView = new TextView(getContext());
            tipView.setTextColor(ContextCompat.getColor(getContext(), ChatResources.ChatColors.adopt_spark_text));
            tipView.setTextSize(12f);
            tipView.setText("领养小火苗");
            actionLayout.addView(tipView);

            actionLayout.setGravity(Gravity.CENTER_VERTICAL);
            actionLayout.setPadding(DensityUtil.dp2px(3f), 0, DensityUtil.dp2px(10F), 0);
            actionLayout.setBackgroundResource(ChatResources.ChatIconRes.bg_adopt_spark);
        }

        // The click listener is set again on every call, even when the view already exists.
        actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInputTopClick(v);
            }
        });

        // The banner is added only when it has no parent, so repeated calls neither add it twice
        // nor report onAdoptBannerShown twice.
        if (actionLayout.getParent() == null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
            lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
            lp.topMargin = DensityUtil.dp2px(5f);
            lp.leftMargin = DensityUtil.dp2px(15f);
            lp.bottomMargin = DensityUtil.dp2px(5f);
            contentFrame.addView(actionLayout, lp);
            ChatUtil.onAdoptBannerShown(friendUid);
        }
    }

    private static void emptyHook() {
    }

    private void removeFloatingView(View view) {
        // Only the stored floatingView is detached, and only if it is attached.
        if (this.floatingView != null && this.floatingView.getParent() != null) {
            ((ViewGroup) this.floatingView.getParent()).removeView(this.floatingView);
        }

        // toggleMoreMenu runs even when there was nothing to remove.
        toggleMoreMenu();
    }
}
