/*
 * Serializable bundle of an hourly room-rank entry, a top-rank head image URL, two int flags, a
 * RoomTag list and two untyped lists of head image URLs. Getters return the fields as stored, so a
 * list never filled in stays null.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomMainATag implements Serializable {
    public HourRoomRank hourRoomRank;
    public String treasureTopRankHeadImgUrl;
    public int isPlaymate;
    public int isSinger;
    public List<RoomTag> tagList;
    /**
     * Both head image lists hold Object elements, so readers must cast each entry themselves.
     */
    public List<Object> charmHeadImgUrls;
    public List<Object> treasureHeadImgUrls;
    public String getTreasureTopRankHeadImgUrl() { return treasureTopRankHeadImgUrl; }
    public List<Object> getCharmHeadImgUrls() { return charmHeadImgUrls; }
    public List<Object> getTreasureHeadImgUrls() { return treasureHeadImgUrls; }
    /**
     * Nested holder of the ranked room's name, cover image and id, with no accessors.
     */
    public static class HourRoomRank implements Serializable {
        public String roomName;
        public String coverImg;
        public int roomId;
    }
}
