/*
 * Handles a poke message, bound to type 98 both by @IMReceiver and by getMessageType. onInit
 * decodes IMPokeMsg and stores its text as content. It posts a PokingAnimationEvent on the default
 * EventBus and marks the record outgoing when the poke came from the current user. It may also
 * show a chat notification. onMessageReady revokes, broadcasts and notifies of a new message;
 * onProcess only revokes and broadcasts.
 */
package me.venus.lib.im.business.action.custom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import constants.MsgFlags;
import context.ActionContext;
import me.gardavo.venus.base.model.lover.event.PokingAnimationEvent;
import me.gardavo.venus.db.model.MsgAction;
import me.gardavo.lib.annotation.im.annotation.IMReceiver;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMOtherPb;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import notification.NotificationHelper;
import org.greenrobot.eventbus.EventBus;
import state.ChatState;

@IMReceiver(msgType = 98)
public class PokeAction extends AbstractMessageAction {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PokeAction(ActionContext actionContext) {
        super(actionContext);
    }

    @Override
    public void onInit() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16065, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        IMOtherPb.IMPokeMsg pokeMsg = IMOtherPb.IMPokeMsg.parseFrom(session.message.getBody());
        this.history.setMeta(com.googlecode.protobuf.format.Iu4e28L_2.L丨lLLL(pokeMsg));
        this.history.setContent(pokeMsg.getMsg());
        // The event is posted before any sender or session check, so it goes out for every parsed
        // poke, including the user's own.
        EventBus.getDefault().post(new PokingAnimationEvent(pokeMsg));
        // A poke sent by the current user is stored as outgoing
        if (pokeMsg.getUid() == UserSessionHelper.getCurrentUid()) {
            this.history.setIsOut(MsgFlags.isOut.OUT);
        }
        // The session must be notifiable, and a group chat also needs ChatState to be inactive. An
        // active group chat gets no notification, while a one-to-one chat gets one whenever it is
        // notifiable.
        if ((!getSession().isGroup || !ChatState.INSTANCE.isActive()) && getSession().isNotifiable) {
            // Cast so its nickname, jid and type getters can feed the notification together with
            // the poke message and current user.
            MsgAction msgAction = (MsgAction) this.msgAction;
            NotificationHelper.showChatNotification(getSession().targetId, msgAction.getNickname(), msgAction.getFriendJid(), this.msgAction.getLastMsg(), msgAction.getMsgType(), msgAction.getLastType(), pokeMsg, UserSessionHelper.currentUser);
        }
    }

    @Override
    public void onMessageReady() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
    }

    @Override
    public void onProcess() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16064, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        broadcastMessage();
    }

    @Override
    public int getMessageType() {
        // Must match the msgType given in @IMReceiver on this class.
        return 98;
    }
}
