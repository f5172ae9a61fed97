package me.gardavo.venus.db;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.db.model.MsgHistory;

/** Counts and pages of the history rows of a chat in the chat store (ChatDbManager). */
public final class MsgHistoryDao {

    private MsgHistoryDao() {
    }

    /** How many records the chat with friendUid holds. */
    public static long countMessages(String friendUid) {
        return DatabaseUtils.queryNumEntries(ChatDbManager.db(), "history", "owner = ? AND chat_id = ?",
                new String[]{ChatDbManager.owner(), friendUid});
    }

    /** The limit records of the chat before the record beforeId (by id), oldest first. */
    static List<MsgHistory> findOlder(String chatId, int beforeId, int limit) {
        return query("owner = ? AND chat_id = ? AND id < ?", new String[]{ChatDbManager.owner(), chatId, String.valueOf(beforeId)},
                "id DESC", String.valueOf(limit));
    }

    /**
     * A page of the chat's records, oldest first: those timed after `after` and before `before`
     * (ms), the newest limit ones once the newest offset ones are skipped.
     */
    static List<MsgHistory> findPage(String chatId, long before, long after, long offset, int limit) {
        return query("owner = ? AND chat_id = ? AND time < ? AND time >= ?",
                new String[]{ChatDbManager.owner(), chatId, String.valueOf(before), String.valueOf(after)},
                "time DESC, id DESC", offset + "," + limit);
    }

    /** The records the query selects, in reverse of its order (so oldest first). */
    private static List<MsgHistory> query(String where, String[] args, String orderBy, String limit) {
        List<MsgHistory> list = new ArrayList<>();
        try (Cursor c = ChatDbManager.db().query("history", new String[]{"id", "body"}, where, args, null, null, orderBy, limit)) {
            while (c.moveToNext()) {
                MsgHistory history = JSON.parseObject(c.getString(1), MsgHistory.class);
                history.id = c.getInt(0);
                list.add(0, history);
            }
        }
        return list;
    }
}
