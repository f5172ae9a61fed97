package me.gardavo.venus.module.chat.model;

import java.io.Serializable;

/** A task of a navigator conch (the new-user navigator page's row): its name, progress to its target, reward, done. */
public class NavigatorConchTask implements Serializable {
    public int taskId;
    public String taskName;
    public int progress;
    public int target;
    public String reward;
    /** 0 under way, 1 done. */
    public int status;
}
