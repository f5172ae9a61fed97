/*
 * Holds the outcome of a dating round: a success flag and a pairs string, the guests list, a wait
 * total, master, host, admin and super-admin flags, room id, type and entry data, a dating type,
 * and a nested PK qualifying switch.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomDatingResultInfo implements Serializable {
    public int waitTotal;
    public boolean isMaster;
    public boolean isHost;
    public int roomId;
    public int roomType;
    public String stTag;
    public int roomIntoType;
    public String roomIntoSource;
    /**
     * pairs is a plain String kept next to guests; nothing here derives one from the other.
     */
    public String pairs;
    public boolean success;
    public boolean isSuperAdmin;
    public RoomMoreInfo roomMoreInfo;
    public String Black;
    public int datingType;
    public boolean isAdmin;
    /** The pair the dating matched (two guests on success). */
    public java.util.List<DatingUser> guests;
    public String getPairs() { return pairs; }
    public boolean isSuccess() { return success; }
    public static class RoomMoreInfo implements Serializable {
        public int pkQualifyingSwitch;
    }
}
