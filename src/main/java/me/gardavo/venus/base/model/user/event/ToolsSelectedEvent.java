package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class ToolsSelectedEvent implements Serializable {
    public Tools tools;
    public String fromType;
    public ToolsSelectedEvent() {
    }
    public ToolsSelectedEvent(String fromType, Tools tools) {
        this.fromType = fromType;
        this.tools = tools;
    }
    public Tools getTools() { return tools; }
    public String getFromType() { return fromType; }
    public static class Its implements Serializable {
    }
    public static class Tools implements Serializable {
        public int useType;
        public String dynamicImg2;
    }
}
