/*
 * Serializable event holding a song id and two integer parameters, which the three-argument
 * constructor sets together.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class UpdateSongStateEvent implements Serializable {
    public int songId;
    public int param1;
    public int param2;
    /**
     * Leaves all three fields at zero.
     */
    public UpdateSongStateEvent() {
    }
    public UpdateSongStateEvent(int songId, int param1, int param2) {
        this.songId = songId;
        this.param1 = param1;
        this.param2 = param2;
    }
}
