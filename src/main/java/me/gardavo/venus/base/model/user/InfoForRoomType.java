package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class InfoForRoomType implements Serializable {
    public int roomType;
    public KtvData ktvData;
    public UserGameData userGameData;
    public String albumInfos;
    public List<Object> photos;
    public int getRoomType() { return roomType; }
    public KtvData getKtvData() { return ktvData; }
    public UserGameData getUserGameData() { return userGameData; }
    public String getAlbumInfos() { return albumInfos; }
    public List<Object> getPhotos() { return photos; }
    public static class KtvData implements Serializable {
        public int rank;
        public String rankTitleImg;
        public int highScoreNum;
        public long singingDuration;
        public int getRank() { return rank; }
        public String getRankTitleImg() { return rankTitleImg; }
        public int getHighScoreNum() { return highScoreNum; }
        public long getSingingDuration() { return singingDuration; }
    }
}
