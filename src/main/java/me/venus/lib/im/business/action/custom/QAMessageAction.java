/*
 * Parses a question-and-answer payload from the message body, wraps it with QAWrapper.fromIMQA and
 * stores the wrapper as JSON metadata on the history. The ready callback revokes, broadcasts and
 * sends both notices, while processing only revokes and broadcasts.
 */
package me.venus.lib.im.business.action.custom;

import com.alibaba.fastjson.JSON;

import context.ActionContext;
import me.gardavo.venus.base.model.chat.QAWrapper;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMOtherPb;

public class QAMessageAction extends AbstractMessageAction {
    public QAMessageAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        // A malformed body throws here and leaves the metadata unset.
        IMOtherPb.IMQA message = IMOtherPb.IMQA.parseFrom(
                session.message.getBody());
        QAWrapper qa = new QAWrapper().fromIMQA(message);
        history.setMeta(JSON.toJSONString(qa));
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
}
