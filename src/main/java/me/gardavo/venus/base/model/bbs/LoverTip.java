package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

/** One line of the lovers' marquee on the CP page: who became lovers with whom, and how. */
public class LoverTip implements Serializable {
    public String fromNickname;
    public String toNickname;
    public String loverState;
}
