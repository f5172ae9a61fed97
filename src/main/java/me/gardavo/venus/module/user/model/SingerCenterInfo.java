package me.gardavo.venus.module.user.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.user.SingerAlbumInfo;

/** What the singer info page shows of the singer (chat.room.singer.album.info). */
public class SingerCenterInfo implements Serializable {
    public String headImgUrl;
    public String nickname;
    public String singerIcon;
    public String singerLevel;
    public Double singerScore;
    public Integer roomId;
    public Integer orderNum;
    public List<SingerAlbumInfo> albumInfos;
    public List<SingerFilterConditions> filterConditions;

    /** The albums that passed review. */
    public List<SingerAlbumInfo> getApprovedAlbumInfos() {
        List<SingerAlbumInfo> approved = new ArrayList<>();
        if (albumInfos != null) {
            for (SingerAlbumInfo album : albumInfos) {
                if (album.state == 1) {
                    approved.add(album);
                }
            }
        }
        return approved;
    }

    /** Three albums wait for review: no more can be sent until one is done. */
    public boolean hasThreeInReviewAlbum() {
        int inReview = 0;
        if (albumInfos != null) {
            for (SingerAlbumInfo album : albumInfos) {
                if (album.state == 0) {
                    inReview++;
                }
            }
        }
        return inReview >= 3;
    }
}
