/*
 * Carries a room id string, set by the one-argument constructor and left null otherwise.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RefreshMoviePlayListEvent implements Serializable {
    public String roomId;
    public RefreshMoviePlayListEvent() {
    }
    public RefreshMoviePlayListEvent(String roomId) {
        this.roomId = roomId;
    }
}
