package check;

import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.Set;

import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;

/**
 * Whether a message was already handled by an action: the same message (its chat and id) reaching
 * the app twice, live and again with the history, is handled once.
 */
public final class InitCheck {
    private static final int MAX_KEPT = 2000;
    private static final Set<String> handled = new LinkedHashSet<>();

    private InitCheck() {
    }

    /** True when this action's message was handled before; otherwise records it. */
    public static synchronized boolean isInitialized(AbstractMessageAction action) {
        context.ActionContext session = action.getSession();
        if (session == null || session.msgId == null || session.msgId.isEmpty()) {
            return false;
        }
        String key = session.chatType + ":" + session.targetId + ":" + session.msgId;
        if (!handled.add(key)) {
            return true;
        }
        if (handled.size() > MAX_KEPT) {
            Iterator<String> it = handled.iterator();
            it.next();
            it.remove();
        }
        return false;
    }
}
