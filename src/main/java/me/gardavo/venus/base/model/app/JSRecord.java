/*
 * Describes a recorded media file: its path and duration, and optionally its width, height, byte
 * size, a type code and its content as base64 text.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class JSRecord implements Serializable {
    public long w;
    public long h;
    public long size;
    public String path;
    public long duration;
    public String base64;
    public int type;
    public JSRecord() {
    }
    /**
     * Sets only path and duration; the other fields keep 0 or null until their setters run.
     */
    public JSRecord(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }
    public void setW(long w) { this.w = w; }
    public void setH(long h) { this.h = h; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public String getPath() { return path; }
    public long getDuration() { return duration; }
    public void setBase64(String base64) { this.base64 = base64; }
}
