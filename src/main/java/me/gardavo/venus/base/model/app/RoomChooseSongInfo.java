/*
 * A song's data: its id and name, singer and album names and images, a show-logo flag, a vendor id
 * and a challenge score.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class RoomChooseSongInfo implements Serializable {
    public int songId;
    public String songName;
    public String singerName;
    public String singerImg;
    public String albumName;
    public String albumImg;
    public boolean showLogo;
    public int vendorId;
    public int challengeScore;
}
