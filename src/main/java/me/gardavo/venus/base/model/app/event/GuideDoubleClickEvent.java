/*
 * An event payload with a text, a uid, the page and child page class names and a network flag; the
 * one-argument constructor sets only the text.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class GuideDoubleClickEvent implements Serializable {
    public String text;
    public int uid;
    public String pageClassName;
    public String pageChildClassName;
    public boolean hasNet;
    public GuideDoubleClickEvent() {
    }
    public GuideDoubleClickEvent(String text) {
        this.text = text;
    }
    public String getText() { return text; }
    public int getUid() { return uid; }
    public String getPageClassName() { return pageClassName; }
    public String getPageChildClassName() { return pageChildClassName; }
    public boolean isHasNet() { return hasNet; }
}
