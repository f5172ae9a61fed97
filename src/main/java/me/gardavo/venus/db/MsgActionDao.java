package me.gardavo.venus.db;

import java.util.List;

import me.gardavo.venus.db.model.MsgHistory;

/** Reads and changes single stored chat messages (rows of the ChatDbManager store). */
public final class MsgActionDao {
    private static final MsgActionDao INSTANCE = new MsgActionDao();

    private MsgActionDao() {
    }

    public static MsgActionDao getInstance() {
        return INSTANCE;
    }

    public MsgHistory findByMsgId(String msgId) {
        return ChatDbManager.findByMsgId(msgId);
    }

    /** Where a query of stored messages answers. */
    public interface Callback<T> {
        void onSuccess(T result);

        void onError(Throwable e);
    }

    /** A query answered with the list of messages as an Object. */
    public interface QueryCallback extends Callback<Object> {
    }

    /** The stored messages of the chat chatId of one item type, oldest first. */
    public void findHistories(String chatId, int itemType, Callback<List<MsgHistory>> callback) {
        try {
            callback.onSuccess(ChatDbManager.findHistories(chatId, itemType, 0));
        } catch (RuntimeException e) {
            callback.onError(e);
        }
    }

    /** The last limit stored messages of the chat chatId, oldest first. */
    public void query(String chatId, long limit, QueryCallback callback) {
        try {
            callback.onSuccess(ChatDbManager.findHistories(chatId, -1, (int) limit));
        } catch (RuntimeException e) {
            callback.onError(e);
        }
    }
}
