/*
 * Describes one game as public fields: name, an int score, address and secure address strings, an
 * icon link, and two int ids, gid and game_id. Name and score can be read back through getters;
 * name can also be set, and the other fields have setters only.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class LoversPkGame implements Serializable {
    public String game_name;
    /**
     * game_score is an int here, while PkGame keeps its game_score as a String.
     */
    public int game_score;
    public String game_addr;
    public String game_icon_url;
    public int gid;
    public int game_id;
    public String game_secure_addr;
    public LoversPkGame() {
    }
    public String getGame_name() { return game_name; }
    public void setGame_name(String game_name) { this.game_name = game_name; }
    public int getGame_score() { return game_score; }
    public void setGame_addr(String game_addr) { this.game_addr = game_addr; }
    public void setGame_icon_url(String game_icon_url) { this.game_icon_url = game_icon_url; }
    public void setGid(int gid) { this.gid = gid; }
    public void setGame_id(int game_id) { this.game_id = game_id; }
    public void setGame_secure_addr(String game_secure_addr) { this.game_secure_addr = game_secure_addr; }
}
