package context;

import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import java.io.Serializable;

import me.gardavo.venus.lib.im.model.MessageBean;

/**
 * One IM message as a message action handles it: where it comes from and goes to, its kind, its
 * content, and the sender's details as they are resolved.
 */
public class ActionContext implements Serializable {
    /** 1 a single chat; 2 a voice room; 3 a group chat; 4 to 7 the other group kinds. */
    public int chatType;
    /** The kind of a custom message (its notify type), 0 for the others. */
    public int messageType;
    /** How the message shows in a chat (0 text, 3 voice, 4 image, or the custom item type). */
    public int itemType;
    public String msgId;
    /** Milliseconds. */
    public long timestamp;
    public long seq;
    public String senderId;
    /** The chat: the other user of a single chat, or the group's id (without its IM prefix). */
    public String targetId;
    /** The IM group id of a group message, null for a single chat. */
    public String groupId;
    public String receiverId;
    /** Sent by someone else to the signed-in user (false for the user's own messages). */
    public boolean received;
    public boolean isGroup;
    /** Whether the message may show a notification. */
    public boolean isNotifiable = true;
    public MessageBean messageBean;
    public Object chatSession;
    public String nickname;
    public String headIconUrl;
    /** The sender's role in the group: 1 owner, 2 admin, 0 member. */
    public int role;
    public String badgesV2;
    public int nl;
    /** The body of a custom message. */
    public Body message = new Body();
    /** The elements of a text, image, voice or face message. */
    public Elements elements = new Elements();
    /** The IM message's own marks (redPoint 1: it lights its chat's red point). */
    public ImMessage imMessage = new ImMessage();

    public static class ImMessage implements Serializable {
        public int redPoint = 1;
    }

    public static class Body implements Serializable {
        public byte[] body;

        public byte[] getBody() {
            return body;
        }
    }

    public static class Elements implements Serializable {
        public String text;
        public transient V2TIMImageElem timImageElem;
        public transient V2TIMSoundElem timSoundElem;
        public transient V2TIMFaceElem timFaceElem;
    }

    /** The message's sender as a user: its uid, nickname and head image. */
    public me.gardavo.venus.db.model.WEUserInfo getSenderInfo() {
        me.gardavo.venus.db.model.WEUserInfo sender = new me.gardavo.venus.db.model.WEUserInfo();
        try {
            sender.setUid(Integer.parseInt(senderId));
        } catch (NumberFormatException e) {
            sender.setUid(0);
        }
        sender.setNickname(nickname);
        sender.setHeadImgIconUrl(headIconUrl);
        return sender;
    }
}
