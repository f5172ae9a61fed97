/*
 * Records a message that carries fallback text for a feature the client cannot show. The
 * IMFunctionNotSupport body supplies the history content, and its friend uid becomes the friend
 * jid. Item type and message type are both reported as 0.
 */
package me.venus.lib.im.business.action.custom;

import context.ActionContext;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.Message;

public class FunctionNotSupportedAction extends AbstractMessageAction {


    public FunctionNotSupportedAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        Message.IMFunctionNotSupport pb = Message.IMFunctionNotSupport.parseFrom(session.message.getBody());
        String text = pb.getText();
        int touid = pb.getFriendUid();
        history.setContent(text);
        // The int uid is stored as its decimal string, so 12345 becomes "12345".
        history.setFriendJid(String.valueOf(touid));
    }


    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getMessageType() {
        return 0;
    }

    @Override
    public void onMessageReady() throws Exception {
        //发送系统消息
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        //通知聊天页面有消息来
        notifyChat();
    }

    @Override
    public void onProcess() throws Exception {
        revokeMessage();
        broadcastMessage();
    }
}
