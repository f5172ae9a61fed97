/*
 * Holds a game's name and score, both as Strings, with setters for the two and a no-argument
 * constructor.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class PkGame implements Serializable {
    public String game_name;
    public String game_score;
    public PkGame() {
    }
    public void setGame_name(String game_name) { this.game_name = game_name; }
    public void setGame_score(String game_score) { this.game_score = game_score; }
}
