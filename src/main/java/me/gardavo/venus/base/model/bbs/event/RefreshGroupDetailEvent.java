/*
 * Event that carries a group info string, which is null when built with no arguments.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class RefreshGroupDetailEvent implements Serializable {
    public String groupInfo;
    public RefreshGroupDetailEvent() {
    }
    public RefreshGroupDetailEvent(String groupInfo) {
        this.groupInfo = groupInfo;
    }
}
