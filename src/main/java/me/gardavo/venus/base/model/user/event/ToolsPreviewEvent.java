package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class ToolsPreviewEvent implements Serializable {
    public Tools tools;
    public Tools getTools() { return tools; }
    public static class Tools implements Serializable {
        public int useType;
        public String dynamicImg2;
    }
}
