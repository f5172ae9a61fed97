/*
 * Holds an auction's price and content, the mic seat list, and a member firepower number.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomAuctionInfo implements Serializable {
    public long auctionPrice;
    public String auctionContent;
    public List<VoiceRoomSeat> microInfoList;
    public int memberFirepower;
}
