package me.gardavo.venus.module.chat.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.chat.contract.ChatContract;
import cplove.CpLoveConfig;
import ActivityManager2.ActivityStack;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.FireSparkRaisingInfo;
import me.gardavo.venus.base.model.chat.MessageUserInfo;
import me.gardavo.venus.base.model.user.FriendShipTreeRewardWebInfo;
import me.gardavo.venus.base.model.user.NavigatorConchWebInfo;
import me.gardavo.venus.base.model.user.UserDetailChatPageBean;
import me.gardavo.venus.base.model.user.UserPlaymateRoomInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.ChatUtil;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.base.view.AutoRefreshListView;
import me.gardavo.venus.db.model.FriendCardInfo;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.permission.notify.NotifyPermission;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.gardavo.venus.module.chat.adapter.holder.ChatMessageHolder;
import me.venus.module.chat.helper.BonusHelper;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatMenuChildHelper;
import me.venus.module.chat.helper.ChatMoreMenuChildHelper;
import me.venus.module.chat.helper.ChatPanelView;
import me.venus.module.chat.helper.CpLoveHelper;
import me.venus.module.chat.helper.IntimacyHelper;
import me.venus.module.chat.helper.MenuCareHelper;
import me.venus.module.chat.helper.SexRichHelper;
import me.venus.module.chat.helper.SignInPresenter;
import me.venus.module.chat.helper.UserLevelUtils;
import me.venus.module.chat.helper.VoiceServiceCloser;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * 聊天
 */
public class ChatFragment extends BaseFragment implements
        ChatActionListener,
        View.OnTouchListener,
        ChatActionHelper.ChatHelperListener, ChatContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AutoRefreshListView messageList;
    private boolean chatInputEnabled = false;
    public BlacklistChatAdapter chatAdapter;
    public String friendUid;
    private ImSendRequest imSender;
    public WELoversUserInfo loverUserInfo;
    private MessageUserInfo chatUserInfo;
    public FrameLayout chatContainer;
    private TextView hintText;
    int unreadCount;
    private int chatMode = 0;
    private ChatPanelView chatMenuHelper;
    private ChatMenuChildHelper menuChildHelper;
    private ChatMoreMenuChildHelper moreMenuHelper;
    CpLoveHelper actCpHelper;
    private TextView fireLabel;
    private boolean hasMasterRole = false;
    View bottomView;
    ImageView avatarView;
    private Observer<Object> answerExchangeHideGuideObserver;
    private Observer<Object> navigatorConchFloatEnterObserver;
    private UserPlaymateRoomInfo playmateRoomInfo;
    private NavigatorConchWebInfo navigatorConchInfo;
    FrameLayout effectContainer;
    private final Handler handler;
    private boolean hasExpireTip;
    private Runnable pendingTask;
    BonusHelper bonusHelper;
    RelativeLayout rootLayout;
    View topView;
    View coverView;
    View tipView;

    private void loadUserDetail() {
        // When the Robust patch proxy reports isSupported, a patch has handled the call and the
        // body is skipped; the same check opens each method here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84669, new Class[0], void.class).isSupported) {
            return;
        }
        // A blocked or hidden friend is never requested, so none of the detail UI below is built
        // for them.
        if (UserSessionHelper.isBlocked(friendUid) || UserSessionHelper.isHidden(friendUid)) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setUrl(AppConfig.ApiEndpoints.userDetailUrl);
        requestBuilder.setPath("chat.userinfo.detail.v4");
        requestBuilder.addParam("uid", friendUid);
        requestBuilder.addParam("v", "3.16");
        HttpClient.getInstance().execute(requestBuilder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, new Integer(code), message}, this, changeQuickRedirect, false,
                        84900, new Class[]{JSONObject.class, int.class, String.class}, void.class).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(message);
                // Code 1152 closes the whole activity after the toast, not just this fragment.
                if (code == 1152) {
                    ActivityStack.finishActivity(activity);
                }
            }

            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 84899,
                        new Class[]{JSONObject.class, Object.class}, void.class).isSupported) {
                    return;
                }
                // Only the "data" field is parsed; if it yields null, nothing below runs,
                // including setRefreshing(false).
                UserDetailChatPageBean userDetailChatPageBean = JSON.parseObject(response.getString("data"), UserDetailChatPageBean.class);
                if (userDetailChatPageBean != null) {
                    if (imSender != null) {
                        // The sender's disturb flag is updated first so messages sent from now on
                        // use the new setting.
                        imSender.disturb = userDetailChatPageBean.disturb;
                    }
                    FriendCardInfo friendCardInfo = new FriendCardInfo();
                    friendCardInfo.setAboutMe(userDetailChatPageBean.aboutMe);
                    friendCardInfo.setAboutOther(userDetailChatPageBean.aboutOther);
                    friendCardInfo.setRelatedCharaters(userDetailChatPageBean.relatedCharaters);
                    navigatorConchInfo = userDetailChatPageBean.navigatorConchInfo;
                    playmateRoomInfo = userDetailChatPageBean.playmateRoomInfo;
                    hasMasterRole = userDetailChatPageBean.hasMasterRole();
                    ChatFragment.applyUserDetail(ChatFragment.this, userDetailChatPageBean);
                    loverUserInfo.friendCardInfo = friendCardInfo;
                    if (!chatInputEnabled) {
                        // The user cache is merged only while chat input is not enabled.
                        String mapKey = WELoversUserInfo.createMapKey(friendUid);
                        int cacheIndex = WeApplicationContext.getInstance().userCache.indexOfKey(mapKey);
                        if (cacheIndex >= 0) {
                            WELoversUserInfo cachedInfo = (WELoversUserInfo) WeApplicationContext.getInstance().userCache.get(mapKey);
                            loverUserInfo.disturb = cachedInfo.disturb;
                            // An id of 0 means unset, so a non-zero id from the cache is kept
                            // rather than lost.
                            if (loverUserInfo.getId() == 0 && cachedInfo.getId() != 0) {
                                loverUserInfo.setId(cachedInfo.getId());
                            }
                            // The cache entry is replaced in place at the same index, and only
                            // when one already exists for this friend.
                            WeApplicationContext.getInstance().userCache.setAt(cacheIndex, loverUserInfo);
                        }
                        UserSessionHelper.cacheLoverUser(loverUserInfo);
                    }
                    Bundle bundle = new Bundle();
                    // Listeners of "refresh_harem_friend" receive the merged lover info under the
                    // key "user".
                    bundle.putSerializable("user", loverUserInfo);
                    BroadcastSender.send(bundle, "refresh_harem_friend");
                    if (ChatFragment.this.chatMenuHelper != null) {
                        ChatFragment.this.chatMenuHelper.onTagChanged(ChatFragment.getChatTag(ChatFragment.this));
                        chatMenuHelper.setUserInfo(loverUserInfo);
                        chatMenuHelper.onIndexChanged(loverUserInfo.exclusiveSpaceState);
                        if (chatMenuHelper instanceof MenuCareHelper) {
                            ((MenuCareHelper) chatMenuHelper).refreshCare();
                        }
                    }
                    hintText.setText(DateTimeUtil.formatOnlineStatus(loverUserInfo.getActionTime()));
                    chatUserInfo.fromWELoversUserInfo(loverUserInfo);
                    chatUserInfo.bgUrl = userDetailChatPageBean.bgUrl;
                    chatAdapter.setChatUser(chatUserInfo);
                    chatAdapter.loverInfo = loverUserInfo;
                    refreshAdapter();
                    // Playmate room takes priority. Navigator tasks show only when the logged-in
                    // user is the navigator and the task list is non-empty. Otherwise the current
                    // chat room is shown.
                    if (playmateRoomInfo != null) {
                        ChatFragment.showPlaymateRoom(ChatFragment.this, playmateRoomInfo);
                    } else if (navigatorConchInfo != null && navigatorConchInfo.getNavigatorUid().intValue() == UserSessionHelper.getLoginUid() && navigatorConchInfo.getTaskInfos() != null && !navigatorConchInfo.getTaskInfos().isEmpty()) {
                        ChatFragment.showTaskInfos(ChatFragment.this, ChatFragment.this.navigatorConchInfo.getTaskInfos(), false);
                    } else {
                        ChatFragment.showCurrentChatRoom(ChatFragment.this, userDetailChatPageBean.currentChatRoom);
                    }
                    ChatFragment.updateFriendHeader(ChatFragment.this);
                    ChatFragment.refreshChatOptions(ChatFragment.this);
                    UserSessionHelper.saveSpecialCare(friendUid, userDetailChatPageBean.specialCare, userDetailChatPageBean.friendSpecialCare);
                    // The notification prompt appears at most once per friend per day: the key
                    // combines friendUid with today's formatted date and is set after showing.
                    if (loverUserInfo.exclusiveSpaceState == 1 && !NotifyPermission.getInstance().isEnabled(activity)) {
                        String dateText = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis());
                        String notifyKey = AppConfig.PrefKeys.appendMainSuffix("friendNotify" + friendUid + dateText);
                        if (!SpUtil.getBoolean(notifyKey, false)) {
                            ChatFragment.this.showFriendNotify();
                            SpUtil.putBoolean(notifyKey, true);
                        }
                    }
                    ChatFragment.loadMsgList(ChatFragment.this);
                    ChatFragment.checkMessageUnread(ChatFragment.this);
                    ChatFragment.initIntimacy(ChatFragment.this);
                    if (IntimacyHelper.shouldShow(friendUid, userDetailChatPageBean.intimacy)) {
                        IntimacyHelper.show(chatContainer, friendUid, false);
                    }
                    if (loverUserInfo.isActCp > 0) {
                        // The helper is created on first need and reused on later reloads.
                        if (actCpHelper == null) {
                            actCpHelper = new CpLoveHelper(chatContainer);
                        }
                        actCpHelper.show();
                        actCpHelper.attach(ChatFragment.this, friendUid);
                    }
                    ChatFragment.setBackground(ChatFragment.this, userDetailChatPageBean.bgUrl);
                    ChatFragment.setLoaded(ChatFragment.this, Boolean.TRUE);
                    SexRichHelper.updateGenderRich(ChatFragment.this.friendUid, userDetailChatPageBean.sex, userDetailChatPageBean.hasNewRich);
                    SignInPresenter.bindUser(friendUid, userDetailChatPageBean);
                    VoiceServiceCloser.closeVoiceService(friendUid, userDetailChatPageBean, ChatFragment.this.chatMode);
                    if (bonusHelper != null) {
                        bonusHelper.update(ChatFragment.this.chatContext, ChatFragment.this.friendUid, userDetailChatPageBean);
                    }
                    if (menuChildHelper != null) {
                        ChatFragment.this.menuChildHelper.setLoverInfo(loverUserInfo);
                    }
                    ChatFragment.updateTopBar(ChatFragment.this);
                    FireSparkRaisingInfo sparkRaisingInfo = loverUserInfo.sparkRaisingInfo;
                    // With no spark info, or state 0, intimacy is synced and any stored spark tip
                    // and state are cleared.
                    if (sparkRaisingInfo == null || sparkRaisingInfo.getState().intValue() == 0) {
                        ChatUtil.updateIntimacy(friendUid, loverUserInfo.getIntimacy());
                        ChatUtil.clearSparkTip(loverUserInfo);
                        ChatUtil.clearSparkState(loverUserInfo);
                    }
                    FriendShipTreeRewardWebInfo friendShipTreeRewardInfo = userDetailChatPageBean.friendShipTreeRewardInfo;
                    // Reward info from the server wins. Otherwise the tree entry shows only if the
                    // lover is spark-eligible, the tree is unclaimed and canShowTree allows it,
                    // and the empty tip shows in every other case.
                    if (friendShipTreeRewardInfo != null) {
                        ChatFragment.showFriendShipTree(ChatFragment.this, friendShipTreeRewardInfo);
                    } else if (!ChatUtil.isSparkEligible(loverUserInfo) || ChatUtil.isTreeClaimed(friendUid) || !ChatUtil.canShowTree(friendUid)) {
                        ChatFragment.setEmptyVisible(ChatFragment.this, false);
                        ChatFragment.showEmptyTip(ChatFragment.this);
                    } else {
                        ChatFragment.showTreeEntry(ChatFragment.this);
                    }
                    if (ChatUtil.isSparkActive(loverUserInfo.sparkRaisingInfo)) {
                        ChatFragment.showSparkRaising(ChatFragment.this);
                    } else if (ChatFragment.isSparkPendingDisplay(ChatFragment.this)) {
                        ChatFragment.hideSparkRaising(ChatFragment.this);
                    }
                    if (loverUserInfo.sparkRaisingInfo != null) {
                        ChatFragment.prepareSparkRaising(ChatFragment.this);
                        ChatFragment.refreshSparkUi(ChatFragment.this);
                        int intValue = loverUserInfo.sparkRaisingInfo.getState();
                        // State 3 stores the server freeze time; states 1 and 2 store 0. All three
                        // set the frozen, unfreeze and hint flags, and other states leave them
                        // untouched.
                        if (intValue == 3) {
                            ChatUtil.saveFreezeTime(friendUid, loverUserInfo.sparkRaisingInfo.getFreezeTime());
                            ChatUtil.setFrozenFlag(friendUid, true);
                            ChatUtil.setUnfreezeFlag(friendUid, true);
                            ChatUtil.setSparkHintFlag(friendUid, true);
                        } else if (intValue == 1 || intValue == 2) {
                            ChatUtil.saveFreezeTime(friendUid, 0L);
                            ChatUtil.setFrozenFlag(friendUid, true);
                            ChatUtil.setUnfreezeFlag(friendUid, true);
                            ChatUtil.setSparkHintFlag(friendUid, true);
                        }
                    }
                    ChatFragment.showNavigatorConch(ChatFragment.this, userDetailChatPageBean.navigatorConchInfo);
                    ChatFragment.refreshNavigator(ChatFragment.this);
                    ChatFragment.updateChatHeader(ChatFragment.this);
                    ChatFragment.loadChatMessages(ChatFragment.this);
                    ChatFragment.updateLoverStatus(ChatFragment.this);
                    // Refreshing is cleared last, after every view update for the new detail.
                    ChatFragment.setRefreshing(ChatFragment.this, false);
                }
            }
        }.useDependContext(true, this));
    }

    private void checkExpireTime() {
        // hasExpireTip latches, so once a holder with an expire time has been seen, later calls
        // return at once and pendingTask is posted only once.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84739, new Class[0], void.class).isSupported || hasExpireTip) {
            return;
        }
        int i = 0;
        while (true) {
            // Only children currently laid out in the list are checked, not every message in the
            // adapter.
            if (i >= messageList.getChildCount()) {
                return;
            }
            View childAt = messageList.getChildAt(i);
            Object tag = childAt.getTag(ChatResources.Ids.messageHolderTag);
            // Children without a ChatMessageHolder tag, such as headers, are skipped.
            if (tag instanceof ChatMessageHolder) {
                ChatMessageHolder chatMessageHolder = (ChatMessageHolder) tag;
                if (chatMessageHolder.hasExpireTime()) {
                    handler.post(pendingTask);
                    hasExpireTip = true;
                    return;
                }
            }
            i++;
        }
    }

    private void updateIntimacyButton() {
        // Nothing is shown without a logged-in user or lover info, for a blocked or hidden friend,
        // or when chatMode is 1.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84712, new Class[0], void.class).isSupported || UserSessionHelper.currentUser == null || loverUserInfo == null || UserSessionHelper.isBlocked(friendUid) || UserSessionHelper.isHidden(friendUid) || chatMode == 1) {
            return;
        }
        Analytics.getInstance().track("intimacy_value_btn_show");
        fireLabel.setVisibility(View.VISIBLE);
        int loveValue = UserLevelUtils.getCpLoveValue(loverUserInfo);
        fireLabel.setText(AppCommonUtils.formatCountShort(loveValue));
        // The raw value is kept as the tag because the text above is a shortened display form.
        fireLabel.setTag(Integer.valueOf(loveValue));
        // Pick the animation for the current level; bounce when the value is new to that level
        int[] thresholds = CpLoveConfig.LEVEL_THRESHOLDS;
        if (loveValue < thresholds[0]) {
            playLoveAnimation("pag/cp_love_1.pag");
            // At the lowest level the bounce fires whenever loveValue is greater than unreadCount.
            if (loveValue - unreadCount > 0) {
                playBounceAnimation();
                return;
            }
            return;
        }
        if (loveValue < thresholds[1]) {
            playLoveAnimation("pag/cp_love_2.pag");
            // A bounce plays only when the value before the unread gain sat in a lower level. For
            // example, if thresholds were 100 and 300 and loveValue were 120 with unreadCount 30,
            // then 90 < 100 and it bounces; with unreadCount 10, 110 is not below 100 and the
            // animation stays still.
            if (loveValue - unreadCount < CpLoveConfig.LEVEL_THRESHOLDS[0]) {
                playBounceAnimation();
                return;
            }
            return;
        }
        if (loveValue < thresholds[2]) {
            playLoveAnimation("pag/cp_love_3.pag");
            if (loveValue - unreadCount < CpLoveConfig.LEVEL_THRESHOLDS[1]) {
                playBounceAnimation();
                return;
            }
            return;
        }
        // At or above thresholds[2] the last animation is used, so LEVEL_THRESHOLDS must hold at
        // least three values in ascending order.
        playLoveAnimation("pag/cp_love_4.pag");
        if (loveValue - unreadCount < CpLoveConfig.LEVEL_THRESHOLDS[2]) {
            playBounceAnimation();
        }
    }
}
