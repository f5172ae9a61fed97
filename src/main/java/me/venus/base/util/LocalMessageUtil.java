package me.venus.base.util;

import java.util.UUID;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.MsgHistory;

/** Messages the user sends, kept in the chat store before they go out (so they show at once). */
public final class LocalMessageUtil {
    private LocalMessageUtil() {
    }

    /**
     * A new stored message to toUid (named toName): its kind (msgType), state, item type, preview
     * text, direction and meta (the JSON of its body), with a new msgId.
     */
    public static MsgHistory createLocalMessage(String toUid, String toName, int msgType, int state, int itemType,
                                                String preview, int direction, String meta) {
        MsgHistory history = new MsgHistory();
        history.msgId = UUID.randomUUID().toString();
        history.friendJid = toUid;
        history.nickname = toName;
        history.obj = msgType;
        history.state = state;
        history.itemType = itemType;
        history.what = preview;
        history.isOut = direction == message.Lazy.isOut.value ? 1 : 0;
        history.meta = meta;
        history.timestamp = ConfigTable.config.getCurrentServerTimeStamp();
        ChatDbManager.saveHistory(history, history.timestamp);
        return history;
    }
}
