package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

public class UserPlaymateRoomInfo implements Serializable {
    public List<Object> orderPriceInfos;
    public int roomId;
    public List<Object> getOrderPriceInfos() { return orderPriceInfos; }
    public int getRoomId() { return roomId; }
}
