/*
 * Handles item type 123 image tips. Only NORMAL and ACTIVITY types are stored; meta holds the
 * protobuf passed through Iu4e28L_2.L丨lLLL and content a fixed placeholder. onMessageReady calls
 * notifyChat but not notifyNewMessage.
 */
package me.venus.lib.im.business.action.custom;

import com.googlecode.protobuf.format.Iu4e28L_2;

import context.ActionContext;
import me.gardavo.lib.annotation.im.annotation.IMReceiver;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.Message;

@IMReceiver(itemType = 123)
public class IMBusinessCustomTipsImage extends AbstractMessageAction {

    public IMBusinessCustomTipsImage(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        Message.IMImageTips pb = Message.IMImageTips.parseFrom(session.message.getBody());
        if (!isDisplayableTipsType(pb.getType())) {
            // For any other type, pending is set and the method returns with history left without
            // content or meta.
            pending = true;
            return;
        }

        history.setContent("[图片提示消息]");
        history.setMeta(Iu4e28L_2.L丨lLLL(pb));
        // ACTIVITY tips also raise the action's unread count by one, for example from 2 to 3,
        // while NORMAL tips leave it unchanged.
        if (pb.getType() == Message.IMImageTipsType.ACTIVITY) {
            msgAction.setUnreadCount(msgAction.getUnreadCount() + 1);
        }
    }

    private boolean isDisplayableTipsType(Message.IMImageTipsType type) {
        return type == Message.IMImageTipsType.NORMAL || type == Message.IMImageTipsType.ACTIVITY;
    }

    @Override
    public void onMessageReady() throws Exception {
        //发送系统消息
        revokeMessage();
        notifyChat();
        broadcastMessage();
    }

    @Override
    public void onProcess() throws Exception {
        revokeMessage();
        broadcastMessage();
    }

}
