/*
 * Holds a man's and a woman's head image links and a heartbeat string.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomDdpInfo implements Serializable {
    public String menHeadImgUrl;
    public String womenHeadImgUrl;
    public String heartbeat;
}
