/*
 * Serializable holder of a single PK type int, listed in RoomNewPkConfig.internals.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomNewPkType implements Serializable {
    public int type;
    public int getType() { return type; }
}
