/*
 * An album entry with a level string and an album picture, both with getters and setters, plus a
 * no-argument constructor.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserAlbumInfo implements Serializable {
    public String level;
    public String albumImg;
    public UserAlbumInfo() {
    }
    public void setLevel(String level) { this.level = level; }
    public void setAlbumImg(String albumImg) { this.albumImg = albumImg; }
    public String getAlbumImg() { return albumImg; }
    public String getLevel() { return level; }
}
