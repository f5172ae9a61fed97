/*
 * Serializable pair of lists, RoomModule entries and RoomTag entries, with no methods.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomMainTag implements Serializable {
    public List<RoomModule> moduleList;
    public List<RoomTag> tagList;
}
