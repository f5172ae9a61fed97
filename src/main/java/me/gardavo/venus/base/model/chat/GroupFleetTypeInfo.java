/*
 * Game type entry: icon URL, name, int type and int state.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class GroupFleetTypeInfo implements Serializable {
    public String iconUrl;
    public String name;
    public int type;
    public int state;
}
