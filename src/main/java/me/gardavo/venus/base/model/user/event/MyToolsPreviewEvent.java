package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class MyToolsPreviewEvent implements Serializable {
    public Tools tools;
    public int fromType;
    public MyToolsPreviewEvent() {
    }
    public MyToolsPreviewEvent(Tools tools) {
        this.tools = tools;
    }
    public Tools getTools() { return tools; }
    public int getFromType() { return fromType; }
    public static class Tools implements Serializable {
        public int useType;
        public String dynamicImg2;
    }
}
