package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class UserKTVData implements Serializable {
    public int highScoreNum;
    public long singingDuration;
    public List<Object> albumInfos;
    public int getHighScoreNum() { return highScoreNum; }
    public long getSingingDuration() { return singingDuration; }
    public List<Object> getAlbumInfos() { return albumInfos; }
    public void setAlbumInfos(List<Object> albumInfos) { this.albumInfos = albumInfos; }
}
