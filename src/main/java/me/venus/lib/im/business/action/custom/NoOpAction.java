/*
 * Leaves history untouched in onInit and reports message type 0, so handling consists only of
 * revoking and broadcasting. When pending is already set, onMessageReady does nothing at all.
 */
package me.venus.lib.im.business.action.custom;

import context.ActionContext;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;

public class NoOpAction extends AbstractMessageAction {

    public NoOpAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {

    }

    @Override
    public int getMessageType() {
        return 0;
    }

    @Override
    public void onMessageReady() throws Exception {
        if (pending) {
            return;
        }
        revokeMessage();
        broadcastMessage();
    }

    @Override
    public void onProcess() throws Exception {
        // onProcess ignores pending and always revokes and broadcasts.
        revokeMessage();
        broadcastMessage();
    }
}
