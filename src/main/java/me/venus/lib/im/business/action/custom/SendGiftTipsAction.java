/*
 * Handles a send-gift tip message by parsing its body and storing the formatted message as history
 * meta through setGiftMeta, without setting content. onMessageReady revokes, broadcasts and
 * notifies of the new message and the chat; onProcess only revokes and broadcasts.
 */
package me.venus.lib.im.business.action.custom;

import com.googlecode.protobuf.format.Iu4e28L_2;

import context.ActionContext;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMVirGiftPb;

/**
 * 送礼提示
 */

public class SendGiftTipsAction extends AbstractMessageAction {

    public SendGiftTipsAction(ActionContext session) {
        super(session);
    }

    @Override
    public void onInit() throws Exception {
        IMVirGiftPb.IMSendGiftTips msg = IMVirGiftPb.IMSendGiftTips.parseFrom(session.message.getBody());
        setGiftMeta(msg);
    }


    @Override
    public void onMessageReady() throws Exception {
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }
    @Override
    public void onProcess() throws Exception {
        revokeMessage();
        broadcastMessage();
    }

    /**
     * Replaces any meta already on history with the formatted form of the given message.
     */
    public void setGiftMeta(IMVirGiftPb.IMSendGiftTips msg) {
        history.setMeta(Iu4e28L_2.L丨lLLL(msg));
    }

}
