/*
 * Event that carries the new notice text, which is null when built with no arguments.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class RefreshTribeDetailNoticeEvent implements Serializable {
    public String notice;
    public RefreshTribeDetailNoticeEvent() {
    }
    public RefreshTribeDetailNoticeEvent(String notice) {
        this.notice = notice;
    }
    public String getNotice() { return notice; }
}
