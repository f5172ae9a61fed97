/*
 * Holds a text: content has a getter and a setter, orignal has only a setter, and both fields are
 * public.
 */
package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class EIMContentFilter implements Serializable {
    public String content;
    public String orignal;
    public EIMContentFilter() {
    }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public void setOrignal(String orignal) { this.orignal = orignal; }
}
