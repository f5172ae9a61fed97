/*
 * Serializable PK configuration: an int switch and a list of RoomNewPkType entries. Both getters
 * return the stored values unchanged, so internals may be null.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomNewPkConfig implements Serializable {
    public int switchOn;
    public List<RoomNewPkType> internals;
    public int getSwitchOn() { return switchOn; }
    public List<RoomNewPkType> getInternals() { return internals; }
}
