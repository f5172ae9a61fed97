/*
 * Records an interactive-mic handshake. The session id, content and type from the IMInteractiveMic
 * body go into an IMInteractiveMicMeta, which is stored as JSON meta, and the send state is set to
 * none. onMessageReady always revokes, broadcasts and raises a notification.
 */
package me.venus.lib.im.business.action.custom;

import com.alibaba.fastjson.JSON;

import context.ActionContext;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMInteractiveMicHandshakePb;
import me.gardavo.venus.lib.im.model.IMInteractiveMicMeta;

public class InteractiveMicAction extends AbstractMessageAction{

    public InteractiveMicAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        IMInteractiveMicHandshakePb.IMInteractiveMic pb = IMInteractiveMicHandshakePb.IMInteractiveMic.parseFrom(session.message.getBody());
        IMInteractiveMicMeta meta = new IMInteractiveMicMeta();
        meta.setSessionId(pb.getSessionId());
        meta.setContent(pb.getContent());
        meta.setType(pb.getType());
        history.setMeta(JSON.toJSONString(meta));
        history.setState(imstate.SendState.none.value);
    }

    @Override
    public void onMessageReady() throws Exception {
        // 消息收到以后：
        revokeMessage();
        // 1，发送系统广播消息
        broadcastMessage();
        // 2，发送系统通知
        notifyNewMessage();

        // notifyChat is called only for chat type 3; other chat types get the broadcast and
        // notification but no chat-screen call.
        if (getChatType() == 3) {
            notifyChat();
        }
    }

    @Override
    public void onProcess() throws Exception {
        revokeMessage();
        broadcastMessage();
    }
}
