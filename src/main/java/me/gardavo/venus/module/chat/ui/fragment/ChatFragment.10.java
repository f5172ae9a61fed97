package me.gardavo.venus.module.chat.ui.fragment;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.disposables.Disposable;

import cynoZa.LocalCacheKeys;
import app.chat.contract.ChatContract;
import event.UserLevelEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.FireSparkRaisingInfo;
import me.gardavo.venus.base.model.chat.GroupGift;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.lover.VGift;
import me.gardavo.venus.base.model.user.NavigatorConchTaskInfo;
import me.gardavo.venus.base.model.user.NavigatorConchWebInfo;
import me.venus.base.util.ChatUtil;
import me.venus.base.util.MessageSender;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.util.aniegg.AniEggManager;
import me.gardavo.venus.base.util.aniegg.GiftAnimator;
import me.gardavo.venus.base.view.AutoRefreshListView;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.ChatStatsStore;
import me.gardavo.venus.db.MsgActionDao;
import me.gardavo.venus.db.model.BaseMessageInfo;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.common.ChatTextParser;
import me.gardavo.venus.lib.im.model.IMMatchRelationPb;
import me.gardavo.venus.lib.shushu.ShushuReporter;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatMsgHelper;
import me.venus.module.chat.helper.GiftSender;
import me.venus.module.chat.helper.UserLevelUtils;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.helper.FriendCareStore;
import msgstate.MsgOuts;
import msgstate.RoomStringIds;

/**
 * Chat screen for one friend, keyed by friendUid, that keeps the loaded message history and reacts
 * to in-process message broadcasts. Every method first calls PatchProxy; when it reports
 * isSupported, a loaded patch has already handled the call and the body is skipped, so the id and
 * the Class array must keep matching the method's signature.
 */
public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.Presenter {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int FIRST_TAB = 0;
    public String friendUid;

    public WELoversUserInfo loverUserInfo;
    /**
     * This list is final and is only cleared in place, so anything holding the reference sees a
     * reload.
     */
    public final List<MsgHistory> messageHistory = new LinkedList<>();

    private long lastActiveTime;
    private InnerReceiver localReceiver;

    /** 消息集合 */
    private AutoRefreshListView messageList;
    private boolean autoScroll = true;

    public BlacklistChatAdapter chatAdapter;

    private boolean cacheMissed = false;

    List<Disposable> disposables = new ArrayList<>();

    private GiftAnimator anieggTask;
    private AniEggManager anieggHelper;

    int chatState;

    private NavigatorConchWebInfo navigatorConchInfo;

    private ChatContract.View2 presenter;

    private ChatMsgHelper giftHelper2;

    private MsgActionDao.Callback<List<MsgHistory>> historyCallback;

    /**
     * 刷新历史消息回调
     */
    private MsgActionDao.Callback<List<MsgHistory>> historyCallbackRefresh;

    /**
     * 接收消息Bundle
     */
    private void onMessageBundle(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 84642, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == bundle) {
            return;
        }
        MsgHistory msgHistory = (MsgHistory) bundle.getParcelable("serializableMsgHistory");
        // Messages for other conversations are dropped. getFriendJid() is dereferenced, so an
        // accepted message must carry a non-null friend jid.
        if (null == msgHistory || !msgHistory.getFriendJid().equals(friendUid)) {
            return;
        }

        // Added before branching, so both incoming and outgoing messages reach the list.
        addHistoryMessage(msgHistory);
        if (msgHistory.getIsOut() == MsgOuts.isReceive.value) {
            handleHistoryItem(msgHistory);

            // Messages are marked read only while this chat is the current one, as set in
            // updateCurrentUser.
            if (TextUtils.equals(UserSessionHelper.currentChatUid, friendUid)) {
                ChatTextParser.markMessagesRead(friendUid);
            }
			giftHelper2.recordMessage(msgHistory);


            reportPassiveChat(msgHistory);
        } else {
            onHistoryAdded(msgHistory);
        }

        // Intimacy is refreshed only for special item types, and only while no relation is bound
        // or pending with this friend.
        if (UserLevelUtils.isSpecialType(msgHistory.getItemType()) && !UserSessionHelper.isRelationBound(friendUid) && !UserSessionHelper.isPendingRelation(friendUid)) {
            refreshIntimacy(true);

        }

        // Every accepted message is saved through the presenter, after the UI handling above.
        presenter.saveMessage(msgHistory);

        handleHintMessage(msgHistory);
    }

    private void onShushuEvent(Object event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 84788, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        showBuildRelationDialog();
        ShushuReporter.report(new UserLevelEvent((UserLevelUtils.getLevelInfo(loverUserInfo))));
    }

    private void onSparkUpdate(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84784, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a Boolean true triggers the checks; any other payload is ignored.
        if (obj instanceof Boolean && (boolean) obj) {
            int sendCount = ChatStatsStore.getTodaySendCount(friendUid);
            int recCount = ChatStatsStore.getRecValidCountToday(friendUid);
            // Both today's sent count and today's valid received count must be above zero.
            if (!ChatUtil.isGuideShown(friendUid) && sendCount > 0 && recCount > 0) {
                presenter.showInfoCard(friendUid);
            }

            if (!ChatUtil.isDailyLimitReached(friendUid) && sendCount > 0 && recCount > 0) {
                // Sent and received are summed, e.g. 3 sent + 2 received = 5, and the hint shows
                // once that reaches dailyChatCnt.
                int validCount = sendCount + recCount;
                if (loverUserInfo != null && validCount >= loverUserInfo.dailyChatCnt) {
                    presenter.showDailyLimitHint(friendUid, validCount);
                }
            }

            if (loverUserInfo != null) {
                FireSparkRaisingInfo raisingInfo = loverUserInfo.sparkRaisingInfo;
                if (raisingInfo != null && raisingInfo.getState() == 3 && !ChatUtil.isSparkNotified(friendUid)) {
                    // Marked before showing, so the raising dialog appears at most once for as
                    // long as ChatUtil keeps the flag.
                    ChatUtil.markSparkNotified(friendUid);
                    presenter.showSparkRaising(loverUserInfo);
                }
            }
        }
    }

    /**
     * Ascending order by timestamp, then seq, then id. With equal timestamps, seq 4 sorts before
     * seq 7. Comparing boxed Longs avoids the overflow a subtraction could hit.
     */
    private static int compareHistory(MsgHistory a, MsgHistory b) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{a, b}, null, changeQuickRedirect, true, 84746, new Class[]{MsgHistory.class, MsgHistory.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (a.getTimestamp() != b.getTimestamp()) {
            return Long.valueOf(a.getTimestamp()).compareTo(b.getTimestamp());
        } else if (a.getSeq() != b.getSeq()) {
            return Long.valueOf(a.getSeq()).compareTo(b.getSeq());
        } else {
            return Long.valueOf(a.getId()).compareTo(b.getId());
        }
    }

    private void updateCurrentUser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84715, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // These static fields let onMessageBundle tell whether this chat is on screen. Without
        // lover info, the nickname falls back to "".
        UserSessionHelper.currentChatUid = friendUid;
        UserSessionHelper.currentChatNickname = loverUserInfo == null ? "" : loverUserInfo.getNickname();
    }

    private void registerLocalReceiver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84665, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // LocalBroadcastManager delivers only in-process broadcasts. The receiver is kept in a
        // field so the same instance can be unregistered.
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context);
        localReceiver = new InnerReceiver();
        IntentFilter intentFilter = new IntentFilter("Message_Action_Receive");
        // 发送消息
        intentFilter.addAction("Message_Action_Send");
        // 刷新消息重发状态
        intentFilter.addAction("Message_Action_Msg_Retransmission");
        intentFilter.addAction("Message_Action_State");
        intentFilter.addAction("update_headimg_Success");
        intentFilter.addAction("Message_Action_Msg_Refresh");
        intentFilter.addAction("ACTION_SWEET_LOVERS_CHANGE_HAREM_REMARK");
        intentFilter.addAction("INPUT_STATE");
        intentFilter.addAction("TRUTH_ANSWER_RESULT");
        intentFilter.addAction("Message_Action_chat_delete");
        intentFilter.addAction("ACTION_FIRE_UPGRADE");
        instance.registerReceiver(localReceiver, intentFilter);
    }

    //发送礼物
    private void sendGiftToChat(VGift gift, boolean iAmSender) {
        if (PatchProxy.proxy(new Object[]{gift, new Byte(iAmSender ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 84692, new Class[]{VGift.class, Boolean.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }
        // Nothing is shown unless the gift, the lover info and the own user info are all present.
        if (null != gift && null != loverUserInfo && null != UserSessionHelper.selfInfo) {
            GroupGift groupGift = new GroupGift();
            // iAmSender swaps every from/to pair, so an incoming gift shows the friend as sender.
            groupGift.setFromNickname(iAmSender ? UserSessionHelper.selfInfo.getNickname() : loverUserInfo.getNickname());
            groupGift.setToNickname(iAmSender ? loverUserInfo.getNickname() : UserSessionHelper.selfInfo.getNickname());
            groupGift.setWebpImgUrl(gift.getWebpImgUrl());
            groupGift.setDynImgUrl(gift.getDynImgUrl());
            groupGift.setSvgaImgUrl(gift.getSvgaImgUrl());
            groupGift.setFromHeadImgUrl(iAmSender ? UserSessionHelper.selfInfo.getHeadImgIconUrl() : loverUserInfo.getHeadimgurl());
            groupGift.setToHeadImgUrl(iAmSender ? loverUserInfo.getHeadimgurl() : UserSessionHelper.selfInfo.getHeadImgIconUrl());
            groupGift.setSuperHornFlag(gift.getSuperHornFlag());
            groupGift.setVideoUrl(gift.getVideoUrl());
            groupGift.setVideoDirection(gift.getVideoDirection());
            groupGift.setMsg(gift.getMsg());
            groupGift.textDirection = gift.textDirection;
            groupGift.textColor = gift.textColor;
            groupGift.textBgColor = gift.textBgColor;
            // A super horn gift (flag 1) also uses its svga URL as the super svga URL.
            if (gift.getSuperHornFlag() == 1) {
                groupGift.setSuperSvgaImgUrl(gift.getSvgaImgUrl());
            }
            // Lucky bag gifts show their ext gift image instead of the regular gift image.
            if (gift.isLuckBag() || gift.isNewLuckyBagGift()) {
                groupGift.setGiftUrl(gift.getExtGiftUrl());
            } else {
                groupGift.setGiftUrl(gift.getVg_img_url());
            }
            groupGift.setExtUrl(gift.getExtUrl());
            groupGift.setGiftType(gift.getGiftType());
            groupGift.setExtCount(gift.getGift_amt());
            GiftSender.sendGift(context, groupGift, anieggTask, anieggHelper);
        }


    }

    private void onTaskComplete(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84774, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no task list, or an empty one, completion events are ignored.
        if (navigatorConchInfo == null || navigatorConchInfo.getTaskInfos() == null || navigatorConchInfo.getTaskInfos().isEmpty()) {
            return;
        }
        if (obj instanceof IMMatchRelationPb.IMNavigatorConchTaskComplete) {
            IMMatchRelationPb.IMNavigatorConchTaskComplete taskComplete = (IMMatchRelationPb.IMNavigatorConchTaskComplete) obj;
            // The Iterator is used to remove entries in place without a
            // ConcurrentModificationException. Tasks with a null id are never removed.
            Iterator<NavigatorConchTaskInfo> iterator = navigatorConchInfo.getTaskInfos().iterator();
            while (iterator.hasNext()) {
                NavigatorConchTaskInfo next = iterator.next();
                if (next.getTaskId() != null && next.getTaskId().intValue() == taskComplete.getTaskId()) {
                    iterator.remove();
                }
            }
            // The remaining tasks are shown even when all were removed and the list is empty.
            showNavigatorTasks(navigatorConchInfo.getTaskInfos(), true);
        }
    }

    private void countSentMessage(MsgHistory msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 84637, new Class[]{MsgHistory.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // Only messages in the sent state with item type 0 are counted.
        if (msg.getState() == RoomStringIds.sent.value && msg.getItemType() == 0) {
            chatState = chatState + 1;
        }
    }

    private void showInviteDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84576, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WeAlertDialog alertDialog = new WeAlertDialog(getContext(), false);
        alertDialog.setTitle("提示");
        alertDialog.showCloseView(true);
        alertDialog.setContent("是否确认向对方发送邀请对方绑定情侣关系。");
        alertDialog.setLeftButton("取消", v -> dismissDialog(alertDialog, v));
        alertDialog.setRightButton("确认", v -> onConfirmDialog(alertDialog, v));
        alertDialog.show();
    }

    private void clearLastMessageTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84572, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 604800 is 7 × 86400, i.e. seven days if the expiry is counted in seconds.
        SpUtil.putBooleanWithExpire(LocalCacheKeys.deviceScopedKey("clearLoverListLastMessageUid" + friendUid), true, 604800);
        String userId = WELoversUserInfo.createMapKey(friendUid);
        BaseMessageInfo baseMessageInfo = WeApplicationContext.getInstance().chatDb.getLastGiftMsg(userId);
        if (baseMessageInfo != null) {
            int oldId = WeApplicationContext.getInstance().chatDb.getSysWarmCount(userId);
            // A negative index means no stored entry, so nothing is updated.
            if (oldId >= 0) {
                WELoversUserInfo info = (WELoversUserInfo) baseMessageInfo;
                info.lastTip = "";
                WeApplicationContext.getInstance().chatDb.updateByIndex(oldId, info);
            }
        }

    }

    private void onExchangeLikeEvent(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84779, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (obj instanceof Boolean && (boolean) obj) {
            playExchangeLikeAnim();
        }
    }

    private void onShowMoreEvent(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84803, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (obj instanceof Boolean && (boolean) obj) {
            showMoreButton();
        }
    }

    private void loadHistoryFromDb() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84607, new Class[0], Void.TYPE).isSupported) return;
        // The history is reset before the tip is sent, so the reload starts from an empty list.
        messageHistory.clear();
        MessageSender.sendTip(getString(me.gardavo.venus.module.chat.ChatResources.ChatMessageType.clearHistoryTip), friendUid, true);
        // The query is anchored one second past server time: server time T gives T + 1000.
        lastActiveTime = ImManager.getServerTimeMillis() + 1000L;
        // Offset 0 with the refresh callback reloads from the newest message. The Disposable is
        // kept so the query can be disposed with the fragment.
        Disposable disposable = MsgActionDao.getInstance().queryHistory(friendUid, lastActiveTime, getPreloadTime(), 0L, cacheMissed, historyCallbackRefresh);
        disposables.add(disposable);
    }

    private void onCheckUserCardGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84745, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        checkUserCardGuide();
    }

    private void loadMoreHistory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter.loadRecent(friendUid, 20);
        // The offset skips messages counted as new since the last load, so the page is not fetched
        // twice.
        long loadIndex = countNewMessages();

        if (messageHistory != null && autoScroll) {
            Disposable disposable = MsgActionDao.getInstance().queryHistory(friendUid, lastActiveTime, getPreloadTime(), loadIndex, cacheMissed, historyCallback);
            disposables.add(disposable);
        } else {
            // When no query runs, the adapter is refreshed only if auto-scroll is on, and the list
            // jumps to the top.
            if (autoScroll && null != chatAdapter) {
                refreshAdapter();
            }
            AdapterView view = messageList;
            if (null != view) {
                view.setSelection(0);
            }
        }


    }

    private void onRoomBannerClick(RoomInfo roomInfo, View v) {
        if (PatchProxy.proxy(new Object[]{roomInfo, v}, this, changeQuickRedirect, false, 84744, new Class[]{RoomInfo.class, View.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // Room type 22 is not entered; message type 15 carrying the room id is sent instead.
        if (roomInfo.getRoomType() == 22) {
            sendMessage(15, roomInfo.getRoomId(), 0);
        } else {
            RoomIntoHelper helper = new RoomIntoHelper(context, 23);
            helper.setVoiceMatchStopped(true);
            // loverUserInfo is dereferenced here, so it must be set before a banner click. A
            // pending friend tree switches to auto re-enter with enter type 85 and updates the
            // banner before entering.
            if (loverUserInfo.waitOpenFriendTree > 0) {
                helper.autoReenter = true;
                helper.setEnterType(85);
                FriendCareStore.markCared(loverUserInfo.uid);
                updateLoverBanner(roomInfo);
            }
            helper.enterRoomWithSource(roomInfo.getRoomId(), roomInfo.getRoomType(), NumberFormatUtil.getInstance().getEnterSource(friendUid));
        }
    }

}
