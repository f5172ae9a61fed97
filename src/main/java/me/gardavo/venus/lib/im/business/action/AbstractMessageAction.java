/*
 * Handles one IM message. The constructor sets valid from InitCheck, and only when that is false
 * does it run initMsg, which builds the stored history row and the conversation's chat-list entry
 * (msgAction) around the subclass hook onInit. execute then resolves the sender locally, through
 * the IM SDK's group member lookup or through its user profile lookup, and each resolving path
 * finishes with onMessageReady followed by refreshUi. process is a second entry point that runs
 * onProcess and then refreshUi. The shared ActionContext session carries sender, time, seq, chat
 * type and message bean through every step.
 */
package me.gardavo.venus.lib.im.business.action;

import check.InitCheck;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import context.ActionContext;
import contract.IMActionContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.base.model.user.UserAward;
import me.venus.base.util.CryptoUtil;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.db.ChatStatsStore;
import me.gardavo.venus.db.model.BaseHistory;
import me.gardavo.venus.db.model.BaseMsgAction;
import me.gardavo.venus.db.model.GroupMsgAction;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.business.action.notify.ImNotifyBase;
import me.gardavo.venus.lib.im.business.action.notify.NotifyHelper;
import me.gardavo.venus.lib.im.common.IMCommonHelper;
import me.gardavo.venus.lib.im.model.IMCloudData;
import me.gardavo.venus.lib.im.model.IMUserCloudData;
import me.gardavo.venus.lib.im.model.MessageBean;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.prilatec.lib.analyze.SlsLogger;

public abstract class AbstractMessageAction implements IMActionContract {

    /**
     * Per-message context shared with subclasses and the helper; the lookup callbacks write
     * nickname, head icon, role, badgesV2 and nl back into it.
     */
    public ActionContext session;

    /**
     * Message row made by createHistory in initMsg; updateLastMessage and saveMsgXml use it
     * without a null check, so they need it set.
     */
    protected BaseHistory history;
    /**
     * Chat-list entry of the conversation; its last timestamp and seq decide whether this message
     * becomes the entry's newest.
     */
    protected BaseMsgAction msgAction;
    protected IMCommonHelper messageHelper = IMCommonHelper.getInstance();
    /**
     * Bound to the main looper, so everything passed to postDelayed runs on the main thread.
     */
    protected Handler mainHandler;
    public boolean pending = false;
    protected boolean ready = false;
    /**
     * When true, execute and process return false and initMsg was never run for this instance.
     */
    protected boolean valid = false;
    /**
     * execute stores the entry's previous last text here before handling, and updateLastMessage
     * replaces it with the new text.
     */
    protected String lastMessageText;

    public AbstractMessageAction(ActionContext session) {
        // session must be assigned before isInitialized and initMsg, since both read this
        // instance's state.
        this.session = session;
        mainHandler = new Handler(Looper.getMainLooper());
        valid = isInitialized();
        if (!valid) {
            initMsg();
        }
    }

    public void onBind(ActionContext session) { }

    public void onStart() { }

    public void onFailure() { }

    /** Runs once the message is handled and the chat list entry told (refreshUi). */
    public void onComplete() { }

    /**
     * A non-empty result applies the first member and chains to loadSenderInfo, whose callback
     * then runs onMessageReady and refreshUi; an empty result or an error runs that pair here so
     * the message is still shown, with exceptions only printed.
     */
    private V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> groupMemberCallback = new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
        @Override
        public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
            if (v2TIMGroupMemberFullInfos != null && !v2TIMGroupMemberFullInfos.isEmpty()) {
                applyGroupMemberInfo(v2TIMGroupMemberFullInfos.get(0));
                loadSenderInfo();
            } else {
                try {
                    onMessageReady();
                    refreshUi();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(int code, String desc) {
            try {
                onMessageReady();
                refreshUi();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Requests exactly one member, the sender, from the group id the helper derives from targetId
     * and chatType.
     */
    public void fetchGroupMembers() {
        List<String> member = new ArrayList<>();
        member.add(session.senderId);
        V2TIMManager.getGroupManager().getGroupMembersInfo(IMCommonHelper.getInstance().getGroupId(session.targetId, session.chatType), member,
        groupMemberCallback);
    }

    private void applyGroupMemberInfo(V2TIMGroupMemberFullInfo info) {
        // map the IM group role to the local role value
        if (info.getRole() == 400) {
            session.role = 1;
        } else if (info.getRole() == 300) {
            session.role = 2;
        } else {
            session.role = 0;
        }
        String nickname;
        String sexString = "";
        // The first split part of the "sex" custom field is kept as text and later parsed into the
        // history's rank id; when the field is absent the text stays empty.
        Map<String, byte[]> customInfo = info.getCustomInfo();
        if (customInfo != null) {
            byte[] rankIdBytes = customInfo.get("sex");
            if (rankIdBytes != null) {
                String rankInfo = new String(rankIdBytes);
                String[] rankInfoArr = IMCommonHelper.getInstance().splitCustomValue(rankInfo);
                if (rankInfoArr != null) {
                    sexString = rankInfoArr[0];
                }
            }
        }

        IMCloudData cloudData = null;
        if (session.messageBean != null) {
            cloudData = session.messageBean.cloudData;
        }
        // Nickname order is cloud-data nickname, then group name card, then IM nickname; for
        // example an empty card and nickname "Ann" gives "Ann".
        if (cloudData != null && cloudData.getUser() != null && !TextUtils.isEmpty(cloudData.getUser().getNickname())) {
            nickname = cloudData.getUser().getNickname();
        } else if (TextUtils.isEmpty(info.getNameCard())) {
            nickname = info.getNickName();
        } else {
            nickname = info.getNameCard();
        }

        // Casts to GroupMsgHistory, since this runs only on the group member lookup path.
        if (history != null) {
            ((GroupMsgHistory)history).setFriendUsername(nickname);
            ((GroupMsgHistory)history).setRankId(NumberFormatUtil.getInstance().parseInt(sexString));
            ((GroupMsgHistory)history).setRole(session.role);
        }
        if (msgAction != null) {
            msgAction.setLastNickname(nickname);
        }
    }

    /**
     * Fetches the sender's profile; cloud-data nickname and icon win over the profile, an empty
     * profile nickname keeps the current session nickname, and the icon takes the profile face URL
     * even when empty. Success and error both end in onMessageReady and refreshUi.
     */
    public void loadSenderInfo() {
        List<String> member = new ArrayList<>();
        member.add(session.senderId);
        V2TIMManager.getInstance().getUsersInfo(member, new V2TIMSendCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onProgress(int progress) { }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                V2TIMUserFullInfo info = null;
                if (v2TIMUserFullInfos != null && !v2TIMUserFullInfos.isEmpty()) {
                    info = v2TIMUserFullInfos.get(0);
                }
                if (info != null) {
                    IMCloudData cloudData = null;
                    if (session.messageBean != null) {
                        cloudData = session.messageBean.cloudData;
                    }
                    session.nickname = cloudData != null && cloudData.getUser() != null && !TextUtils.isEmpty(cloudData.getUser().getNickname())
                            ? cloudData.getUser().getNickname() : TextUtils.isEmpty(info.getNickName()) ? session.nickname : info.getNickName();
                    session.headIconUrl = cloudData != null && cloudData.getUser() != null && !TextUtils.isEmpty(cloudData.getUser().getIconUrl()) ?
                            cloudData.getUser().getIconUrl() : info.getFaceUrl();
                    applyCustomInfo(info.getCustomInfo());
                }
                try {
                    onMessageReady();
                    refreshUi();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String desc) {
                try {
                    onMessageReady();
                    refreshUi();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Resolves the sender without the network first: the current user when the sender is the own
     * uid, else the helper's cached user info. Cloud data then overrides each field on its own.
     * Only when both results are empty does it fall back to loadSenderInfo; for example a local
     * nickname "Ann", empty icon and cloud icon "u" complete at once with Ann and u.
     */
    public void loadUserInfo() {
        String nickname = "";
        String iconUrl = "";
        if (TextUtils.equals(session.senderId, AccountUtils.getUidString())) {
            if (UserSessionHelper.currentUser != null) {
                nickname = UserSessionHelper.currentUser.getNickname();
                iconUrl = UserSessionHelper.currentUser.getHeadImgIconUrl();
            }
        } else {
            WELoversUserInfo sender = messageHelper.getLoversUserInfo(session.senderId);
            if (sender != null) {
                nickname = sender.getNickname();
                iconUrl = sender.getHeadImgIconUrl();
            }
        }
        IMCloudData cloudData = null;
        if (session.messageBean != null) {
            cloudData = session.messageBean.cloudData;
        }
        if (cloudData != null && cloudData.getUser() != null) {
            if (!TextUtils.isEmpty(cloudData.getUser().getNickname())) {
                nickname = cloudData.getUser().getNickname();
            }
            if (!TextUtils.isEmpty(cloudData.getUser().getIconUrl())) {
                iconUrl = cloudData.getUser().getIconUrl();
            }
        }
        if (TextUtils.isEmpty(iconUrl) && TextUtils.isEmpty(nickname)) {
            loadSenderInfo();
        } else {
            session.nickname = nickname;
            session.headIconUrl = iconUrl;
            if (msgAction != null) {
                msgAction.setLastNickname(nickname);
            }
            try {
                onMessageReady();
                refreshUi();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only group histories receive the name, the icon and the "Json" field's data; msgAction is
     * updated for every history type.
     */
    private void applyCustomInfo(Map<String, byte[]> customInfo) {
        if (history != null && history instanceof GroupMsgHistory) {
            ((GroupMsgHistory)history).setFriendUsername(session.nickname);
            ((GroupMsgHistory)history).setFriendHeadimgurl(session.headIconUrl);
            if (customInfo != null) {
                byte[] bago = customInfo.get("Json");
                if (bago != null) {
                    try {
                        // The field bytes become a string that CryptoUtil decrypts and JSON
                        // parses; nl is 0 when absent and award_list is copied only when present.
                        String bagoString = new String(bago);
                        byte[] decryptBytes = CryptoUtil.decrypt(bagoString);
                        String jsonString = new String(decryptBytes);
                        JSONObject obj = JSON.parseObject(jsonString);
                        String badgesV2 = obj.getString("badgesV2");
                        ((GroupMsgHistory)history).setBadgesV2(badgesV2);

                        int nl = 0;
                        if (obj.containsKey("nl")) {
                            nl = obj.getIntValue("nl");
                        }
                        ((GroupMsgHistory)history).setNl(nl);
                        if (obj.containsKey("award_list")) {
                            List<UserAward> awards = JSON.parseObject(obj.getString("award_list"),
                                    new TypeReference<List<UserAward>>(){}.getType());
                            ((GroupMsgHistory)history).setAwards(awards);
                        }

                        // The session gets badgesV2 and nl only after every parse succeeded;
                        // history fields set before a failure stay set.
                        session.badgesV2 = badgesV2;
                        session.nl = nl;
                    } catch (Exception e) {
                        // Any failure is logged with the sender id, and the message still
                        // completes.
                        SlsLogger.getInstance().logError("im", "sender=" + session.senderId);
                    }
                }
            }
        }
        if (msgAction != null) {
            msgAction.setLastNickname(session.nickname);
            msgAction.setLastHeadIcon(session.headIconUrl);
        }
    }

    public BaseHistory createHistory() {
        return messageHelper.createHistory(session);
    }

    public BaseMsgAction createMsgAction() {
        return messageHelper.createMsgAction(this);
    }

    @Override
    public void initMsg() {
        // onBind runs first so subclasses can adjust session, then history and msgAction exist
        // before onInit so onInit can fill them.
        onBind(session);
        history = createHistory();
        msgAction = createMsgAction();
        try {
            // An exception in onInit is printed and the rest of the setup still runs.
            onInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (history != null) {
            // Type fields are written after onInit, so the getters' values are what the row ends
            // up with.
            history.setMsgType(getMessageType());
            history.setItemType(getItemType());
            history.setChatType(getChatType());
            if (history instanceof MsgHistory) {
                ((MsgHistory)history).setCpValue(messageHelper.isCpItemType(getItemType()) ? 1 : 0);
            }
        }
        // Without an entry nothing about the chat list changes.
        if (msgAction == null) {
            return;
        }
        // Counts as newest when its timestamp is not older than the entry's last, or equal with a
        // higher seq.
        if (session.timestamp >= msgAction.getLastTimestamp() || (session.timestamp == msgAction.getLastTimestamp() && session.seq > msgAction.getSeq())) {
            msgAction.setLastItemType(getItemType());
            msgAction.setLastMsgType(getMessageType());
            msgAction.setChatType(getChatType());
            if (history != null) {
                // A negative value means there is no earlier time to compare against, so the date
                // is shown; for example times 119000 ms apart show no date, and 120000 ms apart
                // do.
                long nearTimestamp = msgAction.getLastTimestampAgo();
                // show the date again when two messages are at least two minutes apart
                if (nearTimestamp < 0 || Math.abs(nearTimestamp - history.getTimestamp()) >= 2 * 60 * 1000) {
                    history.setChatDate(DateTimeUtil.formatWithFormat(DateTimeUtil.getMonthDayHourMinuteFormat(), history.getTimestamp()));
                }
            }
            // Subclasses return false here to keep the entry's last text and time unchanged.
            if (shouldShowChatDate()) {
                updateLastMessage();
            }
        }
    }

    @Override
    public boolean process() {
        // When onProcess throws, refreshUi is skipped but true is still returned.
        if (valid) {
            return false;
        }
        try {
            onProcess();
            refreshUi();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public int getChatType() {
        return session.chatType;
    }

    @Override
    public int getMessageType() {
        return session.messageType;
    }

    @Override
    public int getItemType() {
        return session.itemType;
    }

    /**
     * Default true; in initMsg this decides whether updateLastMessage runs.
     */
    public boolean shouldShowChatDate() {
        return true;
    }

    /** Takes the message's red point off (a kind that lights none overrides this to say so first). */
    public void clearRedPoint() {
        // Requires session.imMessage to be set.
        session.imMessage.redPoint = 0;
    }

    /**
     * Only types 3 and 7 count here, while broadcastMessage treats types 2 to 7 as group.
     */
    public boolean isGroupChat() {
        return getChatType() == 3 || getChatType() == 7;
    }

    public void updateLastMessage() {
        // Repeats the newest check because it is also public; a silent item type leaves the entry
        // untouched, including its time and seq.
        if (session.timestamp >= msgAction.getLastTimestamp() || (session.timestamp == msgAction.getLastTimestamp() && session.seq > msgAction.getSeq())) {
            if (IMCommonHelper.getInstance().isSilentItemType(getItemType())) {
                return;
            }
            msgAction.setLastTimestamp(session.timestamp);
            msgAction.setSeq(session.seq);

            // Falls back to the helper's default text when the history gives none.
            String lastMsg = messageHelper.getLastMsgText(history);
            if (TextUtils.isEmpty(lastMsg)) {
                lastMsg = IMCommonHelper.getInstance().getDefaultLastMsg();
            }
            int rankId = NumberFormatUtil.getInstance().parseInt(history.getFriendJid());
            // The name prefix is left out for chat type 1 or when friendJid parses to 2 or less;
            // for example type 3, friendJid "5", nickname Ann and text hi give "Ann：hi" with the
            // full-width colon.
            boolean shouldFilterName = getChatType() == 1 || rankId <= 2;
            msgAction.setLastMsg(shouldFilterName ? lastMsg : ((GroupMsgAction)msgAction).getLastNickname() + "：" + lastMsg);
            msgAction.setLastSender(session.senderId);
            this.lastMessageText = msgAction.getLastMsg();
        }
    }

    /**
     * Creates only the missing levels so callers can write cloudData.getUser() fields without null
     * checks; existing objects are kept.
     */
    public void ensureCloudData() {
        if (session.messageBean == null) {
            session.messageBean = new MessageBean();
        }
        MessageBean data = session.messageBean;
        if (data.cloudData == null) {
            data.cloudData = new IMCloudData();
        }
        if (session.messageBean.cloudData.getUser() == null) {
            session.messageBean.cloudData.setUser(new IMUserCloudData());
        }
    }

    /**
     * Stores the cloud data as a JSON string in the row's msg xml field; without cloud data
     * nothing is written.
     */
    public void saveMsgXml() {
        if (session.messageBean != null && session.messageBean.cloudData != null) {
            history.setMsgXml(JSON.toJSONString(session.messageBean.cloudData));
        }
    }

    @Override
    public boolean hasChatSession() {
        return session.chatSession != null;
    }

    public boolean isInitialized() {
        // Its result becomes valid in the constructor.
        return InitCheck.isInitialized(this);
    }

    public int getScope() {
        // Type 1 gives scope 1 and every other value, unknown ones included, gives 2.
        return session.chatType == 1 ? 1 : 2;
    }

    public void notifyNewMessage() {
        // Only received messages not marked stopNotify, and only types 1 and 3, are passed on;
        // messageBean must be set when received is true.
        if (session.received && !session.messageBean.stopNotify) {
            if (getChatType() == 1) {
                messageHelper.notifySingleNewMessage(this);
            } else if (getChatType() == 3) {
                messageHelper.notifyGroupNewMessage(this);
            }
        }
    }

    public void broadcastMessage() {
        // Type 1 goes to the single broadcast and types 2 to 7 to the group one; other types and
        // stopBroadcast messages are dropped, and messageBean must be set.
        if (session.messageBean.stopBroadcast) {
            return;
        }
        if (getChatType() == 1) {
            messageHelper.broadcastSingle(this);
        } else if (getChatType() == 2 || getChatType() == 3
                || getChatType() == 4 || getChatType() == 5
                || getChatType() == 5 || getChatType() == 6
                || getChatType() == 7) {
            messageHelper.broadcastGroup(this);
        }
    }

    public void notifyChat() {
        // Needs an entry and a received message without stopNotify; type 1 passes null data, 3 and
        // 7 use the group update, 2 the plain group update.
        if (msgAction == null || !session.received || session.messageBean.stopNotify) {
            return;
        }
        if (getChatType() == 1) {
            messageHelper.updateSingleChat(this, null);
        } else if (getChatType() == 3 || getChatType() == 7) {
            messageHelper.updateGroupChat(this);
        } else if (getChatType() == 2) {
            messageHelper.updatePlainGroupChat(this);
        }
    }

    public void notifyWithData(Object data) {
        // Same preconditions as notifyChat, but only type 1 is handled, with data passed through.
        if (msgAction == null || !session.received || session.messageBean.stopNotify) {
            return;
        }
        if (getChatType() == 1) {
            messageHelper.updateSingleChat(this, data);
        }
    }

    @Override
    public BaseHistory getHistory() {
        return history;
    }

    @Override
    public BaseMsgAction getMsgAction() {
        return msgAction;
    }

    public void revokeMessage() {
        // Received messages post the revoke notice with the sender's nickname before the helper's
        // revoke; sent ones skip the notice.
        if (session.received) {
            NotifyHelper.notifyRevoke(getHistory(), getMsgAction(), session.nickname + "撤回了一条消息", session.received);
        }
        if (getChatType() == 1) {
            messageHelper.revokeSingle(this);
        } else if (getChatType() == 2 || getChatType() == 3 || getChatType() == 7) {
            messageHelper.revokeGroup(this);
        }
    }

    /**
     * Marks the entry changed before notifying its observers; onComplete runs even when there is
     * no entry.
     */
    public void refreshUi() {
        if (msgAction != null) {
            msgAction.setChanged();
            msgAction.notifyObservers();
        }
        onComplete();
    }

    @Override
    public boolean execute() {
        if (valid) {
            return false;
        }
        // Taken before any lookup so the earlier last text is kept before any update from this
        // message.
        lastMessageText = msgAction != null ? msgAction.getLastMsg() : "";
        onStart();
        int chatType = session.chatType;
        // Single chats and sent messages resolve through loadUserInfo; received messages from chat
        // types outside 3 to 7, or from the system or service uid, complete at once, and the rest
        // use the group member lookup.
        if (chatType != 1 && session.received) {
            // these group chat types look up the sender's group member info first
            if (chatType != 4 && chatType != 3 && chatType != 5 && chatType != 6 && chatType != 7
                    || TextUtils.equals("" + AccountUtils.systemUid, session.senderId)
                    || TextUtils.equals("" + AccountUtils.serviceUid, session.senderId)) {
                try {
                    onMessageReady();
                    refreshUi();
                } catch (Exception e) {
                    e.printStackTrace();
                    // onFailure is called only on this immediate path; the lookup paths print
                    // errors without it.
                    onFailure();
                }
            } else {
                fetchGroupMembers();
            }
        } else {
            loadUserInfo();
        }
        // Receive counts cover received single-chat messages other than ImNotifyBase ones and run
        // before any lookup callback.
        if (session.chatType == 1 && session.received && !(this instanceof ImNotifyBase)) {
            ChatStatsStore.recordValidReceive(history, 1);
            ChatStatsStore.recordReceive(history, 1);
        }
        // true means handling started; lookups may still complete later in SDK callbacks.
        return true;
    }

    public void postDelayed(Runnable r, long delay) {
        mainHandler.postDelayed(r, delay);
    }

    public ActionContext getSession() {
        return session;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    /**
     * onInit runs inside initMsg, onProcess from process, and onMessageReady once the sender is
     * resolved, just before refreshUi.
     */
    public abstract void onInit() throws Exception;
    public abstract void onProcess() throws Exception;
    public abstract void onMessageReady() throws Exception;

}
