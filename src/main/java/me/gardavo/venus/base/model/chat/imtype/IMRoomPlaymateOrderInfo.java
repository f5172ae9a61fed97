package me.gardavo.venus.base.model.chat.imtype;

import java.io.Serializable;

public class IMRoomPlaymateOrderInfo implements Serializable {
    /** The playmate order the room's gift panel is opened for: its id, the player, the skill, the price a round and the rounds. */
    public int orderId;
    public String nickname;
    public String skillName;
    public int price;
    public int count;
}
