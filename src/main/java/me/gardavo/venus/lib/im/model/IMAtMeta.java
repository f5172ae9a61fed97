package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMAtMeta implements Serializable {
    public String content;
    public String at;
    public IMAtMeta() {
    }
    public void setContent(String content) { this.content = content; }
    public void setAt(String at) { this.at = at; }
}
