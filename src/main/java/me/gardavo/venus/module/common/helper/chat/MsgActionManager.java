package me.gardavo.venus.module.common.helper.chat;

import java.util.HashMap;
import java.util.Map;

import me.gardavo.venus.db.model.GroupMsgAction;
import me.gardavo.venus.db.model.MsgAction;

/**
 * The state of each chat of the list (unread count, time of the last message) by map key, and of
 * the lists themselves by their helper's simple name. An entry observes nothing itself: the list
 * entries that show it observe it (MsgAction is an Observable).
 */
public class MsgActionManager {
    private final Map<String, MsgAction> actions = new HashMap<>();
    private final Map<String, GroupMsgAction> groupActions = new HashMap<>();

    /** The state of the group chat under this key (GroupBaseInfo.createMapKey). */
    public synchronized GroupMsgAction getGroupMsgAction(String key) {
        GroupMsgAction action = groupActions.get(key);
        if (action == null) {
            action = new GroupMsgAction();
            groupActions.put(key, action);
        }
        return action;
    }

    /** The state of the chat under this key; a chat with none yet starts with no unread message. */
    public synchronized MsgAction getMsgAction(String key) {
        MsgAction action = actions.get(key);
        if (action == null) {
            action = new MsgAction();
            action.unread = "0";
            actions.put(key, action);
        }
        return action;
    }

    /** Drops the state under this key; the next getMsgAction starts it anew. */
    public synchronized void resetAction(String key) {
        MsgAction action = actions.remove(key);
        if (action != null) {
            action.deleteObservers();
        }
    }

    /** Drops every state (the user signed out or changed). */
    public synchronized void clear() {
        for (MsgAction action : actions.values()) {
            action.deleteObservers();
        }
        actions.clear();
        for (GroupMsgAction action : groupActions.values()) {
            action.deleteObservers();
        }
        groupActions.clear();
    }

    /** Clears the unread count of the chat under this key (the user opened it). */
    public void clear(String key) {
        getMsgAction(key).update("0", getMsgAction(key).getLastTimestamp());
    }
}
