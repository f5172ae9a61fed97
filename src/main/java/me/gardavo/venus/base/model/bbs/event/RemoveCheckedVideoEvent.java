/*
 * Event that names a video by its path string, either given directly or taken from a
 * LocalVideoInfo.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class RemoveCheckedVideoEvent implements Serializable {
    public String videoPath;
    public RemoveCheckedVideoEvent() {
    }
    public RemoveCheckedVideoEvent(String videoPath) {
        this.videoPath = videoPath;
    }
    public RemoveCheckedVideoEvent(me.gardavo.venus.base.model.bbs.LocalVideoInfo video) {
        // Copies only the path. A null video throws NullPointerException here.
        this.videoPath = video.getVideoPath();
    }
}
