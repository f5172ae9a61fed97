package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class TopicInfo implements Serializable {
    public int type;
    public int getType() { return type; }
}
