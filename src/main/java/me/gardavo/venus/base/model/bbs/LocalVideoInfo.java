/*
 * Describes a video: its path, a bitmap string, its time, its size and its width and height as w
 * and h. videoBitmap has a getter but no setter, so only a direct field write fills it. The other
 * fields each pair a getter with a setter. Every field starts null or zero until filled.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class LocalVideoInfo implements Serializable {
    public String videoPath;
    public String videoBitmap;
    public long videoTime;
    public long size;
    public int w;
    public int h;
    public LocalVideoInfo() {
    }
    public String getVideoPath() { return videoPath; }
    public void setVideoPath(String videoPath) { this.videoPath = videoPath; }
    public String getVideoBitmap() { return videoBitmap; }
    public long getVideoTime() { return videoTime; }
    public void setVideoTime(long videoTime) { this.videoTime = videoTime; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public int getW() { return w; }
    public void setW(int w) { this.w = w; }
    public int getH() { return h; }
    public void setH(int h) { this.h = h; }
}
