package me.venus.lib.im.business.action.custom;

import com.googlecode.protobuf.format.Iu4e28L_2;

import context.ActionContext;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMOtherPb;

/**
 * cp-交易所 交互消息
 */
public class CpTransactionInteractAction extends AbstractMessageAction {

    /**
     * Content reads "【title】content"; for title "A" and content "B" it becomes "【A】B". Meta holds
     * the whole parsed notify.
     */
    public CpTransactionInteractAction(ActionContext session) {
        super(session);
    }

    @Override
    public void onInit() throws Exception {
        IMOtherPb.IMCpTransactionInteractNotify msg = IMOtherPb.IMCpTransactionInteractNotify.parseFrom(session.message.getBody());
        StringBuffer sb = new StringBuffer();
        sb.append("【").append(msg.getTitle()).append("】").append(msg.getContent());
        history.setMeta(Iu4e28L_2.L丨lLLL(msg));
        history.setContent(sb.toString());
    }

    @Override
    public void onMessageReady() throws Exception {
        // Unlike onProcess, this path also raises new-message and chat notifications.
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

    @Override
    public int getItemType() {
        return 118;
    }
}
