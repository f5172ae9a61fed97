package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

/** The room's parking lot switches (chat.room.parking.lot.setting.info): shown in the room, open to park. */
public class ParkingLotSettingInfo implements Serializable {
    public Integer showParkingLot;
    public Integer openParkingLot;
}
