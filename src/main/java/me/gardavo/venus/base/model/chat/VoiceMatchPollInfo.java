package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class VoiceMatchPollInfo implements Serializable {
    public SuccessData successData;
    public int zegoRoomId;
    public long serverTimestamp;
    public String seq;
    public int state;
    public int streamId;
    public SuccessData getSuccessData() { return successData; }
    public int getZegoRoomId() { return zegoRoomId; }
    public long getServerTimestamp() { return serverTimestamp; }
    public String getSeq() { return seq; }
    public int getState() { return state; }
    public int getStreamId() { return streamId; }
    public static class SuccessData implements Serializable {
        /** The match's success as the IM's voice match success message carries it: these same data. */
        public SuccessData toIMVoiceMatchSuc() { return this; }
    }
}
