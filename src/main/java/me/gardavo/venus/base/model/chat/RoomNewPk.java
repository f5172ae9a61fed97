/*
 * Serializable PK payload built through setters for type, pkid and content. valid has no setter
 * and stays 0 unless assigned directly.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomNewPk implements Serializable {
    public int type;
    public int pkid;
    public String content;
    public int valid;
    public RoomNewPk() {
    }
    public void setType(int type) { this.type = type; }
    public void setPkid(int pkid) { this.pkid = pkid; }
    public void setContent(String content) { this.content = content; }
}
