/*
 * Holds a room's type-related state as public fields: name, cover links, a lock flag, room and
 * dating type, current and offered labels, several state ints and a game list. getCurLabelList
 * resolves the comma-separated ids in curLabels into the matching objects of datingLabelList.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class RoomChangeTypeStateInfo implements Serializable {
    public String curLabels;
    public String commonCoverUrl;
    public boolean isLocked;
    public String coverUrl;
    public String roomName;
    public int roomType;
    public int datingType;
    public List<RoomDatingLabel> datingLabelList;
    public int loverMasterState;
    public int kickProtectState;
    public int heartBeatingState;
    public List<RoomGameInfo> gameList;
    public boolean getIsLocked() { return isLocked; }
    public String getCoverUrl() { return coverUrl; }
    public String getRoomName() { return roomName; }
    public int getRoomType() { return roomType; }
    public List<RoomDatingLabel> getDatingLabelList() { return datingLabelList; }
    /** The room's current labels (curLabels: their ids, comma separated) among the offered ones. */
    public List<RoomDatingLabel> getCurLabelList() {
        // A new list is built on each call, so changing the result leaves datingLabelList itself
        // untouched.
        List<RoomDatingLabel> chosen = new java.util.ArrayList<>();
        // If either input is null, the result is an empty list, not null.
        if (curLabels == null || datingLabelList == null) {
            return chosen;
        }
        // The result follows curLabels' order; trim lets "1, 2" match labels 1 and 2, an id listed
        // twice such as "1,1" adds that label twice, and an empty curLabels matches nothing.
        for (String id : curLabels.split(",")) {
            for (RoomDatingLabel label : datingLabelList) {
                // Null labels are skipped. Ids are compared as text, so "01" does not match
                // labelId 1.
                if (label != null && id.trim().equals(String.valueOf(label.labelId))) {
                    chosen.add(label);
                }
            }
        }
        return chosen;
    }
}
