/*
 * Event that carries a selected StoreTools item and a String fromType; the two-argument
 * constructor sets both, and the empty one leaves both null.
 */
package me.gardavo.venus.base.model.user.event;

import me.gardavo.venus.base.model.user.StoreTools;

import java.io.Serializable;

public class ToolsSelectedEvent implements Serializable {
    public StoreTools tools;
    public String fromType;
    public ToolsSelectedEvent() {
    }
    public ToolsSelectedEvent(String fromType, StoreTools tools) {
        this.fromType = fromType;
        this.tools = tools;
    }
    public StoreTools getTools() { return tools; }
    public String getFromType() { return fromType; }
    /**
     * Nested serializable type with no members.
     */
    public static class Its implements Serializable {
    }
}
