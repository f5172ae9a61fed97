/*
 * One media item of a post: a path and duration, w and h as strings, a type int, video source and
 * cover paths, and an enabled flag. Only enabled has a setter.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class PostMediaData implements Serializable {
    public String path;
    public long duration;
    public String w;
    public String h;
    public int type;
    public String videoSourcePath;
    public boolean enabled;
    public String videoCoverUrl;
    public String coverVideoPath;
    public PostMediaData() {
    }
    public String getPath() { return path; }
    public long getDuration() { return duration; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
