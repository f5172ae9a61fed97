/*
 * Combines the showing, voice and ktv fields of the refresh types with a room info string, a
 * followed room count and pet fields.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomMyRoomUpdateEvent implements Serializable {
    public boolean showing;
    public String voiceUrl;
    public long voiceTime;
    public int showVoice;
    public int showKtv;
    public String roomInfo;
    public int mFollowRoomNum;
    public String petTips;
    public boolean showPet;
    public boolean isShowing() { return showing; }
}
