/*
 * Turns a received face element into a chat history entry. onInit stores the face's raw data as
 * the content, and getItemType picks a display type from the face index. The ready and process
 * callbacks revoke and broadcast, and only the ready callback also sends notices.
 */
package me.gardavo.venus.lib.im.business.action;

import com.tencent.imsdk.v2.V2TIMFaceElem;

import context.ActionContext;
import me.gardavo.lib.annotation.im.annotation.IMReceiver;

@IMReceiver(imType = 8)
public class IMBusinessFace extends AbstractMessageAction {
    public IMBusinessFace(ActionContext context) {
        super(context);
    }


    @Override
    public void onInit() throws Exception {
        // The bytes are decoded with the platform default charset.
        history.setContent(new String(session.elements.timFaceElem.getData()));
    }

    @Override
    public int getItemType() {
        V2TIMFaceElem timFaceElem = session.elements.timFaceElem;
        if (timFaceElem != null) {
            // An index of 1 gives 1, any other index gives 2, and a missing face element gives 0.
            if (timFaceElem.getIndex() == 1) return 1;
            else return 2;
        }
        return 0;
    }

    @Override
    public int getMessageType() {
        return 0;
    }

    @Override
    public void onMessageReady() {
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }

    @Override
    public void onProcess() {
        revokeMessage();
        broadcastMessage();
    }
}
