package contract;

import me.gardavo.venus.db.model.BaseHistory;
import me.gardavo.venus.db.model.BaseMsgAction;

/**
 * What a message action does with one IM message: build its record (initMsg), handle it as newly
 * received (execute) or as loaded from history (process).
 */
public interface IMActionContract {
    void initMsg();

    boolean process();

    boolean execute();

    int getChatType();

    int getMessageType();

    int getItemType();

    boolean hasChatSession();

    BaseHistory getHistory();

    BaseMsgAction getMsgAction();

    /** True when the action built a record of its message (a message already handled builds none). */
    default boolean dispatch() {
        return getHistory() != null;
    }
}
