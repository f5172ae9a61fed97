package me.gardavo.venus.module.common.helper.chat;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.BaseMessageInfo;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.MsgAction;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.lib.redpoint.model.RedPointValue;

/**
 * The chat list of the signed-in user in memory: its entries (lovers, that is one-to-one chats
 * including the system entries with negative uids, and groups) by map key, and the keys in list
 * order. The entries come from the chat store (WeApplicationContext.initContacts/initGroups).
 */
public class LoversManager extends java.util.Observable {
    /** The map keys of the entries, in list order (pinned first, then the latest message first). */
    public final List<String> loversList = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, Object> entries = new HashMap<>();

    /** The entry (WELoversUserInfo or GroupBaseInfo) under this map key, or null. */
    public synchronized Object getLovers(String key) {
        return key == null ? null : entries.get(key);
    }

    /** The entry under this map key, else the lover entry of the user with this uid, or null. */
    /** The lovers by key, under the names some pages use (chatManager.dataCache.getCachedInfo). */
    public LoversManager getDataCache() {
        return this;
    }

    public Object getCachedInfo(String key) {
        return getLovers(key);
    }

    public synchronized Object get(String keyOrUid) {
        Object entry = getLovers(keyOrUid);
        return entry != null ? entry : findUser(keyOrUid);
    }

    /** The lover entry of the user with this uid, or null. */
    public Object findUser(String uid) {
        return getLovers(WELoversUserInfo.createMapKey(uid));
    }

    /** Keeps a changed lover entry and saves it to the chat store. */
    public void updateLovers(WELoversUserInfo lover) {
        if (lover == null) {
            return;
        }
        putLover(lover);
        ChatDbManager.saveLoversUserInfo(lover, 0);
    }

    /**
     * Puts a lover entry (as read from the store) in the list. The entry follows the state of its
     * chat (unread count, time of the last message); each change of it counts the list's unread anew.
     */
    public synchronized void putLover(WELoversUserInfo lover) {
        String key = WELoversUserInfo.createMapKey(String.valueOf(lover.getUid()));
        lover.mapKey = key;
        MsgAction action = me.venus.WeApplicationContext.getInstance().msgActionManager.getMsgAction(key);
        Object old = entries.get(key);
        if (old instanceof java.util.Observer) {
            action.deleteObserver((java.util.Observer) old);
        }
        action.addObserver(unreadCounter);
        action.addObserver(lover);
        lover.update(action, null);
        put(key, lover);
    }

    /** The message tab's red point (HAREM_MAIN): the unread messages of the chats, told after the entry took its chat's state. */
    private final java.util.Observer unreadCounter = (action, arg) -> {
        int unread = 0;
        synchronized (LoversManager.this) {
            for (Object entry : entries.values()) {
                if (entry instanceof WELoversUserInfo) {
                    unread += Math.max(((WELoversUserInfo) entry).getUnReadCount(), 0);
                }
            }
        }
        RedPointDao.getInstance().setValue("HAREM_MAIN", new RedPointValue().setNumberCount(unread));
        notifyChanged();
    };

    /** Puts a group entry (as read from the store) in the list. */
    public synchronized void putGroup(GroupBaseInfo group) {
        String key = GroupBaseInfo.createMapKey(group.groupId);
        group.mapKey = key;
        put(key, group);
    }

    private void put(String key, Object entry) {
        entries.put(key, entry);
        if (!loversList.contains(key)) {
            loversList.add(key);
        }
    }

    /**
     * Orders the list anew: pinned entries first, then by the time of the last message, latest
     * first. With reload the entries are read from the chat store first. onDone runs after.
     */
    public void refreshLovers(Runnable onDone, boolean reload) {
        synchronized (this) {
            if (reload) {
                entries.clear();
                loversList.clear();
                for (WELoversUserInfo lover : ChatDbManager.loadEntities("lover", WELoversUserInfo.class)) {
                    putLover(lover);
                }
                for (GroupBaseInfo group : ChatDbManager.loadEntities("group", GroupBaseInfo.class)) {
                    putGroup(group);
                }
            }
            synchronized (loversList) {
                Collections.sort(loversList, new Comparator<String>() {
                    @Override
                    public int compare(String a, String b) {
                        Object ea = entries.get(a);
                        Object eb = entries.get(b);
                        int top = Integer.compare(isTop(eb), isTop(ea));
                        return top != 0 ? top : Long.compare(lastTime(eb), lastTime(ea));
                    }
                });
            }
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    private static int isTop(Object entry) {
        if (entry instanceof WELoversUserInfo) {
            return ((WELoversUserInfo) entry).getIsTop();
        }
        return entry instanceof GroupBaseInfo ? ((GroupBaseInfo) entry).getIsTop() : 0;
    }

    private static long lastTime(Object entry) {
        return entry instanceof WELoversUserInfo ? ((WELoversUserInfo) entry).lastTimestamp : 0L;
    }

    /** Takes the entry under this map key out of the list (a chat that was left or deleted). */
    public synchronized void remove(String key) {
        entries.remove(key);
        loversList.remove(key);
    }

    /** A user the signed-in user blocked: kept in the blacklist, and the chat with them leaves the list. */
    public void onUserBlocked(String uid) {
        me.venus.WeApplicationContext.getInstance().blacklist.add(uid);
        remove(WELoversUserInfo.createMapKey(uid));
    }

    /** The entry under this map key as the chat list shows it (WELoversUserInfo or GroupBaseInfo), or null. */
    public Object findMessageInfo(String key) {
        return getLovers(key);
    }

    /** Entries changed in place: the pages that observe the list redraw it. */
    public void notifyChanged() {
        setChanged();
        notifyObservers();
    }

    /** Empties the list (the user signed out or changed). */
    public synchronized void clear() {
        entries.clear();
        loversList.clear();
    }

    /** The entries in list order, as the chat list page shows them (a live view of loversList). */
    public final List<BaseMessageInfo> messageList = new AbstractList<BaseMessageInfo>() {
        @Override
        public BaseMessageInfo get(int index) {
            synchronized (LoversManager.this) {
                return (BaseMessageInfo) entries.get(loversList.get(index));
            }
        }

        @Override
        public int size() {
            return loversList.size();
        }
    };

    /** The entries in list order, but the page's own placeholder entries (keys below zero such as "-9999"). */
    public synchronized List<BaseMessageInfo> getAllItems() {
        List<BaseMessageInfo> items = new ArrayList<>();
        for (String key : loversList) {
            Object entry = entries.get(key);
            if (entry instanceof BaseMessageInfo && !isPlaceholder((BaseMessageInfo) entry)) {
                items.add((BaseMessageInfo) entry);
            }
        }
        return items;
    }

    private static boolean isPlaceholder(BaseMessageInfo info) {
        return info.getUid() <= -9999;
    }

    /** The position of the entry under this map key in the list, or -1. */
    public int indexOf(String key) {
        return loversList.indexOf(key);
    }

    /** Adds an entry (such as the empty list's placeholder) under its map key. */
    public void addItem(BaseMessageInfo info) {
        synchronized (this) {
            put(info.getMapKey(), info);
        }
        notifyChanged();
    }

    /** Shows or hides the entry at this position of the list. */
    public void setItemVisible(int index, boolean visible) {
        BaseMessageInfo info = index >= 0 && index < messageList.size() ? messageList.get(index) : null;
        if (info != null) {
            info.visibility = visible ? 0 : 8;
            notifyChanged();
        }
    }

    /** Replaces the entry at this position of the list with info (the same chat's new state). */
    public void setAt(int index, BaseMessageInfo info) {
        synchronized (this) {
            put(loversList.get(index), info);
        }
        notifyChanged();
    }

    /** The entry under this map key as the chat list shows it, or null. */
    public BaseMessageInfo getByMapKey(String key) {
        Object entry = getLovers(key);
        return entry instanceof BaseMessageInfo ? (BaseMessageInfo) entry : null;
    }
}
