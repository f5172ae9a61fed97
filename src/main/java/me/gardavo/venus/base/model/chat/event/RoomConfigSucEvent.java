/*
 * Carries one setting type int, set by the one-argument constructor and zero otherwise.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomConfigSucEvent implements Serializable {
    public int settingType;
    public RoomConfigSucEvent() {
    }
    public RoomConfigSucEvent(int settingType) {
        this.settingType = settingType;
    }
}
