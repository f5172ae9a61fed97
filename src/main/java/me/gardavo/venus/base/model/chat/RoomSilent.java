/*
 * Serializable pair of a type and a uid, each read through a getter.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomSilent implements Serializable {
    public int type;
    public int uid;
    public int getType() { return type; }
    public int getUid() { return uid; }
}
