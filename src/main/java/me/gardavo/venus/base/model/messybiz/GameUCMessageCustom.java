package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

public class GameUCMessageCustom<T> implements Serializable {
    public T data;
    public String type;
    public long seq;
    public String content;
    public int messageType;
    public String res;
    public GameUCMessageCustom() {
    }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public void setSeq(long seq) { this.seq = seq; }
    public String getContent() { return content; }
    public int getMessageType() { return messageType; }
    public static void VoiceMatchHeart() {  } // TODO-REVIEW
    public static String filterJsonString(String a0) { return null; } // TODO-REVIEW
    public static void createFromJSONObject(String a0) {  } // TODO-REVIEW
    public static void getRoomIntentFromZegoMessage(String a0, int a1) {  } // TODO-REVIEW
    public static void RoomMicState() {  } // TODO-REVIEW
    public static class VoiceMatchHeart implements Serializable {
        public String content;
    }
    public static class RoomMicState implements Serializable {
        public int index;
        public int type;
        public int open;
        public int uid;
    }
    public static class DynFace implements Serializable {
        public String res;
    }
    public static class RoomMusicVolume implements Serializable {
        public String volume;
    }
}
