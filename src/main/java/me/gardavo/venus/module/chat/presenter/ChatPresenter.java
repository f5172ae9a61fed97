package me.gardavo.venus.module.chat.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.chat.contract.ChatContract;
import cynoZa.LocalCacheKeys;
import factory.ActionFactory;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.LuckBagSendResult;
import me.gardavo.venus.base.model.lover.SendVgiftsInfo;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.BaseHistory;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMOtherPb;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.im.common.ChatTextParser;
import me.gardavo.venus.lib.im.model.MessageBean;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.SpUtil;

/**
 * The presenter of a single chat (ChatFragment): the chat's records (merged into the shown list,
 * kept, read marks), the IM's history of the chat merged into the records, the luck bag results
 * of gift messages, the chat's pages and its reback report. The contract's other calls, which no
 * page makes or whose callers nothing reaches, do nothing.
 */
public class ChatPresenter implements ChatContract.View2 {
    /** Item types of which a chat keeps only the newest record: its notices. */
    private static final int[] NOTICE_ITEM_TYPES = {44, 45, 133};
    private static final int ITEM_TYPE_USER_CARD = 77;

    private final ChatContract.Presenter view;

    public ChatPresenter(ChatContract.Presenter view) {
        this.view = view;
    }

    // ---- the chat's records ------------------------------------------------------------------

    @Override
    public void onMessagesMerged(Set<Integer> founds, Set<String> history, List<MsgHistory> list, int size, List<MsgHistory> result) {
        if (result == null || list == null) {
            return;
        }
        List<MsgHistory> added = new ArrayList<>();
        for (MsgHistory msg : result) {
            if (msg == null || (msg.getId() != 0 && !founds.add(msg.getId()))
                    || (!TextUtils.isEmpty(msg.getMsgId()) && !history.add(msg.getMsgId()))) {
                continue;
            }
            added.add(msg);
        }
        list.addAll(Math.min(Math.max(size, 0), list.size()), added);
        list.sort((a, b) -> a.getTimestamp() != b.getTimestamp() ? Long.compare(a.getTimestamp(), b.getTimestamp())
                : Integer.compare(a.getId(), b.getId()));
    }

    @Override
    public void onHistoryLoaded(Set<Integer> founds, Set<String> history, List<MsgHistory> list, int for2Size, MsgHistory firstMsg) {
        onMessagesMerged(founds, history, list, for2Size, Collections.singletonList(firstMsg));
    }

    @Override
    public void addMessage(MsgHistory msgHistory) {
        ChatDbManager.saveHistory(msgHistory, msgHistory.getTimestamp());
    }

    @Override
    public void clearUnread() {
        ChatTextParser.markMessagesRead(view.getFriendUid());
    }

    @Override
    public MsgHistory findFirstMsg(List<MsgHistory> list1) {
        return list1 == null || list1.isEmpty() ? null : list1.get(0);
    }

    @Override
    public MsgHistory findLatestMsg(List<MsgHistory> list1) {
        return list1 == null || list1.isEmpty() ? null : list1.get(list1.size() - 1);
    }

    @Override
    public MsgHistory findMsgById(String msgId, List<MsgHistory> result) {
        for (MsgHistory msg : result) {
            if (TextUtils.equals(msg.getMsgId(), msgId)) {
                return msg;
            }
        }
        return null;
    }

    @Override
    public boolean hasMessage(String msgId, List<MsgHistory> result) {
        return findMsgById(msgId, result) != null;
    }

    /** The newest notice record of the list (the item types a chat keeps one of). */
    @Override
    public MsgHistory findNoticeMessage(List<MsgHistory> list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            for (int type : NOTICE_ITEM_TYPES) {
                if (list.get(i).getItemType() == type) {
                    return list.get(i);
                }
            }
        }
        return null;
    }

    /** The user card record of the chat with friendUid in the list. */
    @Override
    public MsgHistory findUserCardMessage(String friendUid, List<MsgHistory> list) {
        for (MsgHistory msg : list) {
            if (msg.getItemType() == ITEM_TYPE_USER_CARD && (msg.getFriendJid() == null || msg.getFriendJid().equals(friendUid))) {
                return msg;
            }
        }
        return null;
    }

    /** The page loads the chat's records again. */
    @Override
    public void reload() {
        view.loadHistory();
    }

    @Override
    public void refreshList() {
        reload();
    }

    @Override
    public void loadHistory(String friendUid, int count) {
        syncImHistory(friendUid, count);
    }

    @Override
    public void loadRecent(String friendUid, int count) {
        syncImHistory(friendUid, count);
    }

    /**
     * Asks the IM for the last count messages of the chat with friendUid; the texts the chat's
     * records lack (by msgId) are kept as records, as their message action makes them, and the
     * page then loads its records again.
     */
    private void syncImHistory(String friendUid, int count) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(friendUid, count, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                boolean added = false;
                for (V2TIMMessage message : messages) {
                    if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT || ChatDbManager.findByMsgId(message.getMsgID()) != null) {
                        continue;
                    }
                    AbstractMessageAction action = ActionFactory.create(new MessageBean().fromTIMMessage(message));
                    BaseHistory history = action == null ? null : action.getHistory();
                    if (history != null) {
                        ChatDbManager.saveHistory(history, history.getTimestamp());
                        added = true;
                    }
                }
                if (added && !view.isContextFinish()) {
                    view.loadHistory();
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** The chat is on screen (visible 1) or left (0): while shown, its messages are read as they come. */
    @Override
    public void onChatVisibilityChanged(String friendUid, int visible, int chatState) {
        if (visible == 1) {
            UserSessionHelper.currentChatUid = friendUid;
            ChatTextParser.markMessagesRead(friendUid);
        } else if (TextUtils.equals(UserSessionHelper.currentChatUid, friendUid)) {
            UserSessionHelper.currentChatUid = null;
        }
    }

    // ---- gift messages -----------------------------------------------------------------------

    @Override
    public void requestLuckBagGift(ChatContract.Presenter view, int extId, int giftType, int tabType, MsgHistory msg) {
        requestGiftResult(view, extId, tabType, msg);
    }

    @Override
    public void requestAlertGift(ChatContract.Presenter view, int extId, int tabType, MsgHistory msg) {
        requestGiftResult(view, extId, tabType, msg);
    }

    /**
     * The result of the gift send extId (the gifts it gave out): shown by the page, and kept on the
     * message (its ext) so that it shows at once the next time.
     */
    private void requestGiftResult(ChatContract.Presenter view, int extId, int tabType, MsgHistory msg) {
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("virgift.package.send.result").setBaseUrl(AppConfig.ApiEndpoints.GIFT_API);
        builder.addParam("id", "" + extId);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject result, int errorCode, String errorMsg) {
                view.showLuckBagError(extId, errorMsg);
            }

            @Override
            public void onSuccess(JSONObject result, Object bean) {
                JSONObject data = result.getJSONObject("data");
                LuckBagSendResult sendResult = new LuckBagSendResult();
                sendResult.giftList = JSON.parseArray(data.getString("giftList"), SendVgiftsInfo.class);
                sendResult.sendResultId = data.getIntValue("sendResultId");
                if (msg != null) {
                    msg.setExt(JSON.toJSONString(sendResult));
                    ChatDbManager.updateMessage(msg, msg.getTimestamp());
                }
                view.onLuckBagSent(0, null, sendResult, tabType);
            }
        }.useDependContext(true, view.getHttpRequest()).useLoading(false));
    }

    // ---- the chat's pages --------------------------------------------------------------------

    /** The heart contract (of type type) with the chat's user. */
    @Override
    public void showHeartContract(int type) {
        TheRouter.build("/lover/heartContract").withString("friendUid", view.getFriendUid()).withInt("type", type).navigation();
    }

    /** The spark of the chat with user, being raised. */
    @Override
    public void showSparkRaising(WELoversUserInfo user) {
        TheRouter.build("/chat/fireInfo").withString("friendUid", String.valueOf(user.getUid())).navigation();
    }

    /** The page that resumes the chat's fire for a returning user. */
    @Override
    public void showRebackView() {
        TheRouter.build("/chat/rebackFireResume").withString("friendUid", view.getFriendUid()).navigation();
    }

    /** The settings of the chat with friendUid. */
    @Override
    public void openMenu(ChatContract.Presenter view, String friendUid) {
        TheRouter.build("/chat/setting").withInt("friendUid", me.venus.base.util.NumberFormatUtil.getInstance().parseInt(friendUid)).navigation();
    }

    /** The friendship invitation to the user friendUid. */
    @Override
    public void showFriendRequest(String friendUid) {
        TheRouter.build("/chat/friendshipInvite").withString("friendUid", friendUid).navigation();
    }

    /** "(my name)拍了拍(the user's name)": a poke both sides see (their pages shake). */
    @Override
    public void sendPoke(ChatContract.Presenter view, String friendUid) {
        IMTO to = view.getImTo();
        WEUserInfo me = UserSessionHelper.currentUser;
        IMOtherPb.IMPokeMsg poke = IMOtherPb.IMPokeMsg.newBuilder()
                .setUid(UserSessionHelper.getCurrentUid())
                .setMsg((me == null ? "" : me.getNickname()) + "拍了拍" + (to == null || to.getToName() == null ? "" : to.getToName()))
                .build();
        ImSender.sendPoke(new ImSendRequest(friendUid, ImSendRequest.TYPE_C2C), poke, new ImSendCallback(), to);
    }

    /**
     * The chat's spark froze (state 3) and one side is a returning user (reback 1): the chat is
     * reported once; the per-friend flag that checkRebackReport reads keeps it from going again.
     */
    @Override
    public void reportReback() {
        String friendUid = view.getFriendUid();
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("spark.raising.reback.chat.report").addParam("friendUid", friendUid);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject result, int errorCode, String errorMsg) {
            }

            @Override
            public void onSuccess(JSONObject result, Object bean) {
                SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("chatRebackReport" + friendUid), true);
            }
        }.useDependContext(true, view.getHttpRequest()).useLoading(false));
    }

    @Override
    public void showKickedNotice(String msg) {
        AppCommonUtils.showToast(msg);
    }

    @Override
    public void showToast(String msg) {
        AppCommonUtils.showToast(msg);
    }

    // ---- calls that show nothing here --------------------------------------------------------

    @Override
    public void openEntry(int type) {
    }

    @Override
    public void updateRoom(int roomId, int count) {
    }

    @Override
    public void showPanel(int type) {
    }

    @Override
    public void showInfoCard(String friendUid) {
    }

    @Override
    public void showDailyLimitHint(String friendUid, int count) {
    }

    @Override
    public void sayHello(int type) {
    }

    @Override
    public void sendInvite(ChatContract.Presenter view, String friendUid, String nickname, String avatar) {
    }


    @Override
    public void setStage(int stage) {
    }

    @Override
    public void onGiftReceived(String type, int giftNum) {
    }

    @Override
    public void showSendResult(HostContext context, int index, int type, MsgHistory lastMsg) {
    }

    @Override
    public void clearMessages() {
    }

    @Override
    public void showRetryResult(HostContext context, int newValue, int requestCode, int type, MsgHistory item) {
    }

    @Override
    public void scrollToBottom() {
    }

    @Override
    public void showPreview(HostContext context, String message) {
    }

    @Override
    public void onUnreadChanged(int count) {
    }

    @Override
    public void onNewMessage(String message, int count1) {
    }

    @Override
    public void showUserCard(WELoversUserInfo userInfo) {
    }

    @Override
    public void onStatusChanged(int oldStatus, int newStatus) {
    }

    @Override
    public void onProgress(String key, int total, int count) {
    }

    @Override
    public void onUserJoin(String userId) {
    }

    @Override
    public void showImage(HostContext context, String message, String url, String path) {
    }

    @Override
    public void onTypeChanged(int type) {
    }

    @Override
    public void showVoice(HostContext context, String url) {
    }
}
