/*
 * Stores a shared topic or post. The IMShareTopic body becomes meta through Iu4e28L_2.L丨lLLL, the
 * send state is set to sent, and a placeholder content is picked from the share type. Notification
 * order matches the sibling actions.
 */
package me.venus.lib.im.business.action.custom;

import com.googlecode.protobuf.format.Iu4e28L_2;

import context.ActionContext;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMPostPb;

/**
 * Description: 分享话题和动态
 */

public class ShareTopicAction extends AbstractMessageAction {


    public ShareTopicAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        IMPostPb.IMShareTopic pb = IMPostPb.IMShareTopic.parseFrom(session.message.getBody());
        history.setMeta(Iu4e28L_2.L丨lLLL(pb));
        history.setState(imstate.SendState.sent.value);

        String text = "";
        // Share type 1 gives the post placeholder and 0 the topic placeholder; any other value
        // leaves the content as an empty string.
        if (pb.getShareType() == 1) {
            text = "[分享了动态]";
        } else if (pb.getShareType() == 0) {
            text = "[分享了话题]";
        }
        history.setContent(text);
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
