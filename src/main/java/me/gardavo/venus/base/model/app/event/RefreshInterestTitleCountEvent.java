/*
 * Carries a count of online rooms; the no-argument constructor leaves it at 0.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class RefreshInterestTitleCountEvent implements Serializable {
    public int onlineRoomNum;
    public RefreshInterestTitleCountEvent() {
    }
    public RefreshInterestTitleCountEvent(int onlineRoomNum) {
        this.onlineRoomNum = onlineRoomNum;
    }
}
