package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

/** A member's singing record in a KTV room: high scores, time sung, rank and albums. */
public class UserKTVData implements Serializable {
    public int highScoreNum;
    public long singingDuration;
    public int rank;
    public String rankTitleImg;
    public List<UserAlbumInfo> albumInfos;
    public int getHighScoreNum() { return highScoreNum; }
    public long getSingingDuration() { return singingDuration; }
    public int getRank() { return rank; }
    public String getRankTitleImg() { return rankTitleImg; }
    public List<UserAlbumInfo> getAlbumInfos() { return albumInfos; }
    public void setAlbumInfos(List<UserAlbumInfo> albumInfos) { this.albumInfos = albumInfos; }
}
