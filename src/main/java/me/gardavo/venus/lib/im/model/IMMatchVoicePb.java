package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMMatchVoicePb implements Serializable {
    public static class IMVoiceMatchOver implements Serializable {
        public int reason;
        public String msg;
        public long callTime;
        public int getReason() { return reason; }
        public String getMsg() { return msg; }
        public long getCallTime() { return callTime; }
    }
}
