package me.gardavo.venus.module.chat.model;

import java.io.Serializable;

/**
 * A row of a fleet album's page: a photo (its id, url, checked on the selection mode), or the head of the photos
 * one member uploaded at one time (header: the uploader's name and head, the time).
 */
public class FleetPhotoDetailBean implements Serializable {
    public int id;
    public String photoUrl;
    public int uid;
    public String nickname;
    public String headImgUrl;
    public long createTime;
    public boolean header;
    public boolean checked;
}
