/*
 * Event that carries a StoreTools item to preview and an int fromType; neither constructor sets
 * fromType, so it stays 0 unless written directly.
 */
package me.gardavo.venus.base.model.user.event;

import me.gardavo.venus.base.model.user.StoreTools;

import java.io.Serializable;

public class MyToolsPreviewEvent implements Serializable {
    public StoreTools tools;
    public int fromType;
    public MyToolsPreviewEvent() {
    }
    public MyToolsPreviewEvent(StoreTools tools) {
        this.tools = tools;
    }
    public StoreTools getTools() { return tools; }
    public int getFromType() { return fromType; }
}
