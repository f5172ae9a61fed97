package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.base.model.chat.VoiceRoomSeat;

/**
 * The price of a song request in a room: what a singer gets a song and in all, what the room's owner and host get,
 * and the receivers to pay (each seat's bean is the fee it is due), total being how many.
 */
public class SingerSongPriceConfig implements Serializable {
    public int total;
    public int songPrice;
    public int singerTotalBean;
    public int masterBean;
    public int hostBean;
    public List<VoiceRoomSeat> seats;
}
