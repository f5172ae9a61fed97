package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class NavigatorConchTaskInfo implements Serializable {
    public String taskId;
    public String getTaskId() { return taskId; }
}
