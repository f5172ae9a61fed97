package me.gardavo.venus.lib.im.common;

import android.os.Bundle;
import android.text.TextUtils;

import context.ActionContext;
import me.venus.WeApplicationContext;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.BaseHistory;
import me.gardavo.venus.db.model.BaseMsgAction;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.GroupMsgAction;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.venus.db.model.MsgAction;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import notification.NotificationHelper;

/**
 * What the message actions share: IM group ids by chat type, the record and chat-list state of a
 * message, saving it, and telling the app (broadcasts, chat list, notifications).
 */
public class IMCommonHelper {
    /** The IM group id prefix of each group chat type (index = chat type). */
    private static final String[] GROUP_PREFIXES = {null, null, "chatroom", "circle", "playmate", "team", "service", "kaihei"};
    private static final String CUSTOM_VALUE_SEPARATOR = "_";

    private static final IMCommonHelper INSTANCE = new IMCommonHelper();

    public static IMCommonHelper getInstance() {
        return INSTANCE;
    }

    /** The IM group id of a chat: its prefix by chat type and the chat's id. */
    public String getGroupId(String targetId, int chatType) {
        if (chatType > 1 && chatType < GROUP_PREFIXES.length && targetId != null && !targetId.startsWith(GROUP_PREFIXES[chatType])) {
            return GROUP_PREFIXES[chatType] + targetId;
        }
        return targetId;
    }

    public String buildChatId(Object targetId, int chatType) {
        return getGroupId(String.valueOf(targetId), chatType);
    }

    /** The chat type of an IM group id (by its prefix); 1 for a user's id. */
    public int getChatType(String groupId) {
        if (groupId != null) {
            for (int type = GROUP_PREFIXES.length - 1; type > 1; type--) {
                if (groupId.startsWith(GROUP_PREFIXES[type])) {
                    return type;
                }
            }
        }
        return 1;
    }

    /** The id of the room or group an IM group id names (the id without its prefix). */
    public String getRoomId(String groupId) {
        int type = getChatType(groupId);
        return type > 1 ? groupId.substring(GROUP_PREFIXES[type].length()) : groupId;
    }

    /** The fields of a group member's custom value ("sex" holds rank and sex, joined by '_'). */
    public String[] splitCustomValue(String value) {
        return TextUtils.isEmpty(value) ? null : value.split(CUSTOM_VALUE_SEPARATOR);
    }

    public String[] splitSexInfo(String value) {
        return splitCustomValue(value);
    }

    /** The stored chat entry of the user with this uid, or null. */
    public WELoversUserInfo getLoversUserInfo(String uid) {
        Object entry = WeApplicationContext.getInstance().loversManager.findUser(uid);
        return entry instanceof WELoversUserInfo ? (WELoversUserInfo) entry : null;
    }

    /** A new record of the message: a single chat's or a group's. */
    public BaseHistory createHistory(ActionContext session) {
        BaseHistory history;
        if (session.chatType == 1) {
            history = new MsgHistory();
            history.setFriendJid(session.targetId);
        } else {
            GroupMsgHistory group = new GroupMsgHistory();
            group.setGroupId(session.targetId);
            group.setFriendUsername(session.nickname);
            group.setFriendHeadimgurl(session.headIconUrl);
            history = group;
            // in a group the record names its sender
            history.setFriendJid(session.senderId);
        }
        history.setMsgId(session.msgId);
        history.setTimestamp(session.timestamp);
        history.setSeq(String.valueOf(session.seq));
        history.setMyJid(UserSessionHelper.getUidString());
        history.setIsOut(session.received ? 0 : 1);
        history.setUnread(session.received ? "1" : "0");
        return history;
    }

    /** The chat-list state of the chat the action's message belongs to. */
    public BaseMsgAction createMsgAction(AbstractMessageAction action) {
        ActionContext session = action.getSession();
        if (TextUtils.isEmpty(session.targetId)) {
            return null;
        }
        if (session.chatType == 1) {
            return WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey(session.targetId));
        }
        return WeApplicationContext.getInstance().msgActionManager.getGroupMsgAction(
                GroupBaseInfo.createMapKey(NumberFormatUtil.getInstance().parseInt(session.targetId)));
    }

    /** Item types of the CP messages: the CP zone share (120) and the chat fire's notices. */
    private static final java.util.Set<Integer> CP_ITEM_TYPES = new java.util.HashSet<>(java.util.Arrays.asList(120, 134, 135, 136, 141, 142));
    /** Item types that change an earlier card instead of adding a message (the finger guess's choice and result). */
    private static final java.util.Set<Integer> SILENT_ITEM_TYPES = new java.util.HashSet<>(java.util.Arrays.asList(146, 147));

    public boolean isCpItemType(int itemType) {
        return CP_ITEM_TYPES.contains(itemType);
    }

    public boolean isSilentItemType(int itemType) {
        return SILENT_ITEM_TYPES.contains(itemType);
    }

    /** The chat list's preview of a record. */
    public String getLastMsgText(BaseHistory history) {
        if (history == null) {
            return "";
        }
        switch (history.getItemType()) {
            case 0:
                return history.getContent();
            case 1:
            case 2:
                return "[表情]";
            case 3:
                return "[语音]";
            case 4:
                return "[图片]";
            default:
                return history.getContent();
        }
    }

    public String getDefaultLastMsg() {
        return "[新消息]";
    }

    /** A notification of a new single-chat message while the app is not in front. */
    public void notifySingleNewMessage(AbstractMessageAction action) {
        if (!WeApplicationContext.getInstance().isForeground()) {
            NotificationHelper.show(action.getSession().nickname, getLastMsgText(action.getHistory()));
        }
    }

    public void notifyGroupNewMessage(AbstractMessageAction action) {
        if (!WeApplicationContext.getInstance().isForeground()) {
            ActionContext session = action.getSession();
            NotificationHelper.show(session.nickname, getLastMsgText(action.getHistory()));
        }
    }

    /** Tells the open chat (and the app) of a single-chat message. */
    public void broadcastSingle(AbstractMessageAction action) {
        Bundle extras = new Bundle();
        extras.putSerializable("serializableMsgHistory", action.getHistory());
        extras.putString("friendUid", action.getSession().targetId);
        extras.putString("msgId", action.getSession().msgId);
        BroadcastSender.send(extras, action.getSession().received ? "Message_Action_Receive" : "Message_Action_Send");
    }

    /** Tells the open group chat or room of a group message. */
    public void broadcastGroup(AbstractMessageAction action) {
        ActionContext session = action.getSession();
        Bundle extras = new Bundle();
        extras.putSerializable("serializableGroupMsgHistory", action.getHistory());
        extras.putString("groupId", session.targetId);
        extras.putInt("chatType", session.chatType);
        extras.putString("nickname", session.nickname);
        extras.putString("content", getLastMsgText(action.getHistory()));
        BroadcastSender.send(extras, session.received ? "Group_Message_Action_Receive" : "Group_Message_Action_Send");
    }

    /** A received single-chat message counts as unread in the chat list. */
    public void updateSingleChat(AbstractMessageAction action, Object data) {
        if (!(action.getMsgAction() instanceof MsgAction)) {
            return;
        }
        MsgAction msgAction = (MsgAction) action.getMsgAction();
        int unread = NumberFormatUtil.getInstance().parseInt(msgAction.getUnread()) + 1;
        msgAction.update(String.valueOf(unread), msgAction.getLastTimestamp());
    }

    public void updateGroupChat(AbstractMessageAction action) {
        if (action.getMsgAction() instanceof GroupMsgAction) {
            GroupMsgAction msgAction = (GroupMsgAction) action.getMsgAction();
            msgAction.unread++;
            msgAction.setChanged();
            msgAction.notifyObservers();
        }
    }

    /** A voice room's messages show in the room only: its list entry changes without unread. */
    public void updatePlainGroupChat(AbstractMessageAction action) {
        if (action.getMsgAction() != null) {
            action.getMsgAction().setChanged();
            action.getMsgAction().notifyObservers();
        }
    }

    /** Saves the record of a single-chat message. */
    public void revokeSingle(AbstractMessageAction action) {
        BaseHistory history = action.getHistory();
        if (history != null) {
            ChatDbManager.saveHistory(history, history.getTimestamp());
        }
    }

    /** Saves the record of a group message (voice room messages are not kept). */
    public void revokeGroup(AbstractMessageAction action) {
        BaseHistory history = action.getHistory();
        if (history != null && action.getChatType() != 2) {
            ChatDbManager.saveHistory(history, history.getTimestamp());
        }
    }

    /** Keeps the last text a friend sent, by the user's and the friend's ids. */
    public static void saveFriendText(Object myJid, String friendJid, String text) {
        ChatDbManager.putValue("friendText_" + myJid + "_" + friendJid, text);
    }

    /** The text the user sent friendUid that waits for the friend's verification, or null. */
    public static String getPendingVerifyText(android.content.Context context, String friendUid) {
        return me.venus.base.util.SpUtil.getString("c2c", "pendingVerifyText_" + friendUid, null);
    }

    /** Keeps (or, with null, drops) the text that waits for friendUid's verification. */
    public static void savePendingVerifyText(android.content.Context context, String friendUid, String text) {
        if (text == null) {
            me.venus.base.util.SpUtil.remove("c2c", "pendingVerifyText_" + friendUid);
        } else {
            me.venus.base.util.SpUtil.putString("c2c", "pendingVerifyText_" + friendUid, text);
        }
    }
}
