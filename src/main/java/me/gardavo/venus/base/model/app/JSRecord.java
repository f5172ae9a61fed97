package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class JSRecord implements Serializable {
    public String w;
    public String h;
    public int size;
    public String path;
    public long duration;
    public String base64;
    public int type;
    public Object param0;
    public JSRecord() {
    }
    public JSRecord(Object param0, long duration) {
        this.param0 = param0;
        this.duration = duration;
    }
    public void setW(String w) { this.w = w; }
    public void setH(String h) { this.h = h; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public String getPath() { return path; }
    public long getDuration() { return duration; }
    public void setBase64(String base64) { this.base64 = base64; }
}
