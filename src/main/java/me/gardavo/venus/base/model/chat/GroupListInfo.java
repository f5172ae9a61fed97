package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupListInfo implements Serializable {
    public int circle_id;
    public int getCircle_id() { return circle_id; }
}
