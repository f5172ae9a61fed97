/*
 * Carries one untyped object, so receivers must cast it, and a wrong cast fails at runtime.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RoomSearchEvent implements Serializable {
    public Object quickDoorBean;
    public RoomSearchEvent() {
    }
    public RoomSearchEvent(Object quickDoorBean) {
        this.quickDoorBean = quickDoorBean;
    }
}
