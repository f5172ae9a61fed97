package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMInteractiveMicHandshakePb implements Serializable {
    public static class IMInteractiveMicOver implements Serializable {
        public String sessionId;
        public int overType;
        public String getSessionId() { return sessionId; }
        public int getOverType() { return overType; }
    }
    public static class IMInteractiveMic implements Serializable {
        public int sessionId;
        public String content;
        public int type;
        public int getSessionId() { return sessionId; }
        public String getContent() { return content; }
        public int getType() { return type; }
    }
}
