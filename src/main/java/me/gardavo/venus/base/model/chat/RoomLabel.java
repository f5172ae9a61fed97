/*
 * Serializable holder of two strings; only gp_name has a getter, and labelName is read as a public
 * field.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomLabel implements Serializable {
    public String gp_name;
    public String labelName;
    public String getGp_name() { return gp_name; }
}
