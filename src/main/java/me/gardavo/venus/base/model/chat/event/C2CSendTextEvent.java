/*
 * Event to send a text to one user, carrying the text, the target uid, the page and child page
 * class names, and a hasNet flag. The two-argument constructor fills only uid and text.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class C2CSendTextEvent implements Serializable {
    public String text;
    public int uid;
    public String pageClassName;
    public String pageChildClassName;
    public boolean hasNet;
    public C2CSendTextEvent() {
    }
    public C2CSendTextEvent(int uid, String text) {
        this.uid = uid;
        this.text = text;
    }
    public String getText() { return text; }
    public int getUid() { return uid; }
    public String getPageClassName() { return pageClassName; }
    public String getPageChildClassName() { return pageChildClassName; }
    public boolean isHasNet() { return hasNet; }
}
