/*
 * Custom sticker record with content, extension, description, pixel size, byte size and an id. It
 * is filled through setters on a no-arg instance.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class DefineBiaoQing implements Serializable {
    public String content;
    public String ext;
    public String desc;
    /**
     * Width, height and size are ints with no range checks, so any value is accepted.
     */
    public int width;
    public int height;
    public int size;
    public int wsId;
    public DefineBiaoQing() {
    }
    public void setContent(String content) { this.content = content; }
    public void setExt(String ext) { this.ext = ext; }
    public void setDesc(String desc) { this.desc = desc; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public void setSize(int size) { this.size = size; }
    public void setWsId(int wsId) { this.wsId = wsId; }
}
