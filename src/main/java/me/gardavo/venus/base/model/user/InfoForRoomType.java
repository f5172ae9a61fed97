package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.db.model.WEUserInfo;

/** What a member's room card shows for the kind of room: KTV record, game record, singer albums, great-god info, photos. */
public class InfoForRoomType implements Serializable {
    public int roomType;
    public UserKTVData ktvData;
    public UserGameData userGameData;
    public List<SingerAlbumInfo> albumInfos;
    public WEUserInfo.GreatInfo greatInfo;
    public List<BbsNewImage> photos;
    public int getRoomType() { return roomType; }
    public UserKTVData getKtvData() { return ktvData; }
    public UserGameData getUserGameData() { return userGameData; }
    public List<SingerAlbumInfo> getAlbumInfos() { return albumInfos; }
    public WEUserInfo.GreatInfo getGreatInfo() { return greatInfo; }
    public List<BbsNewImage> getPhotos() { return photos; }
}
