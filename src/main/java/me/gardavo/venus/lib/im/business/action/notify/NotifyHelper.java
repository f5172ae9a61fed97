package me.gardavo.venus.lib.im.business.action.notify;

import android.os.Bundle;

import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.db.model.BaseHistory;
import me.gardavo.venus.db.model.BaseMsgAction;

/** Notices the message actions send to the app's pages. */
public final class NotifyHelper {
    /** The broadcast of a recalled message: its record and the notice text to show in its place. */
    public static final String ACTION_REVOKE = "Message_Action_Revoke";

    private NotifyHelper() {
    }

    public static void notifyRevoke(BaseHistory history, BaseMsgAction msgAction, String text, boolean received) {
        if (history == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putSerializable("history", history);
        extras.putString("msgId", history.getMsgId());
        extras.putString("text", text);
        extras.putBoolean("received", received);
        BroadcastSender.send(extras, ACTION_REVOKE);
    }
}
