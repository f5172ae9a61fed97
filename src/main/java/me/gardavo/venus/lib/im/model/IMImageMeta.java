/*
 * Holds an image's width, height, byte size, two URL strings and a local path, filled through
 * public fields or setters.
 */
package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMImageMeta implements Serializable {
    public int width;
    public int height;
    public int size;
    public String largeUrl;
    public String thumbUrl;
    public String localPath;
    public IMImageMeta() {
    }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public void setSize(int size) { this.size = size; }
    /**
     * Narrows by cast and keeps only the low 32 bits, so 4294967297L stores 1 and 3000000000L
     * stores -1294967296.
     */
    public void setSize(long size) { this.size = (int) size; }
    public void setLargeUrl(String largeUrl) { this.largeUrl = largeUrl; }
    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
}
