/*
 * Serializable pair of a kind id and a kind name, each returned unchanged by a plain getter.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomKind implements Serializable {
    public int kindId;
    public String kindName;
    public int getKindId() { return kindId; }
    public String getKindName() { return kindName; }
}
