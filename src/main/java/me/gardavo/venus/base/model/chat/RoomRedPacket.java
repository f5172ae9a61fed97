/*
 * Serializable red packet entry: a head image URL, nickname, gift name and a count cnt.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomRedPacket implements Serializable {
    public String headimgurl;
    public String nickname;
    public String giftName;
    public int cnt;
}
