package me.gardavo.venus.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.db.model.BaseHistory;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.db.model.WEUserInfo;
import me.venus.base.util.SpUtil;

/**
 * The local chat store (SQLite "venus_chat.db"): the message history rows, the groups, lovers and
 * user cards of the signed-in user (each as JSON by kind and id), and small values by key. Every
 * row belongs to the signed-in uid, so accounts on one device stay apart.
 */
public final class ChatDbManager {
    private static Helper helper;

    private static final ChatDbManager INSTANCE = new ChatDbManager();

    private ChatDbManager() {
    }

    /** The store is static; callers that reach it through an instance get this one. */
    public static ChatDbManager getInstance() {
        return INSTANCE;
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "venus_chat.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, owner TEXT NOT NULL,"
                    + " chat_id TEXT, item_type INTEGER, time INTEGER, msg_id TEXT, body TEXT NOT NULL)");
            db.execSQL("CREATE INDEX history_chat ON history (owner, chat_id, time)");
            db.execSQL("CREATE TABLE entity (kind TEXT NOT NULL, id TEXT NOT NULL, owner TEXT NOT NULL,"
                    + " body TEXT NOT NULL, updated INTEGER, PRIMARY KEY (kind, id, owner))");
            db.execSQL("CREATE TABLE kv (owner TEXT NOT NULL, k TEXT NOT NULL, v TEXT, PRIMARY KEY (owner, k))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /** Opens the store; called once at start (later calls do nothing). */
    public static synchronized void init() {
        if (helper != null) {
            return;
        }
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            helper = new Helper(app.getApplicationContext());
        } catch (Exception e) {
            throw new IllegalStateException("chat store needs the application", e);
        }
    }

    static synchronized SQLiteDatabase db() {
        if (helper == null) {
            init();
        }
        return helper.getWritableDatabase();
    }

    /** The signed-in uid the rows belong to. */
    static String owner() {
        return SpUtil.getString("user_uid", "");
    }

    public static void putValue(String key, String value) {
        ContentValues v = new ContentValues();
        v.put("owner", owner());
        v.put("k", key);
        v.put("v", value);
        db().insertWithOnConflict("kv", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The value kept under key (putValue), or null. */
    public static String getValue(String key) {
        try (Cursor c = db().query("kv", new String[]{"v"}, "owner = ? AND k = ?", new String[]{owner(), key},
                null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    static void saveEntity(String kind, Object id, Object bean, long time) {
        if (bean == null) {
            return;
        }
        ContentValues v = new ContentValues();
        v.put("kind", kind);
        v.put("id", String.valueOf(id));
        v.put("owner", owner());
        v.put("body", JSON.toJSONString(bean));
        v.put("updated", time > 0 ? time : System.currentTimeMillis());
        db().insertWithOnConflict("entity", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    static <T> T loadEntity(String kind, Object id, Class<T> type) {
        try (Cursor c = db().query("entity", new String[]{"body"}, "kind = ? AND id = ? AND owner = ?",
                new String[]{kind, String.valueOf(id), owner()}, null, null, null)) {
            return c.moveToFirst() ? JSON.parseObject(c.getString(0), type) : null;
        }
    }

    /** Every stored entity of one kind ("lover", "group", ...) of the signed-in user, latest first. */
    public static <T> List<T> loadEntities(String kind, Class<T> type) {
        List<T> list = new ArrayList<>();
        try (Cursor c = db().query("entity", new String[]{"body"}, "kind = ? AND owner = ?",
                new String[]{kind, owner()}, null, null, "updated DESC")) {
            while (c.moveToNext()) {
                list.add(JSON.parseObject(c.getString(0), type));
            }
        }
        return list;
    }

    public static void saveGroupInfo(GroupBaseInfo group, Object ownerId) {
        saveEntity("group", group.groupId, group, 0);
    }

    public static void saveGroupList(List<GroupBaseInfo> groups, long time) {
        if (groups == null) {
            return;
        }
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (GroupBaseInfo g : groups) {
                saveEntity("group", g.groupId, g, time);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void saveLoversUserInfo(WELoversUserInfo lover, long time) {
        if (lover != null) {
            saveEntity("lover", lover.friendUid != 0 ? lover.friendUid : lover.uid, lover, time);
        }
    }

    /** The user card shown at the top of a chat with uid. */
    public static void insertUserCard(String uid, Object card) {
        saveEntity("user_card", uid, card, 0);
    }

    /** Saves a history row (a new one, or the row with the same msgId); a group's under its group id. */
    public static void saveHistory(BaseHistory history, long time) {
        if (history == null) {
            return;
        }
        ContentValues v = new ContentValues();
        v.put("owner", owner());
        v.put("chat_id", history instanceof GroupMsgHistory ? ((GroupMsgHistory) history).groupId : history.friendJid);
        v.put("item_type", history.itemType);
        v.put("time", time > 0 ? time : history.timestamp);
        v.put("msg_id", history.msgId);
        v.put("body", JSON.toJSONString(history));
        if (history.msgId != null && !history.msgId.isEmpty()
                && db().update("history", v, "owner = ? AND msg_id = ?", new String[]{owner(), history.msgId}) > 0) {
            return;
        }
        long id = db().insert("history", null, v);
        history.id = (int) id;
    }

    /** A received, unread message row of the chat with friend: its text content and its message's meta. */
    public void insertMessage(WEUserInfo friend, WEUserInfo sender, String account, String content, String meta, long time,
                              int seq, int itemType, int msgType) {
        insertMessageWithStatus(friend, sender, account, content, meta, time, seq, itemType, msgType, 0, 0, "");
    }

    /** A message row of the chat with friend, sent by sender, with its direction (isOut) and state. */
    public void insertMessageWithStatus(WEUserInfo friend, WEUserInfo sender, String account, String content, String meta,
                                        long time, int seq, int itemType, int msgType, int isOut, int state, String ext) {
        insert(friend, sender == null ? "" : sender.getNickname(), account, content, meta, time, seq, itemType, msgType,
                isOut, state, ext);
    }

    /**
     * A message row of the chat with friend for the account logged in (the rows' owner): its text content, meta,
     * direction (isOut, 1 the user's own, read) and state; seq -1 when it has none.
     */
    public void insert(WEUserInfo friend, String senderName, String account, String content, String meta, long time,
                       int seq, int itemType, int msgType, int isOut, int state, String ext) {
        MsgHistory history = new MsgHistory();
        history.msgId = java.util.UUID.randomUUID().toString();
        history.friendJid = String.valueOf(friend.getUid());
        history.myJid = account;
        history.content = content;
        history.meta = meta;
        history.ext = ext;
        history.timestamp = time;
        history.seq = seq < 0 ? null : String.valueOf(seq);
        history.itemType = itemType;
        history.obj = msgType;
        history.isOut = isOut;
        history.state = state;
        history.unread = isOut == 1 ? "0" : "1";
        saveHistory(history, time);
    }

    /**
     * A row of item type itemType in the chat with toUid carrying meta, timed offset ms after time so that it
     * follows the message it answers.
     */
    public void insertHistory(int itemType, String toUid, String seq, String content, String meta, long time, long offset,
                              boolean isOut, boolean read, int state) {
        MsgHistory history = new MsgHistory();
        history.msgId = java.util.UUID.randomUUID().toString();
        history.friendJid = toUid;
        history.seq = seq;
        history.content = content;
        history.meta = meta;
        history.timestamp = time + offset;
        history.isOut = isOut ? 1 : 0;
        history.unread = read ? "0" : "1";
        history.itemType = itemType;
        history.state = state;
        saveHistory(history, history.timestamp);
    }

    /** A notice (content) shown in the chat chatId as a record of item type itemType. */
    public void insertMessage(String chatId, String content, long time, int itemType) {
        saveMessage(java.util.UUID.randomUUID().toString(), chatId, 0, 0, content, time, itemType);
    }

    /** A text the other side of the private chat with toUid is shown to have sent (unread). */
    public String insertPrivateMessage(String seq, String toUid, String content, long time) {
        return insertPrivateMessage(0, toUid, seq, content, "", content, time, false, false, 0, 0);
    }

    /** Saves a message of the chat chatId as a new history row: its type (obj), JSON content and state. */
    public static void saveMessage(String msgId, String chatId, int state, int msgType, String content, long time, int itemType) {
        MsgHistory history = new MsgHistory();
        history.msgId = msgId;
        history.friendJid = chatId;
        history.state = state;
        history.obj = msgType;
        history.content = content;
        history.timestamp = time;
        history.itemType = itemType;
        saveHistory(history, time);
    }

    /**
     * A message the user sends in a group chat (group, team or service): a new row of the chat
     * groupId, of kind msgType (4 an image) and item type itemType, with its preview text.
     */
    public static void insertGroupMessage(int fromUid, String msgId, int groupId, String content, String ext, long time,
                                          int cpValue, int msgType, int itemType, int direction, int state, String preview) {
        MsgHistory history = new MsgHistory();
        history.uid = fromUid;
        history.msgId = msgId;
        history.friendJid = String.valueOf(groupId);
        history.content = content;
        history.ext = ext;
        history.timestamp = time;
        history.cpValue = cpValue;
        history.obj = msgType;
        history.itemType = itemType;
        history.isOut = direction == 1 ? 1 : 0;
        history.state = state;
        history.what = preview;
        saveHistory(history, time);
    }

    /**
     * A message of the private chat with toUid: a new row, whose generated id is returned.
     * read tells whether it counts as read (the user's own messages do).
     */
    public static String insertPrivateMessage(int msgType, String toUid, String seq, String content, String ext, String preview,
                                              long time, boolean isOut, boolean read, int itemType, Integer state) {
        MsgHistory history = new MsgHistory();
        history.msgId = java.util.UUID.randomUUID().toString();
        history.friendJid = toUid;
        history.seq = seq;
        history.content = content;
        history.ext = ext;
        history.what = preview;
        history.timestamp = time;
        history.isOut = isOut ? 1 : 0;
        history.unread = read ? "0" : "1";
        history.obj = msgType;
        history.itemType = itemType;
        history.state = state == null ? 0 : state;
        saveHistory(history, time);
        return history.msgId;
    }

    /**
     * A tip row (msgType) of the chat with toUid, timed offset ms after time so that it follows the
     * message it tells of.
     */
    public static String insertTipMessage(int msgType, String toUid, String seq, String content, String preview, String ext,
                                          long time, long offset, boolean isOut, boolean read, int itemType) {
        return insertPrivateMessage(msgType, toUid, seq, content, ext, preview, time + offset, isOut, read, itemType, 0);
    }

    /** A tip (content) in the chat with toUid (nickname), read, at time. */
    public String insertTipMessage(String nickname, String toUid, String content, long time) {
        return insertTipMessage(0, toUid, null, content, content, "", time, 0L, false, true, 0);
    }

    /**
     * The stored rows of the chat chatId, oldest first: of one item type (all when itemType < 0),
     * the last limit ones (all when limit <= 0).
     */
    public static List<MsgHistory> findHistories(String chatId, int itemType, int limit) {
        return findHistories(MsgHistory.class, chatId, itemType, limit);
    }

    /** The last limit stored messages of the group groupId (its chat id), oldest first, with their senders' names. */
    public static List<GroupMsgHistory> findGroupHistories(String groupId, int limit) {
        return findHistories(GroupMsgHistory.class, groupId, -1, limit);
    }

    /**
     * A page (limit rows) of the stored messages of the group groupId next to the row id fromId, oldest first:
     * newer ones (ids above fromId, or from it when inclusive) when newer, else older ones (ids below it).
     */
    public static List<GroupMsgHistory> findGroupHistories(String groupId, int fromId, boolean newer, boolean inclusive,
                                                           int limit) {
        String where = "owner = ? AND chat_id = ? AND id " + (newer ? (inclusive ? ">=" : ">") : "<") + " ?";
        List<GroupMsgHistory> list = new ArrayList<>();
        try (Cursor c = db().query("history", new String[]{"id", "body"}, where,
                new String[]{owner(), groupId, String.valueOf(fromId)}, null, null,
                newer ? "id ASC" : "id DESC", String.valueOf(limit))) {
            while (c.moveToNext()) {
                GroupMsgHistory history = JSON.parseObject(c.getString(1), GroupMsgHistory.class);
                history.id = c.getInt(0);
                list.add(newer ? list.size() : 0, history);
            }
        }
        return list;
    }

    /** The stored rows of the chat chatId as the given record type, oldest first (see findHistories). */
    private static <T extends BaseHistory> List<T> findHistories(Class<T> type, String chatId, int itemType, int limit) {
        String where = itemType < 0 ? "owner = ? AND chat_id = ?" : "owner = ? AND chat_id = ? AND item_type = ?";
        String[] args = itemType < 0 ? new String[]{owner(), chatId} : new String[]{owner(), chatId, String.valueOf(itemType)};
        List<T> list = new ArrayList<>();
        try (Cursor c = db().query("history", new String[]{"id", "body"}, where, args, null, null,
                "time DESC, id DESC", limit > 0 ? String.valueOf(limit) : null)) {
            while (c.moveToNext()) {
                T history = JSON.parseObject(c.getString(1), type);
                history.id = c.getInt(0);
                list.add(0, history);
            }
        }
        return list;
    }

    /** The stored message row with this msgId, or null. */
    public static MsgHistory findByMsgId(String msgId) {
        if (msgId == null) {
            return null;
        }
        try (Cursor c = db().query("history", new String[]{"id", "body"}, "owner = ? AND msg_id = ?",
                new String[]{owner(), msgId}, null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            MsgHistory history = JSON.parseObject(c.getString(1), MsgHistory.class);
            history.id = c.getInt(0);
            return history;
        }
    }

    public static void updateMessage(MsgHistory history, long time) {
        saveHistory(history, time);
    }

    /** Drops the rows of one kind (item type) in the chat with uid. */
    public static void deleteMessages(Object chatId, int itemType) {
        db().delete("history", "owner = ? AND chat_id = ? AND item_type = ?",
                new String[]{owner(), String.valueOf(chatId), String.valueOf(itemType)});
    }

    public static void deleteMsgByType(Object chatId, int itemType) {
        deleteMessages(chatId, itemType);
    }

    public void deleteHistory(Object roomId, int itemType) {
        deleteMessages(roomId, itemType);
    }

    /** Drops the stored message row with this msgId. */
    public static void deleteByMsgId(String msgId) {
        if (msgId != null) {
            db().delete("history", "owner = ? AND msg_id = ?", new String[]{owner(), msgId});
        }
    }


    /**
     * A notice (content) of the text match room roomId's chat (chatType 6), kept on this device at
     * time and shown in the room's chat at once.
     */
    public String insertLocalMessage(String roomId, String content, long time, int chatType) {
        String msgId = insertPrivateMessage(0, roomId, null, content, "", content, time, false, true, 0, 0);
        MsgHistory history = findByMsgId(msgId);
        if (history != null) {
            history.setChatType(chatType);
            me.venus.WeApplicationContext.getInstance().chatDataManager.addHistory(history);
        }
        return msgId;
    }

    /**
     * A local notice (msgType) in the chat with toUid that no message carried, at the current time;
     * fromUid is the user it is kept for.
     */
    public String insertLocalMessage(int msgType, String toUid, String nickname, String content, String ext,
                                     String fromUid, int itemType, boolean read, boolean isOut, int state) {
        return insertPrivateMessage(msgType, toUid, null, content, ext, content, System.currentTimeMillis(), isOut, read, itemType, state);
    }
}
