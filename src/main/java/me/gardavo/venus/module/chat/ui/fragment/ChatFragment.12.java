package me.gardavo.venus.module.chat.ui.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.Observer;

import com.therouter.TheRouter;

import app.chat.contract.ChatContract;

import intimacy.IntimacyLevels;
import enums.MessageState;
import message.MsgDirection;
import cynoZa.AppConstants;
import cynoZa.LocalCacheKeys;
import trackevent.ChatToolClickEvent;
import trackevent.ChatTopicClickEvent;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.system.LocalBroadcastReceiver;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.ChatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.RoomSupportStatus;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.db.ChatStatsStore;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMCloudData;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.model.IMUserCloudData;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ChatResources;
import me.venus.module.chat.helper.ChatMenuHelper;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.IntimacyHelper;
import me.venus.module.chat.helper.MarryViewHelper;
import me.venus.module.chat.helper.UserLevelUtils;
import me.venus.module.chat.helper.FriendCareHelper;
import me.venus.module.chat.helper.ChatHintHelper;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.chat.view.ChatTopicDialog;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.chat.ChatDataCache;

public class ChatFragment extends BaseFragment implements ChatActionListener,
        View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.View2 {
    public FrameLayout chatContainer;
    FrameLayout effectContainer;
    public String friendNickname;
    int unreadCount;
    TextView statusText;
    ViewGroup bottomContainer;
    ImageView avatarView2;
    View bottomBar, bottomBar2, bottomDivider, headerView;
    MarryViewHelper chatStateHelper;
    FriendCareHelper giftHelper;

    private Observer<Object> navigatorConchEndObserver;

    private boolean cacheMissed = false;
    private boolean chatInputEnabled = false;

    private final NumberFormatUtil chatConfig = NumberFormatUtil.getInstance();
    private IMTO imTarget;

    private boolean isInitialized = false;
    /**
     * 私信对象
     */
    public WELoversUserInfo loverUserInfo;
    public String friendUid;
    private ChatContract.Presenter presenter;
    private me.gardavo.venus.lib.im.send.ImSendRequest imSender;
    private String draftText;
    private ChatMenuHelper menuHelper;
    private me.gardavo.venus.lib.im.send.ImSendRequest.StateCallback sendState;
    private final Handler handler;

    private void startShakeAnimation(View view) {
        if (view == null) return;
        // 定义动画效果
        Animation animation = new RotateAnimation(-10f, 10f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The view rotates from -10° to 10° about its centre. A repeat count of 1 plays it twice,
        // 200 ms in all.
        animation.setDuration(100);
        animation.setRepeatCount(1);

        // 开始动画
        view.startAnimation(animation);
    }


    private void showMoreButton() {
        View view = menuHelper.getItemView("more");
        if (view == null) return;
        view.setVisibility(View.VISIBLE);
    }

    private void handleHintMessage(MsgHistory h) {
        // Only item type 0 is checked. Users with no info or at the first three intimacy levels
        // get no hint bubble.
        if (h.getItemType() != 0) return;
        if (loverUserInfo == null
                || loverUserInfo.getIntimacy() == IntimacyLevels.values[0]
                || loverUserInfo.getIntimacy() == IntimacyLevels.values[1]
                || loverUserInfo.getIntimacy() == IntimacyLevels.values[2]) {
            return;
        }
        // Greetings are checked first and win over the keyword hints below. Content that matches
        // none of the keys shows nothing.
        if (AppConstants.containsGreeting(h.getContent())) {
            showTipBubble(ChatResources.ChatIconRes.HINT_ICON_GREETING);
            return;
        }
        String hintKey = ChatHintHelper.getHintKey(h.getContent());
        if (TextUtils.equals(hintKey, "喜欢你") || TextUtils.equals(hintKey, "我爱你")) {
            showTipBubble(ChatResources.ChatIconRes.LOVE_ICON);
        } else if (TextUtils.equals(hintKey, "想你了") || TextUtils.equals(hintKey, "晚安")) {
            showTipBubble(ChatResources.ChatIconRes.MISS_ICON);
        } else if (TextUtils.equals(hintKey, "生日快乐")) {
            showTipBubble(ChatResources.ChatIconRes.BIRTHDAY_ICON);
        }
    }

    private void updateActionButtons() {
        // Lovers get the bottom bar with feedback and customer-service listeners. The early return
        // keeps the friend branch from overriding this.
        if (UserSessionHelper.isLoverUid(friendUid)) {
            bottomBar.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.GONE);
            bottomBar2.setOnClickListener(ChatFragment::onFeedbackClick);
            bottomDivider.setOnClickListener(ChatFragment::openCustomerService);
            return;
        }
        if (UserSessionHelper.isFriendUid(friendUid)) {
            // Friends keep the bar's space with INVISIBLE. Strangers collapse it with GONE and see
            // the header instead.
            bottomBar.setVisibility(View.INVISIBLE);
            headerView.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.GONE);
            headerView.setVisibility(View.VISIBLE);
        }
    }

    private void handleMsgHistory(MsgHistory temp) {
        // isInitialized makes the special-care prompt go out at most once per fragment instance,
        // and only for a message in the sent state.
        if (temp.getState() == MessageState.sent.value && !isInitialized) {
            // All four conditions must hold: the message is outgoing, the intimacy score is
            // exactly 150, the sexes differ, and the CP value is positive. loverUserInfo is
            // dereferenced here, so it must be set beforehand.
            if (temp.getIsOut() == MsgDirection.isOut.value
                    && UserLevelUtils.getIntimacyScore(loverUserInfo) == 150
                    && UserSessionHelper.getSelfSex() != loverUserInfo.getSex()
                    && temp.getCpValue() > 0) {
                ImSender.sendMessage(imSender,
                        "不想错过TA的消息，设置<a href=\"wevenus://chat/specCare?" +
                                "fromUid=" + UserSessionHelper.getSelfUid()
                                + "&toUid=" + friendUid + "\">特别关心</a>",
                        new ImSendCallback(), getImTarget()
                );
                isInitialized = true;
            }
        }
    }

    private void loadFriendInfo() {
        // The open time is recorded with the server timestamp, not the device clock.
        ChatStatsStore.saveOpenTime(friendUid, ConfigTable.config.getCurrentServerTimeStamp());
        removeDispatchMsgFriend(friendUid);
        if (UserSessionHelper.isLoverUid(friendUid)) {
            loverUserInfo = UserSessionHelper.loverInfo;
        } else if (UserSessionHelper.isFriendUid(friendUid)) {
            loverUserInfo = UserSessionHelper.defaultLoverInfo;
        } else {
            loverUserInfo = (WELoversUserInfo) WeApplicationContext.getInstance()
                    .chatDbManager.get(WELoversUserInfo.createMapKey(friendUid));
            if (loverUserInfo != null) {
                chatInputEnabled = false;
            } else if (chatInputEnabled) {
                loverUserInfo = new WELoversUserInfo();
                loverUserInfo.setUid(chatConfig.toUid(friendUid));
                loverUserInfo.setNickname(friendNickname);
                loverUserInfo.setHeadImgIconUrl(draftText);
            }
            initLoverInfo();
        }
        // If no user info was found and cacheMissed is false, chatInputEnabled is switched on. A
        // later call on the stranger path then builds a placeholder user instead of leaving it
        // null.
        if (loverUserInfo == null && !cacheMissed) {
            chatInputEnabled = true;
        }

        // After this block loverUserInfo is never null. Nickname and head image are always
        // overwritten with friendNickname and draftText. For lovers and friends only the reference
        // was assigned, so these setters write into the UserSessionHelper object itself.
        if (loverUserInfo == null) {
            loverUserInfo = new WELoversUserInfo();
            loverUserInfo.setUid(chatConfig.toUid(friendUid));
            loverUserInfo.setNickname(friendNickname);
            loverUserInfo.setHeadImgIconUrl(draftText);
        } else {
            loverUserInfo.setHeadImgIconUrl(draftText);
            loverUserInfo.setNickname(friendNickname);
        }
        // This must run after loverUserInfo is settled, because the IM target copies its nickname
        // and head image URL.
        imTarget = new IMTO(friendUid, loverUserInfo.getNickname(), loverUserInfo.getHeadImgIconUrl());
        imTarget.setToSex(loverUserInfo != null ? loverUserInfo.getSex() : 0);
        IMCloudData data = new IMCloudData();
        IMUserCloudData current = UserSessionHelper.currentUser.toIMUserCloudData(false);
        current.setBadgeIDs(UserSessionHelper.currentUser.getBadgesV2Ids());
        data.setUser(current);
        imTarget.cloudData = data;
        imSender = new me.gardavo.venus.lib.im.send.ImSendRequest(friendUid, 1);
        me.gardavo.venus.lib.im.send.ImSendRequest.StateCallback lll = new me.gardavo.venus.lib.im.send.ImSendRequest.StateCallback() {
            // 达到 CP 消息上限时提示并拦截发送
            @Override
            public boolean checkCpLimit() {
                // Returning true stops the send. Sends pass when there is no user, when initiative
                // is -1, or when there is no CP config. They are blocked with a toast only when
                // initiative is positive and the intimacy score exactly equals the configured
                // message limit.
                if (loverUserInfo == null || loverUserInfo.getInitiative() == -1) {
                    return false;
                }
                ConfigTable.Config.CPConfig cp_conf = ConfigTable.config.getCp_conf();
                if (cp_conf == null) {
                    return false;
                }
                if (loverUserInfo.getInitiative() > 0
                        && UserLevelUtils.getIntimacyScore(loverUserInfo) == cp_conf.getMessageLimit()) {
                    AppCommonUtils.showToastRes(ChatResources.ChatTextRes.CP_LIMIT_TIP);
                    return true;
                } else {
                    return false;
                }
            }
        };
        sendState = lll;
        imSender.setCallback(lll);
        imTarget.setCheckCloseValue(true);
        delayShowLoverMicTips();
        clearLoverMicTip();
    }

    private void onGiftEffectChanged(Object msg) {
        // Only a Boolean true attaches the intimacy view. Any other payload is ignored.
        if (msg instanceof Boolean && (boolean) msg) {
            IntimacyHelper.attach(chatContainer, friendUid);
        }
    }

    private void showRebackNotice() {
        String key = "chatRebackNotice" + getFriendUid();
        // A device-scoped flag suppresses the notice. Otherwise, either side having reback == 1
        // shows it.
        if (SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey(key), false)) return;
        if (UserSessionHelper.currentUser.reback == 1 ||
                (loverUserInfo != null && loverUserInfo.reback == 1)) {
            presenter.showRebackView();
        }
    }

    private void onInputTopClick(View view) {
        // Clicks rejected by DensityUtil.isClickValid are dropped before anything is reported.
        if (!DensityUtil.isClickValid(view)) return;
        RoomSupportStatus.report(friendUid, "输入框上方");
        ChatUtil.markShown(friendUid);
        removeInviteLayout();
    }

    private void removeDispatchMsgFriend(String toUid) {
        ChatDataCache chatDataCaches = null;
        if (UserSessionHelper.dispatchUserInfo != null) {
            chatDataCaches = UserSessionHelper.dispatchUserInfo.dispatchMsgCollection;
        }
        if (chatDataCaches != null && chatDataCaches.containsKey(toUid)) {
            // Entries are assumed to be WELoversUserInfo. The removed entry is made visible (0)
            // before it leaves the collection.
            WELoversUserInfo loversUserInfo = (WELoversUserInfo) chatDataCaches.get(toUid);
            loversUserInfo.visibility = 0;
            chatDataCaches.remove(toUid);
            LogUtil.debug("wx", "checkRemoveDispatchMsgFriend :" + toUid);
        }
        if (UserSessionHelper.dispatchUserInfo != null && chatDataCaches != null) {
            if (chatDataCaches.isEmpty()) {
                // 8 and 0 are View.GONE and View.VISIBLE, so the dispatch entry hides once its
                // collection is empty. The refresh runs whenever the collection exists, even if
                // nothing was removed.
                UserSessionHelper.dispatchUserInfo.visibility = 8;
            } else {
                UserSessionHelper.dispatchUserInfo.visibility = 0;
            }
            WeApplicationContext.getInstance().chatDbManager.refresh();
        }
    }

    private void playExchangeLikeAnim() {
        // This one-shot flag is keyed by current user plus friend. It is cleared after playing, so
        // the animation runs once per pair until the flag is set again.
        boolean flag = SpUtil.getBoolean("answerExchangeLikeAni" + UserSessionHelper.getCurrentUid() + friendUid, false);
        if (!flag) return;
        // The helper is created lazily and reused on later calls.
        if (giftHelper == null) {
            giftHelper = new FriendCareHelper(effectContainer);
        }
        giftHelper.playPag("pag/exchange_answer_like.pag");
        SpUtil.putBoolean("answerExchangeLikeAni" + UserSessionHelper.getCurrentUid() + friendUid, false);
    }

    private void onExchangeToolClick(View view) {
        if (!DensityUtil.isClickValid(view)) return;
        // The scene falls back to an empty string when no user info is loaded. The same value goes
        // to both the event and the route.
        EventBus.post(new ChatToolClickEvent(
                me.gardavo.venus.lib.shushu.RoomFeatureConstants.sortedRangeText(friendUid),
                loverUserInfo != null ? loverUserInfo.matchScene : "",
                friendUid, "聊天引导工具"
        ));
        TheRouter.build("/chat/exchangeAnswers")
                .withString("friendUid", friendUid)
                .withString("scene", loverUserInfo != null ? loverUserInfo.matchScene : "")
                .withInt("sourceShuShu", 2)
                .navigation();
    }

    private void checkHeartContractGuide() {
        String key = "chatHeartContractGuide";
        // Once the guide has been seen, the menu toggles right away. Otherwise the guide tip is
        // posted 100 ms later on handler.
        if (SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey(key), false)) {
            toggleMoreMenu();
            return;
        }
        ChatFragment fragment = this;
        handler.postDelayed(fragment::showMoreGuideTip, 100);
    }


    private void refreshMarryView() {
        if (loverUserInfo != null && loverUserInfo.marryInfo != null) {
            if (chatStateHelper == null) {
                chatStateHelper = new MarryViewHelper(chatContainer);
            }
            // The view is shown only when it is not already showing, so repeated refreshes do not
            // re-show it. Without marry info, an existing view is hidden.
            if (!chatStateHelper.isShowing()) {
                chatStateHelper.show(loverUserInfo);
            }
        } else if (chatStateHelper != null) {
            chatStateHelper.hide();
        }
    }

    private void showChatTopicDialog() {
        EventBus.post(new ChatTopicClickEvent(friendUid, "1"));
        ChatTopicDialog sendTopicDialog = new ChatTopicDialog(imSender, imTarget, "1");
        if (!sendTopicDialog.isShowing()) {
            sendTopicDialog.show(getChildFragmentManager(), ChatTopicDialog.class.getSimpleName());
        }
    }

    private void unregisterLocalBroadcast() {
        LocalBroadcastReceiver.unregister(friendUid);
    }
}
