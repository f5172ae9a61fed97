/*
 * One seat of a voice match room. It holds the user (uid, name, sex, avatar, birthday as text),
 * whether the mic is open, praise and dislike counts, network quality, and several level and star
 * values. VoiceMatchRoomInfo.initSeats fills only the first five of these for the user's own seat.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class VoiceMatchSeat implements Serializable {
    public String name;
    public int sex;
    public String avatarUrl;
    public int uid;
    public boolean micOpen;
    public int dislike;
    public int praise;
    public String matchLevelImg;
    public int netQuality;
    public String birthday;
    public int isMatchGreatStar;
    public int matchGreatStarLevel;
    public int greatLevel;
    public boolean greatMark;
    public int treasure;
    public int matchLevel;
    public int linkMicroLevel;
    public int clickFriendState;
    public String getName() { return name; }
    public int getSex() { return sex; }
    public String getAvatarUrl() { return avatarUrl; }
    public int getUid() { return uid; }
    public boolean isMicOpen() { return micOpen; }
    public int getDislike() { return dislike; }
    public int getPraise() { return praise; }
}
