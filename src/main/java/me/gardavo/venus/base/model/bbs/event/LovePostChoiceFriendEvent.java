package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class LovePostChoiceFriendEvent implements Serializable {
    public String user;
    public String action;
}
