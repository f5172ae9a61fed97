package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMClientPb implements Serializable {
    public int state;
    public static class IMMatchMessageSendVoiceState implements Serializable {
        public int state;
    }
    public static class IMMatchMessageChoiceImageState implements Serializable {
        public int state;
    }
}
