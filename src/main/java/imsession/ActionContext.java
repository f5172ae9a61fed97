package imsession;

import java.io.Serializable;

public class ActionContext implements Serializable {
    public Payload payload;
    public String groupId;
    public ImMessage imMessage;
    public String receiverId;
    public String senderId;
    public String senderName;
    public static class Payload implements Serializable {
        public String body;
        public String getBody() { return body; }
    }
    public static class ImMessage implements Serializable {
        public String timImageElem;
        public int redPoint;
    }
}
