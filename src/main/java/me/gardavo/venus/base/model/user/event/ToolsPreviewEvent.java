/*
 * Event that carries the StoreTools item to preview; its only constructor takes the item, so there
 * is no empty form.
 */
package me.gardavo.venus.base.model.user.event;

import me.gardavo.venus.base.model.user.StoreTools;

import java.io.Serializable;

public class ToolsPreviewEvent implements Serializable {
    public StoreTools tools;
    public ToolsPreviewEvent(StoreTools tools) {
        this.tools = tools;
    }
    public StoreTools getTools() { return tools; }
}
