package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class RoomNamingItemInfo implements Serializable {
    /** The room's name after its naming title (a title of the given kind), or the name alone without a title. */
    public static String getRoomNameWithNaming(String roomName, String namingTitle, int kind) {
        return namingTitle == null || namingTitle.isEmpty() ? roomName : "【" + namingTitle + "】" + roomName;
    }

    /** As above; colorRes is the title's colour where the text can carry one. */
    public static String getRoomNameWithNaming(String roomName, String namingTitle, int kind, int colorRes) {
        return getRoomNameWithNaming(roomName, namingTitle, kind);
    }
}
