package me.gardavo.venus.module.room.model;

import java.io.Serializable;

public class HeartSniperNoticeInfo implements Serializable {
    /** The notice's line (who sniped whose heart). */
    public String userMessage;
}
