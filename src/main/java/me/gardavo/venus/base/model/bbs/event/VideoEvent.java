/*
 * Event that pairs a play path with a long duration. The no-arg form leaves them null and 0.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class VideoEvent implements Serializable {
    public String playPath;
    public long duration;
    public VideoEvent() {
    }
    public VideoEvent(String playPath, long duration) {
        this.playPath = playPath;
        this.duration = duration;
    }
}
