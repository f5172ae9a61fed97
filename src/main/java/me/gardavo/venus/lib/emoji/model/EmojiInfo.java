/*
 * Serializable holder for one emoji: its id, image URL, description, width and height as strings,
 * and the category id and name. The fields are public, so the getters and the one setter are
 * optional ways to reach them.
 */
package me.gardavo.venus.lib.emoji.model;

import java.io.Serializable;

public class EmojiInfo implements Serializable {
    public String ws_id;
    public String wsUrl;
    public String description;
    public String ws_w;
    public String ws_h;
    public int cate_id;
    public String cate_name;
    public EmojiInfo() {
    }
    public String getWs_id() { return ws_id; }
    public void setWs_id(String ws_id) { this.ws_id = ws_id; }
    public String getWsUrl() { return wsUrl; }
    public String getDescription() { return description; }
    public String getWs_w() { return ws_w; }
    public String getWs_h() { return ws_h; }
    public int getCate_id() { return cate_id; }
    public String getCate_name() { return cate_name; }
}
