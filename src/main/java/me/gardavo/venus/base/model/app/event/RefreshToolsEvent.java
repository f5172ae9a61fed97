/*
 * Carries a pid and a custom text, read through getters over public fields.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class RefreshToolsEvent implements Serializable {
    public int pid;
    public String customText;
    public int getPid() { return pid; }
    public String getCustomText() { return customText; }
}
