/*
 * One privilege entry: its picture URL, name, description and an integer state. Each is read
 * through a getter, and there are no setters.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class NoblePrivilegeInfo implements Serializable {
    public String privilegeImg;
    public String name;
    public String desc;
    public int state;
    public String getPrivilegeImg() { return privilegeImg; }
    public String getName() { return name; }
    public String getDesc() { return desc; }
    public int getState() { return state; }
}
