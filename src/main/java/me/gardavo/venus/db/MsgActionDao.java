package me.gardavo.venus.db;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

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

    /** A query of stored messages answered with the list as an Object. */
    public interface HistoryCallback extends Callback<Object> {
    }

    /** The stored messages of the chat chatId of one item type, oldest first. */
    public void queryHistories(String chatId, int itemType, HistoryCallback callback) {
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

    /** Where a load of a chat's records answers (the refresh of the list). */
    public interface LoadCallback<T> extends Callback<T> {
    }

    /** The records a page of the chat shows. */
    private static final int PAGE_SIZE = 20;

    /**
     * A page of the chat friendUid's records, oldest first: before `before` and after `after` (ms),
     * skipping the newest offset ones. cacheMissed (the chat's user was not in the cache) changes
     * nothing here: the records are local. Answers at once; the returned Disposable is done.
     */
    public Disposable queryHistory(String friendUid, long before, long after, long offset, boolean cacheMissed,
                                   Callback<List<MsgHistory>> callback) {
        try {
            callback.onSuccess(MsgHistoryDao.findPage(friendUid, before, after, offset, PAGE_SIZE));
        } catch (RuntimeException e) {
            callback.onError(e);
        }
        return Disposables.disposed();
    }

    /** Where a page of a chat's records answers. */
    public interface DataCallback<T> extends Callback<T> {
    }

    /** The newest pageSize records of the chat chatId, oldest first. */
    public Disposable loadLatest(String chatId, int pageSize, Callback<List<MsgHistory>> callback) {
        try {
            callback.onSuccess(ChatDbManager.findHistories(chatId, -1, pageSize));
        } catch (RuntimeException e) {
            callback.onError(e);
        }
        return Disposables.disposed();
    }

    /** The page of the chat chatId's records just older than the record beforeId, oldest first. */
    public Disposable loadOlder(String chatId, int beforeId, Callback<List<MsgHistory>> callback) {
        try {
            callback.onSuccess(MsgHistoryDao.findOlder(chatId, beforeId, PAGE_SIZE));
        } catch (RuntimeException e) {
            callback.onError(e);
        }
        return Disposables.disposed();
    }
}
