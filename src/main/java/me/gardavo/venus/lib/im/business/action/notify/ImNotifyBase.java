package me.gardavo.venus.lib.im.business.action.notify;

import context.ActionContext;
import me.gardavo.venus.db.model.BaseHistory;
import me.gardavo.venus.db.model.BaseMsgAction;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;

/**
 * A notify message: no chat record, no chat-list change; when it arrives live, onReceive acts on
 * it (a popup, a broadcast). Loaded again with the history, it does nothing.
 */
public abstract class ImNotifyBase extends AbstractMessageAction {

    public ImNotifyBase(ActionContext session) {
        super(session);
    }

    public abstract void onReceive() throws Exception;

    @Override
    public BaseHistory createHistory() {
        return null;
    }

    @Override
    public BaseMsgAction createMsgAction() {
        return null;
    }

    @Override
    public void onInit() throws Exception {
    }

    @Override
    public void onProcess() throws Exception {
    }

    @Override
    public void onMessageReady() throws Exception {
        onReceive();
    }
}
