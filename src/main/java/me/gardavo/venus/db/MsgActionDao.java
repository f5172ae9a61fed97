package me.gardavo.venus.db;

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
}
