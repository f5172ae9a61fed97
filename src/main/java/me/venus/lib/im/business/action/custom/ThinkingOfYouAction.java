/*
 * Handles "thinking of you" messages (item type 97). Empty content marks the action pending, and
 * then both later hooks return without revoking or broadcasting. When the current user is the
 * receiver, the text is rewritten to quote the sender's remark or nickname; otherwise the raw
 * content is stored. clearRedPoint also sets the message's red point to 0 before calling the base
 * behaviour.
 */
package me.venus.lib.im.business.action.custom;

import android.text.TextUtils;

import java.util.List;

import context.ActionContext;
import me.gardavo.lib.annotation.im.annotation.IMReceiver;
import me.venus.WeApplicationContext;
import me.gardavo.venus.db.model.BaseMessageInfo;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.Message;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

@IMReceiver(itemType = 97)
public class ThinkingOfYouAction extends AbstractMessageAction {

    public ThinkingOfYouAction(ActionContext session) {
        super(session);
    }

    @Override
    public void onInit() throws Exception {
        Message.IMString msg = Message.IMString.parseFrom(session.message.getBody());
        String content = msg.getContent();
        if (TextUtils.isEmpty(content)) {
            pending = true;
            return;
        }

        // Sent to the current user: show the sender's remark, or else the sender's name
        if (TextUtils.equals(session.receiverId, UserSessionHelper.getUidString())) {
            String remarkName = "";
            List<BaseMessageInfo> friends = WeApplicationContext.getInstance().messageManager.getAllItems();
            // The whole friend list is scanned without stopping, so if several entries share the
            // sender's uid, the last one's remark is used. A missing or empty remark falls back to
            // the sender's nickname.
            for (int i = 0; i < friends.size(); i++) {
                if (session.senderId.equals(friends.get(i).uid + "")) {
                    remarkName = friends.get(i).getRemark();
                }
            }
            String speakingName;
            if (TextUtils.isEmpty(remarkName)) {
                speakingName = session.nickname;
            } else {
                speakingName = remarkName;
            }

            // The name is wrapped in double quotes and followed by 好像在想你; for example, remark Amy
            // gives "Amy"好像在想你.
            content = "\"" + speakingName + "\"好像在想你";
        }

        history.setContent(content);
    }

    @Override
    public void clearRedPoint() {
        // The red point is cleared on the IM message first, and then the base class does its own
        // clearing.
        session.imMessage.redPoint = 0;
        super.clearRedPoint();
    }

    @Override
    public void onProcess() throws Exception {
        if (pending) {
            return;
        }
        revokeMessage();
        broadcastMessage();
    }

    @Override
    public int getItemType() {
        return 97;
    }

    @Override
    public void onMessageReady() throws Exception {
        if (pending) {
            return;
        }
        revokeMessage();
        broadcastMessage();
    }
}
