package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class NavigatorConchTaskInfo implements Serializable {
    public String taskId;
    public boolean disposed;
    public String getTaskId() { return taskId; }
    public boolean isDisposed() { return disposed; }
    public void dispose() {  } // TODO-REVIEW
}
