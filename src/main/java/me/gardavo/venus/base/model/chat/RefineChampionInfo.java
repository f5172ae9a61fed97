package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RefineChampionInfo implements Serializable {
    public String headimgurl;
    public String nickname;
    public Integer nobleLevel;
    public Long score;
    /** When the champion reached the score (ms). */
    public Long lastTime;
}
