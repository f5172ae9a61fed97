package me.gardavo.venus.module.room.model;

import java.io.Serializable;

/** The PK qualifying page's head: the season's image and the room that endorses the user's room, if any. */
public class RoomPKQualifyingHomeInfo implements Serializable {
    public String seasonImgUrl;
    public RoomPkQualifyingEndorseRoomInfo endorsement;
}
