package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class UserKTVData implements Serializable {
    public int highScoreNum;
    public long singingDuration;
    public List<Object> albumInfos;
    public UserKTVData ktvData;
    public UserGameData userGameData;
    public GreatInfo greatInfo;
    public List<Object> photos;
    public int getHighScoreNum() { return highScoreNum; }
    public long getSingingDuration() { return singingDuration; }
    public List<Object> getAlbumInfos() { return albumInfos; }
    public void setAlbumInfos(List<Object> albumInfos) { this.albumInfos = albumInfos; }
    public UserKTVData getKtvData() { return ktvData; }
    public UserGameData getUserGameData() { return userGameData; }
    public GreatInfo getGreatInfo() { return greatInfo; }
    public List<Object> getPhotos() { return photos; }
    public static class GreatInfo implements Serializable {
        public String greatHonoraryTitleUrl;
    }
}
