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

    /**
     * A page (20) of the stored messages of the chat chatId from before beforeTime and not before
     * sinceTime, skipping the offset newest ones (already shown), oldest first. A chat whose user
     * was not in the cache (cacheMissed) has none. The answer comes at once.
     */
    public io.reactivex.disposables.Disposable queryHistory(String chatId, long beforeTime, long sinceTime, long offset,
                                                           boolean cacheMissed, Callback<List<MsgHistory>> callback) {
        List<MsgHistory> page = new java.util.ArrayList<>();
        try {
            if (!cacheMissed) {
                List<MsgHistory> all = ChatDbManager.findHistories(chatId, -1, 0);
                int skip = (int) offset;
                for (int i = all.size() - 1; i >= 0 && page.size() < 20; i--) {
                    MsgHistory history = all.get(i);
                    if (history.timestamp >= beforeTime || history.timestamp < sinceTime) {
                        continue;
                    }
                    if (skip > 0) {
                        skip--;
                    } else {
                        page.add(0, history);
                    }
                }
            }
            callback.onSuccess(page);
        } catch (RuntimeException e) {
            callback.onError(e);
        }
        return io.reactivex.disposables.Disposables.disposed();
    }
}
