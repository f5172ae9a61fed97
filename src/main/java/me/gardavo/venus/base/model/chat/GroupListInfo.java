package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** A group of a group category's list: its circle id, name, picture and member count. */
public class GroupListInfo implements Serializable {
    public int circle_id;
    public String circle_name;
    public String circle_img;
    public int member_num;
    public int getCircle_id() { return circle_id; }
}
