/*
 * Pairs a nullable Integer taskId with a disposed flag, both read through getters.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class NavigatorConchTaskInfo implements Serializable {
    public Integer taskId;
    public boolean disposed;
    public Integer getTaskId() { return taskId; }
    public boolean isDisposed() { return disposed; }
}
