package me.gardavo.venus.module.chat.model;

import java.io.Serializable;

/**
 * A fleet album (team.car.album.detail): its name and photo count, whether it is the fleet's top album (top 1) and
 * the name of the fleet's top album (curTopAlbumName), and whether the user may manage it (the fleet's leader or the
 * album's maker).
 */
public class FleetAlbumDetail implements Serializable {
    public int albumId;
    public int teamCarId;
    public String albumName;
    public int photoNum;
    public int top;
    public String curTopAlbumName;
    public boolean canManage;
}
